/*
 * Binds the car bottom sheet layout to typed fields: a LinearLayout root holding a button, five
 * image views, two relative layouts and three text views. inflate creates the tree and passes it
 * to bind. bind looks up the eleven required children one at a time and either builds the binding
 * with all of them or throws a NullPointerException naming the first id that is absent. Each
 * binding holds final references to the views of one tree, and nothing is shared between
 * instances.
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

public final class BottomSheetCarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView ivBuyCar;

  @NonNull
  public final ImageView ivEsc;

  /**
   * ivIco and ivIcon are separate views bound to separate ids.
   */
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

  private BottomSheetCarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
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
  public static BottomSheetCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent and
    // returns the root itself. addView then attaches it, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical order of id name, from bt_edit to tv_title. If both iv_esc and
   * tv_sure are absent, the first break happens with id equal to R.id.iv_esc, and only that name
   * is reported.
   */
  @NonNull
  public static BottomSheetCarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_edit;
      // The search covers the root's descendants but not the root, and it returns null when the
      // root is not a ViewGroup, so such a root is reported as missing bt_edit.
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

      // All eleven views were found. Only here is the root cast, so a root that is not a
      // LinearLayout fails with ClassCastException.
      return new BottomSheetCarLayoutBinding((LinearLayout) rootView, btEdit, ivBuyCar, ivEsc,
          ivIco, ivIcon, ivSellCar, rlBuyCar, rlSellCar, tvDecribe, tvSure, tvTitle);
    }
    // Reached only by a break, never by falling through, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
