/*
 * Binds the views of the adapter_banner_viewpage layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and either returns a
 * binding that holds them or throws. The fields are final and are set once, so a binding keeps the
 * views found when it was created.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class AdapterBannerViewpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout bottomOverlay;

  @NonNull
  public final TextView tvTitle;

  private AdapterBannerViewpageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout bottomOverlay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bottomOverlay = bottomOverlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static AdapterBannerViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_banner_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerViewpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order banner_image, bottom_overlay, tv_title. If both
    // banner_image and tv_title are absent, the exception names banner_image.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      RelativeLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a RelativeLayout.
      return new AdapterBannerViewpageBinding((RelativeLayout) rootView, bannerImage, bottomOverlay,
          tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
