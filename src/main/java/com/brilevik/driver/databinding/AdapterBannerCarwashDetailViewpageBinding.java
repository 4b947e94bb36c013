/*
 * Wraps the adapter_banner_carwash_detail_viewpage layout, a ConstraintLayout holding one
 * ImageView with id banner_image. inflate builds the tree and optionally attaches it, then passes
 * it to bind, which finds the image and returns the holder. A layout without banner_image fails at
 * bind with a NullPointerException naming it.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class AdapterBannerCarwashDetailViewpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child reference; the image content is set by callers on this view.
   */
  @NonNull
  public final ImageView bannerImage;

  private AdapterBannerCarwashDetailViewpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerCarwashDetailViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerCarwashDetailViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives the root parent-appropriate layout params without
    // adding it; callers that manage attachment themselves can pass false.
    View root = inflater.inflate(R.layout.adapter_banner_carwash_detail_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerCarwashDetailViewpageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // banner_image is searched beneath the root, so the root view itself does not count as a
      // match.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AdapterBannerCarwashDetailViewpageBinding((ConstraintLayout) rootView,
          bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
