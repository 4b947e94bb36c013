/*
 * Wraps the car buy-and-sell layout, whose root is a CoordinatorLayout. It holds a tab bar, a
 * NestedViewPager, two floating buttons and an included toolbar. inflate creates the view tree and
 * always delegates to bind. bind resolves nine children by id, in a fixed order, and stops at the
 * first one that is missing. A successful call yields an object whose fields never change and are
 * never null. A failed call throws a NullPointerException that carries the missing id's resource
 * name.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.view.DragFloatActionButton;
import com.brilevik.driver.view.NestedViewPager;

/**
 * Each public field mirrors one id in activity_car_buy_and_sell. toolbarInclude holds a nested
 * binding, not a raw view.
 */
public final class ActivityCarBuyAndSellBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  @NonNull
  public final NestedViewPager vpCarPager;

  /**
   * Four parameters share the type LinearLayout. Because of that, the argument order in bind is
   * the only thing tying each one to the right id.
   */
  private ActivityCarBuyAndSellBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DragFloatActionButton dragButton, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout llBar, @NonNull LinearLayout statusBarLl, @NonNull TabLayout tlCarTab,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull LinearLayout toolbarLinearLayoutLl, @NonNull NestedViewPager vpCarPager) {
    this.rootView = rootView;
    this.dragButton = dragButton;
    this.fab = fab;
    this.llBar = llBar;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityCarBuyAndSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBuyAndSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand before binding, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_buy_and_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBuyAndSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On any null, control leaves this block with id set to the view just searched for, which
    // skips the constructor call. Lookup order therefore decides which id is reported: with
    // drag_button and vp_car_pager both absent, only drag_button appears in the message.
    missingId: {
      id = R.id.drag_button;
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.tl_car_tab;
      TabLayout tlCarTab = ViewBindings.findChildViewById(rootView, id);
      if (tlCarTab == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include's root is looked up as a generic View, then passed to
      // ToolbarLayoutBinding.bind so its inner views are reachable through toolbarInclude.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.toolbar_linearLayout_ll;
      LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayoutLl == null) {
        break missingId;
      }

      id = R.id.vp_car_pager;
      NestedViewPager vpCarPager = ViewBindings.findChildViewById(rootView, id);
      if (vpCarPager == null) {
        break missingId;
      }

      // Narrowing the root to CoordinatorLayout throws ClassCastException if bind is given a root
      // of another type.
      return new ActivityCarBuyAndSellBinding((CoordinatorLayout) rootView, dragButton, fab, llBar,
          statusBarLl, tlCarTab, toolBarLl, binding_toolbarInclude, toolbarLinearLayoutLl,
          vpCarPager);
    }
    // Reached only through a break, so id is always the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
