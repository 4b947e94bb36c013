/*
 * Gives typed access to the views of the R.layout.activity_car_wash layout, whose root bind casts
 * to LinearLayout: eight views plus a nested toolbar binding. Both inflate overloads end in bind,
 * which looks up every id in order under the given root. When all lookups succeed, bind passes the
 * views to the private constructor. When one fails, bind throws a NullPointerException naming the
 * first absent id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.view.DragFloatActionButton;
import com.brilevik.driver.view.NestedViewPager;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarWashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Its type is a class of this app, so bind requires the view under R.id.drag_button to be that
   * class or a subclass.
   */
  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a binding wrapped around the included toolbar's root, not that View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  @NonNull
  public final NestedViewPager vpCarPager;

  /**
   * Parameters of the same type, such as the three LinearLayouts, must stay in the same order as
   * the argument list in bind's return.
   */
  private ActivityCarWashBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DragFloatActionButton dragButton,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout statusBarLl,
      @NonNull TabLayout tlCarTab, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull LinearLayout toolbarLinearLayoutLl,
      @NonNull NestedViewPager vpCarPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dragButton = dragButton;
    this.fab = fab;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind
    // expects. Attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if banner_view and drag_button are found but fab is not, the break leaves id as
    // R.id.fab, skips the six later lookups, and the message names fab.
    missingId: {
      id = R.id.banner_view;
      // The generic lookup casts the found view to BannerViewPager, so a view with this id but
      // another class throws ClassCastException instead of counting as missing.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityCarWashBinding((LinearLayout) rootView, bannerView, dragButton, fab,
          statusBarLl, tlCarTab, toolBarLl, binding_toolbarInclude, toolbarLinearLayoutLl,
          vpCarPager);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
