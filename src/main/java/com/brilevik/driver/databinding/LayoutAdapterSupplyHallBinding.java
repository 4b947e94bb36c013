/*
 * Binds the supply-hall item layout: a LinearLayout root and twenty-three child views, among them
 * a CircleImageView from the circleimageview library and a RecyclerView. Either inflate method
 * ends in bind, which is also the entry point for an already inflated view. bind walks the IDs one
 * after another and keeps the current ID in a single local, so the failure path knows which lookup
 * failed. It builds the holder only when every lookup has succeeded, and the holder never changes
 * afterwards, since every field is final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAdapterSupplyHallBinding implements ViewBinding {
  /**
   * Top view of the item; getRoot returns it, and its declared type fixes the cast that bind
   * applies to the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationImg;

  @NonNull
  public final RelativeLayout bottomToolRl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final RelativeLayout goodItemRl;

  @NonNull
  public final RelativeLayout headRl;

  /**
   * Typed as plain View, so the lookup for line_view only needs some view with that ID, of any
   * class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pinnedTv;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final TextView placeDepartureTv;

  /**
   * Declared as ImageView, and the lookup for preference_tv casts to ImageView, so callers get
   * image methods on it, not text ones.
   */
  @NonNull
  public final ImageView preferenceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final LinearLayout supplyGoodsDimTellLl;

  @NonNull
  public final TextView supplyGoodsOwnerCargoTv;

  /**
   * Comes from the circleimageview library; a plain ImageView under supply_goods_owner_headimg_img
   * would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView supplyGoodsOwnerHeadimgImg;

  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  @NonNull
  public final RecyclerView supplyGoodsTagRv;

  @NonNull
  public final LinearLayout supplyGoodsTellLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvHeadimgImg;

  /**
   * Reached only from bind. The argument order mirrors the lookup order there, so adding a view
   * means changing the field, this signature and the call in bind together.
   */
  private LayoutAdapterSupplyHallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationImg, @NonNull RelativeLayout bottomToolRl,
      @NonNull TextView descriptionTv, @NonNull TextView destinationTv,
      @NonNull RelativeLayout detailRl, @NonNull RelativeLayout goodItemRl,
      @NonNull RelativeLayout headRl, @NonNull View lineView, @NonNull TextView pinnedTv,
      @NonNull ImageView placeArrowImg, @NonNull TextView placeDepartureTv,
      @NonNull ImageView preferenceTv, @NonNull TextView priceTv, @NonNull TextView publishTimeTv,
      @NonNull LinearLayout supplyGoodsDimTellLl, @NonNull TextView supplyGoodsOwnerCargoTv,
      @NonNull CircleImageView supplyGoodsOwnerHeadimgImg,
      @NonNull RelativeLayout supplyGoodsTagLl, @NonNull RecyclerView supplyGoodsTagRv,
      @NonNull LinearLayout supplyGoodsTellLl, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvDelist, @NonNull TextView tvHeadimgImg) {
    this.rootView = rootView;
    this.authenticationImg = authenticationImg;
    this.bottomToolRl = bottomToolRl;
    this.descriptionTv = descriptionTv;
    this.destinationTv = destinationTv;
    this.detailRl = detailRl;
    this.goodItemRl = goodItemRl;
    this.headRl = headRl;
    this.lineView = lineView;
    this.pinnedTv = pinnedTv;
    this.placeArrowImg = placeArrowImg;
    this.placeDepartureTv = placeDepartureTv;
    this.preferenceTv = preferenceTv;
    this.priceTv = priceTv;
    this.publishTimeTv = publishTimeTv;
    this.supplyGoodsDimTellLl = supplyGoodsDimTellLl;
    this.supplyGoodsOwnerCargoTv = supplyGoodsOwnerCargoTv;
    this.supplyGoodsOwnerHeadimgImg = supplyGoodsOwnerHeadimgImg;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.supplyGoodsTellLl = supplyGoodsTellLl;
    this.titleRl = titleRl;
    this.tvDelist = tvDelist;
    this.tvHeadimgImg = tvHeadimgImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterSupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container-derived layout
    // params until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterSupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; passing true
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_adapter_supply_hall, parent, false);
    // When this is true, parent has to be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterSupplyHallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to report that ID.
    int id;
    // The labeled block lets every failed lookup jump straight past the constructor call to the
    // single reporting code below it.
    missingId: {
      id = R.id.authentication_img;
      // Each assignment casts the generic result to the declared type, so a view present under the
      // right ID but of the wrong class throws ClassCastException, not the missing-ID error.
      ImageView authenticationImg = ViewBindings.findChildViewById(rootView, id);
      if (authenticationImg == null) {
        break missingId;
      }

      id = R.id.bottom_tool_rl;
      RelativeLayout bottomToolRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolRl == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      TextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.detail_rl;
      RelativeLayout detailRl = ViewBindings.findChildViewById(rootView, id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.good_item_rl;
      RelativeLayout goodItemRl = ViewBindings.findChildViewById(rootView, id);
      if (goodItemRl == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pinned_tv;
      TextView pinnedTv = ViewBindings.findChildViewById(rootView, id);
      if (pinnedTv == null) {
        break missingId;
      }

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
        break missingId;
      }

      id = R.id.place_departure_tv;
      TextView placeDepartureTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDepartureTv == null) {
        break missingId;
      }

      id = R.id.preference_tv;
      ImageView preferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.publish_time_tv;
      TextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_dim_tell_ll;
      LinearLayout supplyGoodsDimTellLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDimTellLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_owner_cargo_tv;
      TextView supplyGoodsOwnerCargoTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsOwnerCargoTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_owner_headimg_img;
      CircleImageView supplyGoodsOwnerHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsOwnerHeadimgImg == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_ll;
      RelativeLayout supplyGoodsTagLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_rv;
      RecyclerView supplyGoodsTagRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagRv == null) {
        break missingId;
      }

      id = R.id.supply_goods_tell_ll;
      LinearLayout supplyGoodsTellLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTellLl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_headimg_img;
      TextView tvHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadimgImg == null) {
        break missingId;
      }

      // Only reached when all twenty-three lookups found a view; the root cast fails with
      // ClassCastException if the item's top view is not a LinearLayout.
      return new LayoutAdapterSupplyHallBinding((LinearLayout) rootView, authenticationImg,
          bottomToolRl, descriptionTv, destinationTv, detailRl, goodItemRl, headRl, lineView,
          pinnedTv, placeArrowImg, placeDepartureTv, preferenceTv, priceTv, publishTimeTv,
          supplyGoodsDimTellLl, supplyGoodsOwnerCargoTv, supplyGoodsOwnerHeadimgImg,
          supplyGoodsTagLl, supplyGoodsTagRv, supplyGoodsTellLl, titleRl, tvDelist, tvHeadimgImg);
    }
    // Reports the first missing ID by its resource name, for example com.brilevik.driver:id/price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: with publish_time_tv and tv_headimg_img both absent, the fourteenth lookup
    // breaks out first, so the message names only publish_time_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
