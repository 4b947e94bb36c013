/*
 * Binds the views of the activity_new_car_wash layout, rooted in a LinearLayout, to final typed
 * fields. inflate builds the tree and passes it to bind, which checks each required id in turn and
 * wraps the included toolbar in a nested binding. It builds the instance only once all of them are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.view.NestedViewPager;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityNewCarWashBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast that bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llFit;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Nested binding over the view at R.id.toolbar_include; the toolbar's children are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvFilt;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final NestedViewPager vpCarPager;

  /**
   * Reachable only through bind, so each argument has already passed its null check there.
   */
  private ActivityNewCarWashBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull CoordinatorLayout clContent,
      @NonNull ImageView iv, @NonNull LinearLayout llFit, @NonNull LinearLayout statusBarLl,
      @NonNull TabLayout tlCarTab, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull LinearLayout toolbarLinearLayoutLl,
      @NonNull TextView tvAdress, @NonNull TextView tvFilt, @NonNull TextView tvScreening,
      @NonNull NestedViewPager vpCarPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.iv = iv;
    this.llFit = llFit;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
    this.tvAdress = tvAdress;
    this.tvFilt = tvFilt;
    this.tvScreening = tvScreening;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached and its root has no layout
   * params taken from a parent.
   */
  @NonNull
  public static ActivityNewCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root that bind needs;
    // attaching is a separate step that follows.
    View root = inflater.inflate(R.layout.activity_new_car_wash, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCarWashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if both banner_view and tv_filt are
      // absent, the message names banner_view.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_fit;
      LinearLayout llFit = ViewBindings.findChildViewById(rootView, id);
      if (llFit == null) {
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
      // Built before the remaining lookups, so a failure inside this nested bind surfaces ahead of
      // any later missing id.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.toolbar_linearLayout_ll;
      LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayoutLl == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_filt;
      TextView tvFilt = ViewBindings.findChildViewById(rootView, id);
      if (tvFilt == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.vp_car_pager;
      NestedViewPager vpCarPager = ViewBindings.findChildViewById(rootView, id);
      if (vpCarPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root to be a LinearLayout or a
      // subclass of it; anything else throws a ClassCastException here.
      return new ActivityNewCarWashBinding((LinearLayout) rootView, bannerView, clContent, iv,
          llFit, statusBarLl, tlCarTab, toolBarLl, binding_toolbarInclude, toolbarLinearLayoutLl,
          tvAdress, tvFilt, tvScreening, vpCarPager);
    }
    // The resource name, in the form package:id/vp_car_pager for example, identifies the missing
    // view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
