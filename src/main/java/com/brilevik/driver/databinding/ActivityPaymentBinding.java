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
import com.brilevik.driver.view.countdownview.CountdownView;

/**
 * Typed handles to the views of activity_payment. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvInformationFees;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvPirceUnit;

  @NonNull
  public final TextView tvRelayPay;

  @NonNull
  public final TextView tvServiceCharge;

  private ActivityPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countdownView, @NonNull ImageView ivAgree, @NonNull ImageView ivInfo,
      @NonNull ImageView ivService, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPay,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull TextView tvAgree,
      @NonNull TextView tvInformationFees, @NonNull TextView tvPayTip, @NonNull TextView tvPirce,
      @NonNull TextView tvPirceUnit, @NonNull TextView tvRelayPay,
      @NonNull TextView tvServiceCharge) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivAgree = ivAgree;
    this.ivInfo = ivInfo;
    this.ivService = ivService;
    this.llBottom = llBottom;
    this.llPay = llPay;
    this.rlContent = rlContent;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.tvAgree = tvAgree;
    this.tvInformationFees = tvInformationFees;
    this.tvPayTip = tvPayTip;
    this.tvPirce = tvPirce;
    this.tvPirceUnit = tvPirceUnit;
    this.tvRelayPay = tvRelayPay;
    this.tvServiceCharge = tvServiceCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_information_fees;
      TextView tvInformationFees = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationFees == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_pirce_unit;
      TextView tvPirceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPirceUnit == null) {
        break missingId;
      }

      id = R.id.tv_relay_pay;
      TextView tvRelayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayPay == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((RelativeLayout) rootView, countdownView, ivAgree, ivInfo,
          ivService, llBottom, llPay, rlContent, statusBarLl, binding_toolBar, tvAgree,
          tvInformationFees, tvPayTip, tvPirce, tvPirceUnit, tvRelayPay, tvServiceCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
