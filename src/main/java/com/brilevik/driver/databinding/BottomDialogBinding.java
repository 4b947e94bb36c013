/*
 * Binds the bottom dialog layout, a LinearLayout root with four TextViews and a nested
 * LinearLayout, to typed fields. inflate builds the tree and hands it to bind. bind looks up each
 * required view and either returns a binding holding all of them or throws, naming the first id
 * not found. The fields are set once in the private constructor and never change.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final LinearLayout systemDialogPicLl;

  @NonNull
  public final TextView systemPictures;

  @NonNull
  public final TextView takingPictures;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView chooseAlbum, @NonNull LinearLayout systemDialogPicLl,
      @NonNull TextView systemPictures, @NonNull TextView takingPictures) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseAlbum = chooseAlbum;
    this.systemDialogPicLl = systemDialogPicLl;
    this.systemPictures = systemPictures;
    this.takingPictures = takingPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, so only the first missing one is reported. With
   * cancel present and choose_album absent, id holds R.id.choose_album at the break, and the
   * message ends in a resource name of the form package:id/choose_album.
   */
  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // one of these ids does not satisfy the check.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_album;
      TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      id = R.id.system_dialog_pic_ll;
      LinearLayout systemDialogPicLl = ViewBindings.findChildViewById(rootView, id);
      if (systemDialogPicLl == null) {
        break missingId;
      }

      id = R.id.system_pictures;
      TextView systemPictures = ViewBindings.findChildViewById(rootView, id);
      if (systemPictures == null) {
        break missingId;
      }

      id = R.id.taking_pictures;
      TextView takingPictures = ViewBindings.findChildViewById(rootView, id);
      if (takingPictures == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new BottomDialogBinding((LinearLayout) rootView, cancel, chooseAlbum, systemDialogPicLl,
          systemPictures, takingPictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
