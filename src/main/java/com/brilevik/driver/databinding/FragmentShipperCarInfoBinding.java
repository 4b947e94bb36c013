/*
 * Binds the fragment_shipper_car_info layout: a LinearLayout root holding an empty_ll
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. inflate produces the root and passes it
 * to bind. bind finds the three children in order and builds the binding only when none of them is
 * null. A missing child ends in a NullPointerException that carries its resource name.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class FragmentShipperCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView supplyHallGoodsListRv;

  private FragmentShipperCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView supplyHallGoodsListRv) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.supplyHallGoodsListRv = supplyHallGoodsListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipperCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: when attaching is wanted, it is done with addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shipper_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipperCarInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // Because id is assigned just before each lookup, a break leaves it set to that lookup's id.
    // For example, a layout lacking supply_hall_goods_list_rv breaks with id equal to
    // R.id.supply_hall_goods_list_rv.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.supply_hall_goods_list_rv;
      RecyclerView supplyHallGoodsListRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyHallGoodsListRv == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentShipperCarInfoBinding((LinearLayout) rootView, emptyLl, refreshLayout,
          supplyHallGoodsListRv);
    }
    // Gives "package:type/entry", e.g. "com.brilevik.driver:id/refreshLayout", so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
