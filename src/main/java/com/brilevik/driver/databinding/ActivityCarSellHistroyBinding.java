/*
 * Collects the views of the activity_car_sell_histroy layout into final fields: a refreshable list
 * area, a text view, an included search section, the status and tool bar containers and an
 * included toolbar. Both inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind finds each child by id in a fixed order and hands them to the private constructor. It
 * throws on the first missing id, so a returned instance has no null view field.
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
 * The root is typed LinearLayout because bind casts the supplied root to that class; every field
 * is final and set once in the constructor.
 */
public final class ActivityCarSellHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarSell;

  /**
   * A nested binding for the search section, built from the view found under searche_include,
   * rather than that view itself.
   */
  @NonNull
  public final LayoutSearchItemBinding searcheInclude;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityCarSellHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCarSell,
      @NonNull LayoutSearchItemBinding searcheInclude, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rvCarSell = rvCarSell;
    this.searcheInclude = searcheInclude;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSellHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSellHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView so that inflate
    // returns the layout's root rather than parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_car_sell_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSellHistroyBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each break skips the constructor call and falls to the throw, with id holding the first id
    // not found. For example, if ll_liner and new_mine_slogn_tv exist but refreshLayout does not,
    // the message names refreshLayout and the later ids go unchecked.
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

      id = R.id.rv_car_sell;
      RecyclerView rvCarSell = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSell == null) {
        break missingId;
      }

      id = R.id.searche_include;
      View searcheInclude = ViewBindings.findChildViewById(rootView, id);
      if (searcheInclude == null) {
        break missingId;
      }
      // The search section is resolved by LayoutSearchItemBinding.bind; if that throws,
      // status_bar_ll and the later ids are never searched.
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
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // Throws ClassCastException if the root is not a LinearLayout. The argument order must match
      // the constructor, since several parameters share the LinearLayout type and a swap would
      // still compile.
      return new ActivityCarSellHistroyBinding((LinearLayout) rootView, llLiner, newMineSlognTv,
          refreshLayout, rvCarSell, binding_searcheInclude, statusBarLl, toolBarLl,
          binding_toolbarInclude);
    }
    // Turns the kept id into its full resource name, so the message ends in a name like
    // package:id/rv_car_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
