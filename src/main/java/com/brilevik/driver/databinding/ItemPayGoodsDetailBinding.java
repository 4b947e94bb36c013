/*
 * Binds the item_pay_goods_detail layout, whose root is a LinearLayout, to typed fields: two
 * images and six text views found below the root, plus llRoot for the root itself. The inflate
 * overloads create the tree and pass it to bind, which can also wrap an existing tree. bind walks
 * the views in a fixed order, throws on the first one missing, and builds the instance only when
 * all are present. From then on, getRoot and llRoot return the same view, and every field stays
 * tied to that tree.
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

public final class ItemPayGoodsDetailBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot, since bind passes the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInformationFeesIcon;

  @NonNull
  public final ImageView ivServiceChargeIcon;

  /**
   * Not looked up by ID; bind assigns the root view here, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvInformationFees;

  @NonNull
  public final TextView tvInformationFeesName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvServiceCharge;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private ItemPayGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInformationFeesIcon, @NonNull ImageView ivServiceChargeIcon,
      @NonNull LinearLayout llRoot, @NonNull TextView tvInformationFees,
      @NonNull TextView tvInformationFeesName, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceName, @NonNull TextView tvServiceCharge) {
    this.rootView = rootView;
    this.ivInformationFeesIcon = ivInformationFeesIcon;
    this.ivServiceChargeIcon = ivServiceChargeIcon;
    this.llRoot = llRoot;
    this.tvInformationFees = tvInformationFees;
    this.tvInformationFeesName = tvInformationFeesName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvServiceCharge = tvServiceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params and still returns
    // the LinearLayout root for bind.
    View root = inflater.inflate(R.layout.item_pay_goods_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break carries the first missing view's ID to
    // the exception.
    missingId: {
      id = R.id.iv_information_fees_icon;
      ImageView ivInformationFeesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationFeesIcon == null) {
        break missingId;
      }

      id = R.id.iv_service_charge_icon;
      ImageView ivServiceChargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChargeIcon == null) {
        break missingId;
      }

      // This cast runs only after both icon lookups succeed, so a missing icon is reported before
      // a root of the wrong type throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_information_fees;
      TextView tvInformationFees = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationFees == null) {
        break missingId;
      }

      id = R.id.tv_information_fees_name;
      TextView tvInformationFeesName = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationFeesName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // The cast repeats the one made for llRoot and cannot fail here, because that earlier cast
      // already succeeded.
      return new ItemPayGoodsDetailBinding((LinearLayout) rootView, ivInformationFeesIcon,
          ivServiceChargeIcon, llRoot, tvInformationFees, tvInformationFeesName, tvName, tvPrice,
          tvPriceName, tvServiceCharge);
    }
    // For example, if tv_information_fees is found but tv_information_fees_name is not, the
    // message ends in tv_information_fees_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
