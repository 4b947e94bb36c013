/*
 * Binds dialog_ad_layout, a LinearLayout holding a BannerViewPager and a closing LinearLayout.
 * inflate builds the tree and then calls bind. bind finds banner_view before
 * close_point_membership_dialog_ll and returns a binding only when both are present. If one is
 * absent, it throws and names the first ID that was not found.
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
import com.zhpan.bannerview.BannerViewPager;

public final class DialogAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout closePointMembershipDialogLl;

  private DialogAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout closePointMembershipDialogLl) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.closePointMembershipDialogLl = closePointMembershipDialogLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the inflated root, and the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_ad_layout, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      // The view with this ID has to be a BannerViewPager from the zhpan bannerview library for
      // the typed result to be valid.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.close_point_membership_dialog_ll;
      // Reached only after the banner was found, so a failure here reports this ID rather than
      // banner_view.
      LinearLayout closePointMembershipDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closePointMembershipDialogLl == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogAdLayoutBinding((LinearLayout) rootView, bannerView,
          closePointMembershipDialogLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
