/*
 * Binds the car wash bottom sheet layout to typed fields: a LinearLayout root plus one button,
 * five image views, two relative layouts and three text views. The names and types match the car
 * sheet binding, but the views are read from bottom_sheet_car_wash_layout. Either inflate method
 * creates the tree and forwards it to bind, which resolves the eleven children by id in a fixed
 * order. bind returns a binding only when all are present and otherwise throws with the first
 * absent id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class BottomSheetCarWashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView ivBuyCar;

  @NonNull
  public final ImageView ivEsc;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSellCar;

  @NonNull
  public final RelativeLayout rlBuyCar;

  @NonNull
  public final RelativeLayout rlSellCar;

  @NonNull
  public final TextView tvDecribe;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private BottomSheetCarWashLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
      @NonNull ImageView ivBuyCar, @NonNull ImageView ivEsc, @NonNull ImageView ivIco,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSellCar, @NonNull RelativeLayout rlBuyCar,
      @NonNull RelativeLayout rlSellCar, @NonNull TextView tvDecribe, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.ivBuyCar = ivBuyCar;
    this.ivEsc = ivEsc;
    this.ivIco = ivIco;
    this.ivIcon = ivIcon;
    this.ivSellCar = ivSellCar;
    this.rlBuyCar = rlBuyCar;
    this.rlSellCar = rlSellCar;
    this.tvDecribe = tvDecribe;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to, so root is the
    // layout's own top view. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_car_wash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree that lacks several ids reports only the earliest in lookup order. Missing rl_buy_car
   * and tv_title gives a message ending in id/rl_buy_car, since the check on rl_buy_car runs
   * first.
   */
  @NonNull
  public static BottomSheetCarWashLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_edit;
      // Only children and their subtrees are searched, so an id on the root itself does not count,
      // and a root that is not a ViewGroup fails here.
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.iv_buy_car;
      ImageView ivBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCar == null) {
        break missingId;
      }

      id = R.id.iv_esc;
      ImageView ivEsc = ViewBindings.findChildViewById(rootView, id);
      if (ivEsc == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sell_car;
      ImageView ivSellCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSellCar == null) {
        break missingId;
      }

      id = R.id.rl_buy_car;
      RelativeLayout rlBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyCar == null) {
        break missingId;
      }

      id = R.id.rl_sell_car;
      RelativeLayout rlSellCar = ViewBindings.findChildViewById(rootView, id);
      if (rlSellCar == null) {
        break missingId;
      }

      id = R.id.tv_decribe;
      TextView tvDecribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDecribe == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type passes them and then
      // fails with ClassCastException.
      return new BottomSheetCarWashLayoutBinding((LinearLayout) rootView, btEdit, ivBuyCar, ivEsc,
          ivIco, ivIcon, ivSellCar, rlBuyCar, rlSellCar, tvDecribe, tvSure, tvTitle);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
