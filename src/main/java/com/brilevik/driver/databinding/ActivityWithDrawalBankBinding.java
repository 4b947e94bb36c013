/*
 * Gives typed access to the activity_with_drawal_bank layout: a money input, two clickable rows,
 * status and toolbar containers, an included toolbar, and five text views. inflate builds the tree
 * under a RelativeLayout root and passes it to bind. bind resolves eleven ids in sequence, wraps
 * the include in a ToolbarLayoutBinding on the way, and constructs the instance only if nothing is
 * missing. The first absent id ends the lookups with a NullPointerException naming it.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityWithDrawalBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is an EditText, so the entered amount is read from it as text and is not validated here.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rrSelectBank;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * This nested binding gives access to the included toolbar's children; it is built from the
   * include's root view during bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTip;

  private ActivityWithDrawalBankBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMoney, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rrSelectBank, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAll, @NonNull TextView tvAllMoney, @NonNull TextView tvBankNum,
      @NonNull TextView tvGo, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.rlAdd = rlAdd;
    this.rrSelectBank = rrSelectBank;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
    this.tvBankNum = tvBankNum;
    this.tvGo = tvGo;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawalBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate only uses parent for layout params; the addView below
    // then attaches explicitly when the caller asks.
    View root = inflater.inflate(R.layout.activity_with_drawal_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawalBankBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A null result at any step leaves id pointing at that view and jumps past the constructor to
    // the error message.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rr_select_bank;
      RelativeLayout rrSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (rrSelectBank == null) {
        break missingId;
      }

      // status_bar_ll and toolBar_ll are searched beneath the root like every other id.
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
      // The include's root is fetched as a plain View because only the nested binding needs its
      // concrete type.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is bound before tv_all is searched, so its own views are resolved at this
      // point in the sequence.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a RelativeLayout; the argument order must
      // match the constructor's parameter list.
      return new ActivityWithDrawalBankBinding((RelativeLayout) rootView, etMoney, rlAdd,
          rrSelectBank, statusBarLl, toolBarLl, binding_toolbarInclude, tvAll, tvAllMoney,
          tvBankNum, tvGo, tvTip);
    }
    // For example, a layout lacking tv_go produces a message ending in the full resource name of
    // id tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
