/*
 * Binds the adapter_car_wash_banner_viewpage layout to typed fields for its image and title.
 * Either inflate overload creates the tree and delegates to bind, which validates that both
 * children exist before building the binding. A missing child ends the call with an exception, so
 * no partly filled binding is ever returned.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class AdapterCarWashBannerViewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView tvTitle;

  private AdapterCarWashBannerViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarWashBannerViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarWashBannerViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional addView that follows does the
    // attaching and fails with a null parent.
    View root = inflater.inflate(R.layout.adapter_car_wash_banner_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarWashBannerViewpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // banner_image is looked up before tv_title, so when both are absent the error reports
    // banner_image.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // have succeeded.
      return new AdapterCarWashBannerViewpageBinding((LinearLayout) rootView, bannerImage, tvTitle);
    }
    // This resolves the failing id to its resource name, such as package:id/tv_title, for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
