/*
 * Binds the views of the layout_turntable_coupon_list_item layout, whose root is a LinearLayout.
 * inflate builds the layout and hands the root to bind. bind searches for nine required children:
 * the coupon's amount, symbol, unit, title, threshold and validity texts, a selection image and
 * two container layouts. It stops with an exception naming the first one absent. The root is also
 * exposed as turntableCouponsLl, so that field and getRoot share one object.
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

public final class LayoutTurntableCouponListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponDetailLl;

  @NonNull
  public final TextView couponMoneySymbolTv;

  @NonNull
  public final TextView couponMoneyTv;

  @NonNull
  public final TextView couponMoneyUnitTv;

  @NonNull
  public final ImageView couponSelectImg;

  @NonNull
  public final TextView couponSillTv;

  @NonNull
  public final TextView couponTitleTv;

  @NonNull
  public final TextView couponValidityTv;

  @NonNull
  public final LinearLayout couponsBgLl;

  /**
   * Same object as the root; bind assigns it from rootView, not from a child lookup.
   */
  @NonNull
  public final LinearLayout turntableCouponsLl;

  /**
   * Private, so only bind creates instances, after all nine children have been found.
   */
  private LayoutTurntableCouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponDetailLl, @NonNull TextView couponMoneySymbolTv,
      @NonNull TextView couponMoneyTv, @NonNull TextView couponMoneyUnitTv,
      @NonNull ImageView couponSelectImg, @NonNull TextView couponSillTv,
      @NonNull TextView couponTitleTv, @NonNull TextView couponValidityTv,
      @NonNull LinearLayout couponsBgLl, @NonNull LinearLayout turntableCouponsLl) {
    this.rootView = rootView;
    this.couponDetailLl = couponDetailLl;
    this.couponMoneySymbolTv = couponMoneySymbolTv;
    this.couponMoneyTv = couponMoneyTv;
    this.couponMoneyUnitTv = couponMoneyUnitTv;
    this.couponSelectImg = couponSelectImg;
    this.couponSillTv = couponSillTv;
    this.couponTitleTv = couponTitleTv;
    this.couponValidityTv = couponValidityTv;
    this.couponsBgLl = couponsBgLl;
    this.turntableCouponsLl = turntableCouponsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTurntableCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTurntableCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root fitting layout params without attaching it. The
    // attach below runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_turntable_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all nine ids; its cast runs only after every lookup
   * passes, so a wrong root type throws ClassCastException late.
   */
  @NonNull
  public static LayoutTurntableCouponListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each id is written before its search, so when a search returns null the break leaves id
      // naming that view.
      id = R.id.coupon_detail_ll;
      LinearLayout couponDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailLl == null) {
        break missingId;
      }

      id = R.id.coupon_money_symbol_tv;
      TextView couponMoneySymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneySymbolTv == null) {
        break missingId;
      }

      id = R.id.coupon_money_tv;
      TextView couponMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyTv == null) {
        break missingId;
      }

      id = R.id.coupon_money_unit_tv;
      TextView couponMoneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyUnitTv == null) {
        break missingId;
      }

      id = R.id.coupon_select_img;
      ImageView couponSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (couponSelectImg == null) {
        break missingId;
      }

      id = R.id.coupon_sill_tv;
      TextView couponSillTv = ViewBindings.findChildViewById(rootView, id);
      if (couponSillTv == null) {
        break missingId;
      }

      id = R.id.coupon_title_tv;
      TextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTv == null) {
        break missingId;
      }

      id = R.id.coupon_validity_tv;
      TextView couponValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (couponValidityTv == null) {
        break missingId;
      }

      id = R.id.coupons_bg_ll;
      LinearLayout couponsBgLl = ViewBindings.findChildViewById(rootView, id);
      if (couponsBgLl == null) {
        break missingId;
      }

      // No lookup: this field is the root, so it cannot be missing and needs no null check.
      LinearLayout turntableCouponsLl = (LinearLayout) rootView;

      // Reached only when all nine searches succeeded; the root appears twice, as the binding root
      // and as turntableCouponsLl.
      return new LayoutTurntableCouponListItemBinding((LinearLayout) rootView, couponDetailLl,
          couponMoneySymbolTv, couponMoneyTv, couponMoneyUnitTv, couponSelectImg, couponSillTv,
          couponTitleTv, couponValidityTv, couponsBgLl, turntableCouponsLl);
    }
    // Converts the missing id to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
