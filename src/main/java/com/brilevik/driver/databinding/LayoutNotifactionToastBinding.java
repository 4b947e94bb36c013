/*
 * Binds R.layout.layout_notifaction_toast, a RelativeLayout root, to eleven final fields covering
 * layouts, one ImageView and several TextViews. Either inflate overload produces a root that is
 * detached or attached by hand, and passes it to bind. bind looks up each id in turn, from
 * detail_rl through tv_sub, and calls the private constructor only when all eleven are found, so
 * every field of an instance is non-null. The first lookup that fails ends the search and becomes
 * a NullPointerException carrying that resource name.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutNotifactionToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final TextView soldTagTv;

  @NonNull
  public final LinearLayout supplyGoodsTagLl;

  @NonNull
  public final TextView supplyTagTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvSub;

  /**
   * The constructor only stores references. Its parameter order must match the argument order of
   * the new call in bind: seven of the parameters are TextView, so swapping two of them would
   * still compile but bind the wrong views.
   */
  private LayoutNotifactionToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailRl, @NonNull ImageView placeArrowImg,
      @NonNull TextView soldTagTv, @NonNull LinearLayout supplyGoodsTagLl,
      @NonNull TextView supplyTagTv, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvDescription, @NonNull TextView tvEndAddress, @NonNull TextView tvPrice,
      @NonNull TextView tvStartAddress, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.detailRl = detailRl;
    this.placeArrowImg = placeArrowImg;
    this.soldTagTv = soldTagTv;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyTagTv = supplyTagTv;
    this.titleRl = titleRl;
    this.tvDescription = tvDescription;
    this.tvEndAddress = tvEndAddress;
    this.tvPrice = tvPrice;
    this.tvStartAddress = tvStartAddress;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifactionToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifactionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated RelativeLayout instead of parent. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notifaction_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifactionToastBinding bind(@NonNull View rootView) {
    int id;
      // id always holds the id of the lookup just attempted, so a break reports exactly that view.
      // For example, if tv_price and tv_sub are both absent, id equals R.id.tv_price at the break,
      // and only tv_price is named.
      missingId: {
      id = R.id.detail_rl;
      RelativeLayout detailRl = ViewBindings.findChildViewById(rootView, id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
        break missingId;
      }

      id = R.id.sold_tag_tv;
      TextView soldTagTv = ViewBindings.findChildViewById(rootView, id);
      if (soldTagTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_ll;
      // findChildViewById casts its result to the declared type. A view of another type under this
      // id therefore throws ClassCastException here rather than taking the missing-id path.
      LinearLayout supplyGoodsTagLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagLl == null) {
        break missingId;
      }

      id = R.id.supply_tag_tv;
      TextView supplyTagTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyTagTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a different root type fails here
      // after every child lookup has already succeeded.
      return new LayoutNotifactionToastBinding((RelativeLayout) rootView, detailRl, placeArrowImg,
          soldTagTv, supplyGoodsTagLl, supplyTagTv, titleRl, tvDescription, tvEndAddress, tvPrice,
          tvStartAddress, tvSub);
    }
    // getResourceName returns the full package:type/entry form, which is appended to the message
    // so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
