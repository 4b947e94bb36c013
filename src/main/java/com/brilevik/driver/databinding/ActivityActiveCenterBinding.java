/*
 * View binding for the active-center layout. Its LinearLayout root holds a refreshable list, a
 * banner pager, title images and text, and status-bar and toolbar containers. It also holds an
 * included toolbar bound through ToolbarLayoutBinding. inflate creates the tree detached, adds it
 * to parent only when asked and passes it to bind. bind finds each of the eleven required views in
 * a fixed order and builds the binding only if all are present; the first missing one aborts with
 * a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityActiveCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activeList;

  @NonNull
  public final RelativeLayout activeListRl;

  @NonNull
  public final TextView activeTitleTv;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView bowImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ImageView titleBgImg;

  /**
   * Holds the ToolbarLayoutBinding built from the included view, not the included view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final RelativeLayout toolbarBgRl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityActiveCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activeList, @NonNull RelativeLayout activeListRl,
      @NonNull TextView activeTitleTv, @NonNull BannerViewPager bannerView,
      @NonNull ImageView bowImg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull ImageView titleBgImg,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull RelativeLayout toolbarBgRl) {
    this.rootView = rootView;
    this.activeList = activeList;
    this.activeListRl = activeListRl;
    this.activeTitleTv = activeTitleTv;
    this.bannerView = bannerView;
    this.bowImg = bowImg;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.titleBgImg = titleBgImg;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.toolbarBgRl = toolbarBgRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand only when attachToParent is true, which then
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_active_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null at any step breaks out of this labeled block to the shared throw below; id is set
    // before each lookup so the message names the first view not found.
    missingId: {
      id = R.id.active_list;
      // Searched among rootView's descendants; if a view with this ID has another type, the
      // assignment throws ClassCastException instead of returning null.
      RecyclerView activeList = ViewBindings.findChildViewById(rootView, id);
      if (activeList == null) {
        break missingId;
      }

      id = R.id.active_list_rl;
      RelativeLayout activeListRl = ViewBindings.findChildViewById(rootView, id);
      if (activeListRl == null) {
        break missingId;
      }

      id = R.id.active_title_tv;
      TextView activeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTitleTv == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bow_img;
      ImageView bowImg = ViewBindings.findChildViewById(rootView, id);
      if (bowImg == null) {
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

      id = R.id.title_bg_img;
      ImageView titleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBgImg == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The included toolbar is found as a plain View and wrapped by ToolbarLayoutBinding.bind
      // before the lookups go on; an exception from that call leaves this method directly and
      // never reaches the shared throw.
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

      id = R.id.toolbar_bg_rl;
      RelativeLayout toolbarBgRl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBgRl == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the arguments follow the constructor's
      // parameter order.
      return new ActivityActiveCenterBinding((LinearLayout) rootView, activeList, activeListRl,
          activeTitleTv, bannerView, bowImg, refreshLayout, statusBarLl, titleBgImg,
          binding_toolBar, toolBarLl, toolbarBgRl);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
