/*
 * Binds layout_face_date_item to a holder exposing its root LinearLayout and one ImageView. Both
 * inflate overloads inflate the layout and then call bind. bind finds face_headimg_img under the
 * given root and throws a NullPointerException naming that id when it is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutFaceDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceHeadimgImg;

  /**
   * Private; bind calls it only after the image lookup has succeeded.
   */
  private LayoutFaceDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceHeadimgImg) {
    this.rootView = rootView;
    this.faceHeadimgImg = faceHeadimgImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached, and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, while attach stays false; the flag below decides
    // whether the root is added.
    View root = inflater.inflate(R.layout.layout_face_date_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceDateItemBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      ImageView faceHeadimgImg = ViewBindings.findChildViewById(rootView, R.id.face_headimg_img);
      if (faceHeadimgImg == null) {
        id = R.id.face_headimg_img;
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutFaceDateItemBinding((LinearLayout) rootView, faceHeadimgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
