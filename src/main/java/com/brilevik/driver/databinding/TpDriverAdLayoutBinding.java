/*
 * Gives typed access to the tp_driver_ad_layout resource: a LinearLayout root holding a
 * BannerViewPager and an XMarqueeView. inflate ends in bind, which builds a binding only when both
 * children are found by ID.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.marqueeview.XMarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class TpDriverAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final XMarqueeView marqueeView;

  /**
   * Private and called only from bind once both views have been found.
   */
  private TpDriverAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull XMarqueeView marqueeView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpDriverAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpDriverAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayout itself. attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.tp_driver_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpDriverAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If banner_view is missing, the break leaves id as R.id.banner_view and marquee_view is never
    // searched for. The throw below then names banner_view. A root that is not a LinearLayout
    // fails at the cast with ClassCastException.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      XMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      return new TpDriverAdLayoutBinding((LinearLayout) rootView, bannerView, marqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
