/*
 * Binds the layout_exposure_image_item view tree to a typed holder that exposes its root
 * RelativeLayout and a single ImageView. Both inflate overloads inflate the layout and then call
 * bind. A root inflated elsewhere can also be passed straight to bind, which looks up the child
 * and throws if it is absent.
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

public final class LayoutExposureImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so every instance comes from bind after the image view lookup has returned non-null.
   */
  private LayoutExposureImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have nothing to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that it supplies layout params for the root, while
    // the add step stays with the explicit call below.
    View root = inflater.inflate(R.layout.layout_exposure_image_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureImageItemBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutExposureImageItemBinding((RelativeLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
