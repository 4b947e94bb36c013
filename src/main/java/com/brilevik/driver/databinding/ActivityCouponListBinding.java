/*
 * Gives typed, non-null access to the views of the coupon list layout: an app bar with a
 * TabLayout, a RecyclerView inside a SmartRefreshLayout, an empty-state container and an included
 * toolbar. Both inflate methods build the tree and pass its root to bind. bind resolves eight IDs
 * in a fixed order and constructs the binding only when all are present. At the first one missing
 * it throws, naming that ID. Every field is final and set once by the private constructor.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class ActivityCouponListBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView couponList;

  /**
   * Only found and stored here; bind does not change its visibility.
   */
  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding of the included toolbar layout, built in bind from the include's root view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView couponList,
      @NonNull LinearLayout emptyLl, @NonNull TabLayout mytabSticky,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.couponList = couponList;
    this.emptyLl = emptyLl;
    this.mytabSticky = mytabSticky;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout parameters without adding the
    // view; when attachToParent is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves id holding the first missing ID in this order.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup is generic, so the SmartRefreshLayout type comes from this variable; a view of
      // another type under this ID would throw ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is an include's root; ToolbarLayoutBinding.bind wraps
      // it as the typed binding stored in toolBar.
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

      // Arguments follow the constructor's order; the cast needs the layout's root to be a
      // RelativeLayout.
      return new ActivityCouponListBinding((RelativeLayout) rootView, appbarLayout, couponList,
          emptyLl, mytabSticky, refreshLayout, statusBarLl, binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example "com.brilevik.driver:id/toolBar_ll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
