/*
 * Wraps one inflated coupon list item in an object that holds typed references to its views, so
 * callers reach each view through a final field instead of repeated lookups. Either inflate
 * overload builds the tree from R.layout.layout_coupon_list_item and hands it to bind. bind finds
 * each required child by id and fails on the first one that is absent; otherwise it passes all of
 * them to the private constructor. The root LinearLayout is exposed both by getRoot and by the
 * couponsLl field.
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

public final class LayoutCouponListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind sets it to the same object it also stores in
   * couponsLl.
   */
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
  public final ImageView couponNotAvailableImg;

  @NonNull
  public final TextView couponSillTv;

  @NonNull
  public final TextView couponTitleTv;

  @NonNull
  public final TextView couponUseTv;

  @NonNull
  public final TextView couponValidityTv;

  @NonNull
  public final LinearLayout couponsBgLl;

  @NonNull
  public final LinearLayout couponsLl;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument;
   * the constructor only stores them.
   */
  private LayoutCouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponDetailLl, @NonNull TextView couponMoneySymbolTv,
      @NonNull TextView couponMoneyTv, @NonNull TextView couponMoneyUnitTv,
      @NonNull ImageView couponNotAvailableImg, @NonNull TextView couponSillTv,
      @NonNull TextView couponTitleTv, @NonNull TextView couponUseTv,
      @NonNull TextView couponValidityTv, @NonNull LinearLayout couponsBgLl,
      @NonNull LinearLayout couponsLl) {
    this.rootView = rootView;
    this.couponDetailLl = couponDetailLl;
    this.couponMoneySymbolTv = couponMoneySymbolTv;
    this.couponMoneyTv = couponMoneyTv;
    this.couponMoneyUnitTv = couponMoneyUnitTv;
    this.couponNotAvailableImg = couponNotAvailableImg;
    this.couponSillTv = couponSillTv;
    this.couponTitleTv = couponTitleTv;
    this.couponUseTv = couponUseTv;
    this.couponValidityTv = couponValidityTv;
    this.couponsBgLl = couponsBgLl;
    this.couponsLl = couponsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params for the root.
    // When attachToParent is true, the addView below does the attaching, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.layout_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding that
    // view's id, which the code after the block reports. Lookups run in the listed order, so when
    // several views are absent only the first, starting with coupon_detail_ll, is named.
    missingId: {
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

      id = R.id.coupon_not_available_img;
      ImageView couponNotAvailableImg = ViewBindings.findChildViewById(rootView, id);
      if (couponNotAvailableImg == null) {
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

      id = R.id.coupon_use_tv;
      TextView couponUseTv = ViewBindings.findChildViewById(rootView, id);
      if (couponUseTv == null) {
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

      // couponsLl is not looked up but taken as rootView itself, so it and getRoot return the same
      // object; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout couponsLl = (LinearLayout) rootView;

      return new LayoutCouponListItemBinding((LinearLayout) rootView, couponDetailLl,
          couponMoneySymbolTv, couponMoneyTv, couponMoneyUnitTv, couponNotAvailableImg, couponSillTv,
          couponTitleTv, couponUseTv, couponValidityTv, couponsBgLl, couponsLl);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name, so a
    // missing coupon_use_tv is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
