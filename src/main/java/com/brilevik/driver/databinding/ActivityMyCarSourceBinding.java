/*
 * Binds the views of the activity_my_car_source layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands it to bind. bind looks up each required id under the root, wraps the included toolbar
 * in its own binding, and passes every result to the private constructor. If a required id is
 * absent, bind stops at the first one and throws a NullPointerException naming it, so a partly
 * filled binding is never returned.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMyCarSourceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final RelativeLayout bottomBarRl;

  @NonNull
  public final RelativeLayout delistRl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final TextView publishNowCarsourceTvBtn;

  @NonNull
  public final LinearLayout publishNowLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final LinearLayout selectAllLl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyHallGoodsListRv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityMyCarSourceBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull RelativeLayout bottomBarRl, @NonNull RelativeLayout delistRl,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
      @NonNull TextView publishNowCarsourceTvBtn, @NonNull LinearLayout publishNowLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rrContnet,
      @NonNull LinearLayout selectAllLl, @NonNull LinearLayout statusBarLl,
      @NonNull RecyclerView supplyHallGoodsListRv, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvBatch,
      @NonNull TextView tvPulish, @NonNull TextView tvSelect, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarRl = bottomBarRl;
    this.delistRl = delistRl;
    this.ivSelect = ivSelect;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.publishNowCarsourceTvBtn = publishNowCarsourceTvBtn;
    this.publishNowLl = publishNowLl;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.selectAllLl = selectAllLl;
    this.statusBarLl = statusBarLl;
    this.supplyHallGoodsListRv = supplyHallGoodsListRv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvBatch = tvBatch;
    this.tvPulish = tvPulish;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller
    // attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view; the add happens below only when asked. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_car_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // Labeled block: each break leaves it with id still holding the id that failed, skips the
    // return and falls through to the exception below. Lookups run in a fixed order, so if both
    // tv_batch and tv_select were absent the message would name tv_batch and tv_select would never
    // be looked up.
    missingId: {
      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_rl;
      RelativeLayout bottomBarRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRl == null) {
        break missingId;
      }

      id = R.id.delist_rl;
      RelativeLayout delistRl = ViewBindings.findChildViewById(rootView, id);
      if (delistRl == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_liner;
      LinearLayout llLiner = ViewBindings.findChildViewById(rootView, id);
      if (llLiner == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      id = R.id.publish_now_carsource_tv_btn;
      TextView publishNowCarsourceTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishNowCarsourceTvBtn == null) {
        break missingId;
      }

      id = R.id.publish_now_ll;
      LinearLayout publishNowLl = ViewBindings.findChildViewById(rootView, id);
      if (publishNowLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
        break missingId;
      }

      id = R.id.select_all_ll;
      LinearLayout selectAllLl = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_hall_goods_list_rv;
      RecyclerView supplyHallGoodsListRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyHallGoodsListRv == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Found as a plain View because it is an included layout; this block checks only that the
      // include's root exists, and ToolbarLayoutBinding.bind binds the views inside it.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a different root type
      // would fail here with a ClassCastException.
      return new ActivityMyCarSourceBinding((RelativeLayout) rootView, bottomBar, bottomBarRl,
          delistRl, ivSelect, llLiner, newMineSlognTv, publishNowCarsourceTvBtn, publishNowLl,
          refreshLayout, rrContnet, selectAllLl, statusBarLl, supplyHallGoodsListRv, toolBarLl,
          binding_toolbarInclude, tvBatch, tvPulish, tvSelect, tvSelectAll);
    }
    // Reached only after a break. getResourceName renders the id in package:type/entry form, so
    // the message ends with something like :id/bottom_bar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
