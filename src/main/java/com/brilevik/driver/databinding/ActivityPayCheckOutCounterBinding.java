/*
 * Holds typed references to the views of layout activity_pay_check_out_counter so callers reach
 * them without id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * and bind can also wrap a tree that already exists. bind searches the root for fourteen child
 * views in a fixed order and wraps the included toolbar in its own binding. Only after all of that
 * does it call the private constructor, so an instance is never half-filled. Every field is final,
 * so nothing changes after construction.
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
import com.brilevik.driver.view.countdownview.CountdownView;

public final class ActivityPayCheckOutCounterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayChecked;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxChecked;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding rather than a view: the toolbar's own children are reached through this
   * object's fields, built by ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTip;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what keeps the
   * NonNull marks on the fields true.
   */
  private ActivityPayCheckOutCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countdownView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipayChecked, @NonNull ImageView ivWx, @NonNull ImageView ivWxChecked,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWx, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvMoney, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTip) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivAlipay = ivAlipay;
    this.ivAlipayChecked = ivAlipayChecked;
    this.ivWx = ivWx;
    this.ivWxChecked = ivWxChecked;
    this.llTime = llTime;
    this.rlAlipay = rlAlipay;
    this.rlWx = rlWx;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvMoney = tvMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTip = tvPayTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached, so the
   * caller must attach it.
   */
  @NonNull
  public static ActivityPayCheckOutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCheckOutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay_check_out_counter, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException,
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCheckOutCounterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null result breaks out of this labelled block, skipping the return below and leaving id on
    // the view that was absent; for example, if iv_wx is missing, id equals R.id.iv_wx and the ten
    // later lookups never run.
    missingId: {
      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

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

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped here, before toolBar_ll is searched, so
      // the nested binding exists by the time the constructor runs.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child was found.
      return new ActivityPayCheckOutCounterBinding((RelativeLayout) rootView, countdownView,
          ivAlipay, ivAlipayChecked, ivWx, ivWxChecked, llTime, rlAlipay, rlWx, statusBarLl,
          binding_toolBar, toolBarLl, tvMoney, tvPayMoney, tvPayTip);
    }
    // Turns the id into its full resource name for the message, for example
    // "com.brilevik.driver:id/tv_pay_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout without the
    // expected id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
