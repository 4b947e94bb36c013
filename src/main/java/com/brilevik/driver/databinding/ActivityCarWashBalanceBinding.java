/*
 * Gives typed access to the views of the R.layout.activity_car_wash_balance layout: twelve views
 * plus a nested toolbar binding, all held in final fields. inflate creates the tree and hands its
 * root to bind, which looks the ids up one after another. The first missing id ends the search and
 * becomes the message of the thrown exception. Otherwise bind passes every found view to the
 * private constructor in one call.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityCarWashBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWithBank;

  /**
   * Bound from R.id.rv, the only RecyclerView in this layout.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a nested binding made from the view under R.id.toolbar_include, not that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Several LinearLayout parameters sit side by side, so the argument order in bind's return call
   * must follow this list exactly, or fields are swapped without a compile error.
   */
  private ActivityCarWashBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llContent, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWithBank, @NonNull RecyclerView rv,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvDes,
      @NonNull TextView tvMoney, @NonNull TextView tvUnit, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.llBank = llBank;
    this.llContent = llContent;
    this.llPay = llPay;
    this.llTop = llTop;
    this.llWithBank = llWithBank;
    this.rv = rv;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so bind would search from the
    // wrong view. Attaching is therefore done separately and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_wash_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if ll_bank and ll_content are found but ll_pay is not, id still holds
    // R.id.ll_pay at the break, and the exception names that id.
    missingId: {
      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_with_bank;
      LinearLayout llWithBank = ViewBindings.findChildViewById(rootView, id);
      if (llWithBank == null) {
        break missingId;
      }

      id = R.id.rv;
      // The generic lookup casts to RecyclerView, so a view with this id but another class throws
      // ClassCastException instead of counting as missing.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is bound right after its root is found, and before the remaining lookups run.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityCarWashBalanceBinding((RelativeLayout) rootView, llBank, llContent, llPay,
          llTop, llWithBank, rv, statusBarLl, toolBarLl, binding_toolbarInclude, tvDes, tvMoney,
          tvUnit, tvWithdrawal);
    }
    // Reached only through a break, so id holds the first missing id and getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
