/*
 * Holds typed references to the views of the activity_my_car_list layout. Those views are a
 * SmartRefreshLayout with a car RecyclerView, an add area, a bottom bar and an included toolbar.
 * Both inflate overloads inflate the layout and pass it to bind. bind resolves each child by id in
 * a fixed order, builds a ToolbarLayoutBinding for the include, and throws naming the first id
 * that is absent. The private constructor sets every final field once, so each instance belongs to
 * exactly one inflated tree.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class ActivityMyCarListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's outermost view, not the rrContnet child below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView newMineSlognTv;

  /**
   * A SmartRefreshLayout from the com.scwang.smart library, looked up by id like the platform
   * views; its refresh behaviour lives in that library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout found under id rr_contnet inside the tree; it is a different view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Nested binding over the view with id toolbar_include; it is built from the same toolbar layout
   * binding class used by other screens.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCar;

  /**
   * Called only from bind once every lookup has succeeded, so no field is null.
   */
  private ActivityMyCarListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull TextView newMineSlognTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rrContnet,
      @NonNull RecyclerView rvCarList, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAdd, @NonNull TextView tvAddCar) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCarList = rvCarList;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAdd = tvAdd;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller is responsible for attaching or displaying
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_my_car_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first null stops every later lookup, so an error names only the earliest missing id in
      // this order.
      id = R.id.ll_Add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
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

      id = R.id.rv_car_list;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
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
      // ToolbarLayoutBinding.bind validates the toolbar's own children and may throw its own
      // missing-view error.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout surfaces
      // as ClassCastException only when every child was found.
      return new ActivityMyCarListBinding((RelativeLayout) rootView, llAdd, llBottom,
          newMineSlognTv, refreshLayout, rrContnet, rvCarList, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvAdd, tvAddCar);
    }
    // The numeric id is turned into its resource name for the message. For example, a missing
    // tv_add_car gives a message ending in id/tv_add_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
