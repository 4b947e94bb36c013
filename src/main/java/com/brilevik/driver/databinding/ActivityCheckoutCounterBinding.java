/*
 * Gives typed, non-null access to the views of the checkout counter layout: two payment option
 * rows, each with an icon and a checked icon, an amount entry field, pay and unit labels, and an
 * included toolbar. inflate builds the tree and calls bind. bind resolves fourteen IDs in a fixed
 * order and builds the binding only if every one is found. Otherwise it throws, naming the first
 * ID that was missing. All fields are final and set once by the private constructor.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityCheckoutCounterBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  /**
   * A separate view from ivAlipay; the binding only stores both and changes no visibility or state
   * on them.
   */
  @NonNull
  public final ImageView ivAlipayChecked;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxChecked;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Binding of the included toolbar layout, built from the include's root view in bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Typed as EditText, not TextView, despite its prefix, because bind looks it up as EditText; it
   * is the amount field the user can type into.
   */
  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvUnit;

  private ActivityCheckoutCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayChecked, @NonNull ImageView ivWx,
      @NonNull ImageView ivWxChecked, @NonNull LinearLayout llMoney, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWx,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull EditText tvMoney, @NonNull TextView tvPayMoney,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivAlipayChecked = ivAlipayChecked;
    this.ivWx = ivWx;
    this.ivWxChecked = ivWxChecked;
    this.llMoney = llMoney;
    this.llTop = llTop;
    this.rlAlipay = rlAlipay;
    this.rlWx = rlWx;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvMoney = tvMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout parameters; attaching
    // happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_checkout_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutCounterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // id is updated before each lookup, so whichever check breaks leaves id naming the first
    // missing view in this order; later missing views are not reported.
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_checked;
      ImageView ivAlipayChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayChecked == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_checked;
      ImageView ivWxChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivWxChecked == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because it is an include's root; ToolbarLayoutBinding.bind turns it
      // into the typed nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The lookup's generic return type is inferred from this EditText variable.
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCheckoutCounterBinding((RelativeLayout) rootView, ivAlipay,
          ivAlipayChecked, ivWx, ivWxChecked, llMoney, llTop, rlAlipay, rlWx, statusBarLl,
          binding_toolBar, toolBarLl, tvMoney, tvPayMoney, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the full resource name, for example "com.brilevik.driver:id/tv_unit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
