/*
 * Holds typed references to the views of the supply matching screen, so callers never repeat id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind can also take a
 * tree that was inflated elsewhere. bind resolves each required child by id, wraps the included
 * toolbar in its own binding, and hands everything to the private constructor. The fields are
 * final, so an instance always reflects the tree that bind was given.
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

public final class ActivitySupplyMatchingBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind's cast requires the layout's top view to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyHallGoodsListRv;

  /**
   * Holds the toolbar's own binding rather than its raw view, so the toolbar's children are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivitySupplyMatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLl, @NonNull ImageView iv, @NonNull LinearLayout llBottom,
      @NonNull TextView newMineSlognTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull RecyclerView supplyHallGoodsListRv,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.iv = iv;
    this.llBottom = llBottom;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.supplyHallGoodsListRv = supplyHallGoodsListRv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply the root's layout params.
    // Attaching by hand below means root stays the layout's top view, not the parent.
    View root = inflater.inflate(R.layout.activity_supply_matching, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyMatchingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Each id is assigned
    // just before its lookup, so id still holds the one that was not found.
    missingId: {
      id = R.id.empty_ll;
      RelativeLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.toolBar;
      // The include is fetched as a plain View, because only its binding is kept.
      // ToolbarLayoutBinding.bind then resolves the include's inner views.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is built before toolBar_ll is checked. If that later lookup fails, the
      // binding is dropped and the exception names toolBar_ll.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top view is not a RelativeLayout, even if
      // every child was found.
      return new ActivitySupplyMatchingBinding((RelativeLayout) rootView, emptyLl, iv, llBottom,
          newMineSlognTv, refreshLayout, statusBarLl, supplyHallGoodsListRv, binding_toolBar,
          toolBarLl);
    }
    // This line runs only after a break. getResourceName returns package:type/entry, so a missing
    // list would be reported ending in id/supply_hall_goods_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
