/*
 * Binds the fragment_tpmy_driver_new layout to final fields under a RelativeLayout root. The bound
 * views include an app bar, a banner pager, a sticky tab row, a button list, weather views, a
 * refresh layout and a ViewPager2. inflate builds the view tree and hands the root to bind. bind
 * finds all sixteen required views by ID beneath that root, however deeply each is nested. It
 * returns a binding only when none is missing; otherwise it throws an exception naming the first
 * absent ID in lookup order.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentTpmyDriverNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout clickGetWeatherLl;

  @NonNull
  public final CoordinatorLayout coordinatorlayoutView;

  @NonNull
  public final RelativeLayout featureTitleRl;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final LinearLayout newTpmyCustomerServiceLl;

  @NonNull
  public final RecyclerView newTpmyFunctionButtonRv;

  @NonNull
  public final ImageView newTpmyWeatherImg;

  @NonNull
  public final TextView newTpmyWeatherTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RelativeLayout tabTitleRl;

  @NonNull
  public final LinearLayout titleBarLl;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only after bind has found every view; each field is therefore
   * non-null for the binding's lifetime.
   */
  private FragmentTpmyDriverNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BannerViewPager bannerView,
      @NonNull LinearLayout clickGetWeatherLl, @NonNull CoordinatorLayout coordinatorlayoutView,
      @NonNull RelativeLayout featureTitleRl, @NonNull TabLayout mytabSticky,
      @NonNull LinearLayout newTpmyCustomerServiceLl, @NonNull RecyclerView newTpmyFunctionButtonRv,
      @NonNull ImageView newTpmyWeatherImg, @NonNull TextView newTpmyWeatherTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull RelativeLayout tabTitleRl, @NonNull LinearLayout titleBarLl,
      @NonNull TextView tvSetting, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bannerView = bannerView;
    this.clickGetWeatherLl = clickGetWeatherLl;
    this.coordinatorlayoutView = coordinatorlayoutView;
    this.featureTitleRl = featureTitleRl;
    this.mytabSticky = mytabSticky;
    this.newTpmyCustomerServiceLl = newTpmyCustomerServiceLl;
    this.newTpmyFunctionButtonRv = newTpmyFunctionButtonRv;
    this.newTpmyWeatherImg = newTpmyWeatherImg;
    this.newTpmyWeatherTv = newTpmyWeatherTv;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.tabTitleRl = tabTitleRl;
    this.titleBarLl = titleBarLl;
    this.tvSetting = tvSetting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpmyDriverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so it gets no container layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpmyDriverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tpmy_driver_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpmyDriverNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit it holds the ID of the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labeled block, skipping construction and falling through to
    // the exception below.
    missingId: {
      id = R.id.appbar_layout;
      // The result is cast to the variable's declared type. A view of a different class under this
      // ID throws ClassCastException instead of the missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.click_get_weather_ll;
      LinearLayout clickGetWeatherLl = ViewBindings.findChildViewById(rootView, id);
      if (clickGetWeatherLl == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout_view;
      // The coordinator is looked up from the root like the others, not from the app bar or tab
      // views found before it.
      CoordinatorLayout coordinatorlayoutView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayoutView == null) {
        break missingId;
      }

      id = R.id.feature_title_rl;
      RelativeLayout featureTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleRl == null) {
        break missingId;
      }

      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.new_tpmy_customer_service_ll;
      LinearLayout newTpmyCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.new_tpmy_function_button_rv;
      RecyclerView newTpmyFunctionButtonRv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyFunctionButtonRv == null) {
        break missingId;
      }

      id = R.id.new_tpmy_weather_img;
      ImageView newTpmyWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyWeatherImg == null) {
        break missingId;
      }

      id = R.id.new_tpmy_weather_tv;
      TextView newTpmyWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyWeatherTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.tab_title_rl;
      RelativeLayout tabTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleRl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last required lookup; passing it means all sixteen views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another class throws ClassCastException at
      // this point.
      return new FragmentTpmyDriverNewBinding((RelativeLayout) rootView, appbarLayout, bannerView,
          clickGetWeatherLl, coordinatorlayoutView, featureTitleRl, mytabSticky,
          newTpmyCustomerServiceLl, newTpmyFunctionButtonRv, newTpmyWeatherImg, newTpmyWeatherTv,
          refreshLayout, statusBarLl, tabTitleRl, titleBarLl, tvSetting, viewPager);
    }
    // Converts the numeric ID to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
