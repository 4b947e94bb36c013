/*
 * Binds the layout_car_upload_image_item tree to three typed fields: two image views and a
 * RelativeLayout container. The inflate overloads create the tree and hand its root to bind. bind
 * requires all three ids to exist below the root, and throws with the first missing one's name if
 * any does not.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutCarUploadImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rrImg;

  @NonNull
  public final ImageView uploadPicImg;

  private LayoutCarUploadImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rrImg, @NonNull ImageView uploadPicImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rrImg = rrImg;
    this.uploadPicImg = uploadPicImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached afterward when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_upload_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarUploadImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the failing view. For example, it
      // is R.id.rr_img if iv_delete was found but rr_img was not.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rr_img;
      RelativeLayout rrImg = ViewBindings.findChildViewById(rootView, id);
      if (rrImg == null) {
        break missingId;
      }

      id = R.id.upload_pic_img;
      ImageView uploadPicImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicImg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutCarUploadImageItemBinding((RelativeLayout) rootView, ivDelete, rrImg,
          uploadPicImg);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
