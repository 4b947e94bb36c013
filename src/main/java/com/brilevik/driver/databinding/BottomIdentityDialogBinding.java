/*
 * Binds the identity bottom dialog layout, a LinearLayout root with three TextViews and a plain
 * View, to typed fields. inflate builds the tree and passes it to bind. bind finds each required
 * child by id and wraps them, or throws naming the first id it could not find.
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

public final class BottomIdentityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseAlbum;

  /**
   * Typed as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView takingPictures;

  private BottomIdentityDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView chooseAlbum, @NonNull View line, @NonNull TextView takingPictures) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseAlbum = chooseAlbum;
    this.line = line;
    this.takingPictures = takingPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomIdentityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomIdentityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root, not parent, because attachToParent false is passed here. Attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_identity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root without children, or one that is not a ViewGroup at all, fails at the first lookup and
   * reports R.id.cancel.
   */
  @NonNull
  public static BottomIdentityDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_album;
      TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.taking_pictures;
      TextView takingPictures = ViewBindings.findChildViewById(rootView, id);
      if (takingPictures == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast then fails with
      // ClassCastException if the root is not a LinearLayout.
      return new BottomIdentityDialogBinding((LinearLayout) rootView, cancel, chooseAlbum, line,
          takingPictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
