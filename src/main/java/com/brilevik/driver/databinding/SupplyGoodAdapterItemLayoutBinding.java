/*
 * Binds the supply_good_adapter_item_layout layout, holding its LinearLayout root and nineteen
 * views from it in public final fields. inflate builds the tree and passes it to bind. bind takes
 * one of those nineteen, goodItemLl, from the root itself and finds the other eighteen beneath it
 * by ID, one after another in a fixed order. The first ID not found stops the search and becomes
 * the text of a NullPointerException, so a binding is only returned with every field set.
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

public final class SupplyGoodAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as goodItemLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationImg;

  @NonNull
  public final RelativeLayout bottomToolbarRl;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final ImageView footerMarkImg;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout goodItemLl;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView01;

  @NonNull
  public final RelativeLayout priceCallBtnRl;

  @NonNull
  public final TextView startAreaTv;

  /**
   * A LinearLayout found beneath the root by ID, separate from goodItemLl, which is the root.
   */
  @NonNull
  public final LinearLayout supplyGoodsDetailItemLl;

  @NonNull
  public final TextView supplyGoodsOwnerCargoTv;

  @NonNull
  public final CircleImageView supplyGoodsOwnerHeadimgImg;

  @NonNull
  public final TextView supplyGoodsPriceTv;

  @NonNull
  public final TextView supplyGoodsPublishTimeTv;

  @NonNull
  public final TextView supplyGoodsRemarkTv;

  @NonNull
  public final LinearLayout supplyGoodsTagLl;

  @NonNull
  public final RecyclerView supplyGoodsTagRv;

  /**
   * Distinct from supplyGoodsTellLl below; the two are found under different IDs,
   * supply_goods_tell_2_ll and supply_goods_tell_ll.
   */
  @NonNull
  public final LinearLayout supplyGoodsTell2Ll;

  @NonNull
  public final LinearLayout supplyGoodsTellLl;

  @NonNull
  public final ImageView supplyGoodsVipImg;

  private SupplyGoodAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationImg, @NonNull RelativeLayout bottomToolbarRl,
      @NonNull TextView destinationTv, @NonNull ImageView footerMarkImg,
      @NonNull LinearLayout goodItemLl, @NonNull View lineView01,
      @NonNull RelativeLayout priceCallBtnRl, @NonNull TextView startAreaTv,
      @NonNull LinearLayout supplyGoodsDetailItemLl, @NonNull TextView supplyGoodsOwnerCargoTv,
      @NonNull CircleImageView supplyGoodsOwnerHeadimgImg, @NonNull TextView supplyGoodsPriceTv,
      @NonNull TextView supplyGoodsPublishTimeTv, @NonNull TextView supplyGoodsRemarkTv,
      @NonNull LinearLayout supplyGoodsTagLl, @NonNull RecyclerView supplyGoodsTagRv,
      @NonNull LinearLayout supplyGoodsTell2Ll, @NonNull LinearLayout supplyGoodsTellLl,
      @NonNull ImageView supplyGoodsVipImg) {
    // Stores references only: every argument was already checked non-null by bind, the sole caller
    // of this private constructor.
    this.rootView = rootView;
    this.authenticationImg = authenticationImg;
    this.bottomToolbarRl = bottomToolbarRl;
    this.destinationTv = destinationTv;
    this.footerMarkImg = footerMarkImg;
    this.goodItemLl = goodItemLl;
    this.lineView01 = lineView01;
    this.priceCallBtnRl = priceCallBtnRl;
    this.startAreaTv = startAreaTv;
    this.supplyGoodsDetailItemLl = supplyGoodsDetailItemLl;
    this.supplyGoodsOwnerCargoTv = supplyGoodsOwnerCargoTv;
    this.supplyGoodsOwnerHeadimgImg = supplyGoodsOwnerHeadimgImg;
    this.supplyGoodsPriceTv = supplyGoodsPriceTv;
    this.supplyGoodsPublishTimeTv = supplyGoodsPublishTimeTv;
    this.supplyGoodsRemarkTv = supplyGoodsRemarkTv;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.supplyGoodsTell2Ll = supplyGoodsTell2Ll;
    this.supplyGoodsTellLl = supplyGoodsTellLl;
    this.supplyGoodsVipImg = supplyGoodsVipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyGoodAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyGoodAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only supplies layout params. Attaching happens in
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.supply_good_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyGoodAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set to the
    // failed lookup. For example, if the first four views exist but line_view_01 does not, the
    // exception names line_view_01 and nothing after it is looked up.
    missingId: {
      id = R.id.authentication_img;
      ImageView authenticationImg = ViewBindings.findChildViewById(rootView, id);
      if (authenticationImg == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_rl;
      RelativeLayout bottomToolbarRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarRl == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      TextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.footer_mark_img;
      ImageView footerMarkImg = ViewBindings.findChildViewById(rootView, id);
      if (footerMarkImg == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, so the root's own view is taken by cast instead. This cast throws
      // ClassCastException when the root is not a LinearLayout, after the first four lookups have
      // succeeded.
      LinearLayout goodItemLl = (LinearLayout) rootView;

      id = R.id.line_view_01;
      View lineView01 = ViewBindings.findChildViewById(rootView, id);
      if (lineView01 == null) {
        break missingId;
      }

      id = R.id.price_call_btn_rl;
      RelativeLayout priceCallBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (priceCallBtnRl == null) {
        break missingId;
      }

      id = R.id.start_area_tv;
      TextView startAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (startAreaTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_item_ll;
      LinearLayout supplyGoodsDetailItemLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailItemLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_owner_cargo_tv;
      TextView supplyGoodsOwnerCargoTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsOwnerCargoTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_owner_headimg_img;
      // The generic lookup casts to CircleImageView on assignment. A view of another class under
      // this ID throws ClassCastException rather than reaching the null check.
      CircleImageView supplyGoodsOwnerHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsOwnerHeadimgImg == null) {
        break missingId;
      }

      id = R.id.supply_goods_price_tv;
      TextView supplyGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_publish_time_tv;
      TextView supplyGoodsPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_remark_tv;
      TextView supplyGoodsRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsRemarkTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_ll;
      LinearLayout supplyGoodsTagLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_rv;
      RecyclerView supplyGoodsTagRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagRv == null) {
        break missingId;
      }

      id = R.id.supply_goods_tell_2_ll;
      LinearLayout supplyGoodsTell2Ll = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTell2Ll == null) {
        break missingId;
      }

      id = R.id.supply_goods_tell_ll;
      LinearLayout supplyGoodsTellLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTellLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_vip_img;
      ImageView supplyGoodsVipImg = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsVipImg == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving rootView and goodItemLl the same
      // reference. The argument order must match the constructor's parameter list: most neighbours
      // share a type, so a swap would still compile.
      return new SupplyGoodAdapterItemLayoutBinding((LinearLayout) rootView, authenticationImg,
          bottomToolbarRl, destinationTv, footerMarkImg, goodItemLl, lineView01, priceCallBtnRl,
          startAreaTv, supplyGoodsDetailItemLl, supplyGoodsOwnerCargoTv,
          supplyGoodsOwnerHeadimgImg, supplyGoodsPriceTv, supplyGoodsPublishTimeTv,
          supplyGoodsRemarkTv, supplyGoodsTagLl, supplyGoodsTagRv, supplyGoodsTell2Ll,
          supplyGoodsTellLl, supplyGoodsVipImg);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
