/*
 * Binds the car-buy history layout. It pairs a SmartRefreshLayout-wrapped RecyclerView with two
 * included layouts, a search bar and a toolbar. Each is exposed as its own nested binding. inflate
 * loads activity_car_buy_histroy and hands the root to bind. bind checks eight ids in turn and
 * builds the instance only once all of them resolve. Otherwise it throws, naming the first absent
 * id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

/**
 * Once constructed, each public field refers to a view that was present under the root at bind
 * time.
 */
public final class ActivityCarBuyHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarBuy;

  @NonNull
  public final LayoutSearchItemBinding searcheInclude;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * The private constructor does no lookups of its own. It only stores what bind already found and
   * checked.
   */
  private ActivityCarBuyHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCarBuy,
      @NonNull LayoutSearchItemBinding searcheInclude, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rvCarBuy = rvCarBuy;
    this.searcheInclude = searcheInclude;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout root that bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityCarBuyHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBuyHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Instead, the root is added to parent
    // here, and this requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_car_buy_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBuyHistroyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this block with id naming the view just searched for. Because
    // the order is fixed, a layout missing both ll_liner and toolbar_include reports ll_liner.
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_car_buy;
      RecyclerView rvCarBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarBuy == null) {
        break missingId;
      }

      id = R.id.searche_include;
      // searche_include is an included layout. Its root is found as a plain View and then handed
      // to LayoutSearchItemBinding.bind, so the search bar's inner views are reached through
      // searcheInclude.
      View searcheInclude = ViewBindings.findChildViewById(rootView, id);
      if (searcheInclude == null) {
        break missingId;
      }
      LayoutSearchItemBinding binding_searcheInclude = LayoutSearchItemBinding.bind(searcheInclude);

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
      // Same handling as the search include: the toolbar's root is wrapped by
      // ToolbarLayoutBinding.bind before the binding is built.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // This cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCarBuyHistroyBinding((LinearLayout) rootView, llLiner, newMineSlognTv,
          refreshLayout, rvCarBuy, binding_searcheInclude, statusBarLl, toolBarLl,
          binding_toolbarInclude);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
