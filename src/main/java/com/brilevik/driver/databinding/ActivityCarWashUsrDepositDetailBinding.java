/*
 * Gives typed, non-null access to the views of the car wash deposit detail layout: a time row, a
 * RecyclerView, an included toolbar and several text fields. inflate builds the view tree and
 * hands its root to bind. bind resolves twelve IDs in a fixed order and constructs the binding
 * only when every one resolves. At the first failed lookup it stops and throws with that ID's
 * resource name. The toolbar include is kept as its own ToolbarLayoutBinding, and every field is
 * final.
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

public final class ActivityCarWashUsrDepositDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWithDrawTime;

  /**
   * Only found and stored here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Binding of the included toolbar layout, built in bind from the include's root view, not the
   * view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBotomBank;

  @NonNull
  public final TextView tvBotomMoney;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvWithDrawTime;

  private ActivityCarWashUsrDepositDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWithDrawTime, @NonNull RecyclerView rvLine,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvBankNum, @NonNull TextView tvBotomBank,
      @NonNull TextView tvBotomMoney, @NonNull TextView tvCreateTime, @NonNull TextView tvMoney,
      @NonNull TextView tvOrder, @NonNull TextView tvWithDrawTime) {
    this.rootView = rootView;
    this.rlWithDrawTime = rlWithDrawTime;
    this.rvLine = rvLine;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvBankNum = tvBankNum;
    this.tvBotomBank = tvBotomBank;
    this.tvBotomMoney = tvBotomMoney;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvWithDrawTime = tvWithDrawTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashUsrDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root's layout attributes get no container parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashUsrDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout parameters, since attachToRoot is always false here.
    // Attaching, when asked, is done by the explicit addView below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_car_wash_usr_deposit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashUsrDepositDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the first missing view
    // in this order, even if later ones are missing too.
    missingId: {
      id = R.id.rl_with_draw_time;
      RelativeLayout rlWithDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (rlWithDrawTime == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The include's root is found as a plain View and passed to ToolbarLayoutBinding.bind, which
      // gives the typed binding held in toolBar.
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

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_botom_bank;
      TextView tvBotomBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBotomBank == null) {
        break missingId;
      }

      id = R.id.tv_botom_money;
      TextView tvBotomMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBotomMoney == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_time;
      TextView tvWithDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast needs the layout's root to be a
      // LinearLayout or it throws ClassCastException.
      return new ActivityCarWashUsrDepositDetailBinding((LinearLayout) rootView, rlWithDrawTime,
          rvLine, statusBarLl, binding_toolBar, toolBarLl, tvBankNum, tvBotomBank, tvBotomMoney,
          tvCreateTime, tvMoney, tvOrder, tvWithDrawTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name gives package, type and entry, for example
    // "com.brilevik.driver:id/tv_with_draw_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
