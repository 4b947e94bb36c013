/*
 * Turns the activity_car_wash_store layout, whose root is a RelativeLayout, into a typed set of
 * view references. The inflate overloads build the tree and pass it to bind. bind searches for
 * nineteen required views in declaration order, wraps the toolbar include in a
 * ToolbarLayoutBinding, and only then calls the private constructor with all twenty references.
 * Every field is final and assigned once, so callers can read the fields directly for the life of
 * the binding without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityCarWashStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View driver;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RelativeLayout rlModify;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Stores the toolbar include as a nested binding, not as a view; use its members to reach the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView tvDid;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityCarWashStoreBinding(@NonNull RelativeLayout rootView, @NonNull View driver,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBalance, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsContent,
      @NonNull RelativeLayout rlModify, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvCount, @NonNull ImageView tvDid, @NonNull TextView tvDiscount,
      @NonNull TextView tvDistance, @NonNull TextView tvGo, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.driver = driver;
    this.ivIcon = ivIcon;
    this.llBalance = llBalance;
    this.llItem = llItem;
    this.llTitle = llTitle;
    this.nsContent = nsContent;
    this.rlModify = rlModify;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvCount = tvCount;
    this.tvDid = tvDid;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override: ViewBinding declares getRoot as returning View, while this returns the
   * RelativeLayout root, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the XML root's layout parameters against; the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters for the XML root. Attachment happens
    // through addView, so the returned binding always wraps the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_car_wash_store, parent, false);
    if (attachToParent) {
      // Appends the view as the parent's last child; a null parent combined with attachToParent
      // true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early keeps id set to the view that was not found, so the error names the
    // first gap only. For example, if every view up to ns_content is found but rl_modify is
    // missing, id equals R.id.rl_modify when the block is left, and tv_count onward is never
    // searched.
    missingId: {
      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rl_modify;
      RelativeLayout rlModify = ViewBindings.findChildViewById(rootView, id);
      if (rlModify == null) {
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
      // Runs only after the include view has been found; the binding replaces the raw view as the
      // stored reference.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_did;
      ImageView tvDid = ViewBindings.findChildViewById(rootView, id);
      if (tvDid == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nineteen lookups succeeded. The cast of rootView to RelativeLayout throws
      // ClassCastException if bind was handed a tree with a different root type.
      return new ActivityCarWashStoreBinding((RelativeLayout) rootView, driver, ivIcon, llBalance,
          llItem, llTitle, nsContent, rlModify, statusBarLl, toolBarLl, binding_toolbarInclude,
          tvCount, tvDid, tvDiscount, tvDistance, tvGo, tvName, tvPay, tvTime, tvTitle);
    }
    // Maps the first missing id to a package:type/entry name. In the rl_modify case the exception
    // message is the fixed prefix followed by a name ending in id/rl_modify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
