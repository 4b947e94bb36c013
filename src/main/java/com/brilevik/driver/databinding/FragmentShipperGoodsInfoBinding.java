/*
 * Binds the fragment_shipper_goods_info layout, whose LinearLayout root contains empty_ll,
 * refreshLayout and supply_hall_goods_list_rv. Every path ends in bind, whether it starts in
 * inflate or with a root the caller already has. bind returns either a binding with all three
 * fields set or a NullPointerException that names the first id it could not find.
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

public final class FragmentShipperGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView supplyHallGoodsListRv;

  private FragmentShipperGoodsInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentShipperGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attach is false. With true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_shipper_goods_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipperGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // Lookups run empty_ll, then refreshLayout, then the list. If both empty_ll and refreshLayout
    // are absent, only empty_ll appears in the error.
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

      return new FragmentShipperGoodsInfoBinding((LinearLayout) rootView, emptyLl, refreshLayout,
          supplyHallGoodsListRv);
    }
    // The resource name replaces the bare int, so the message ends in ":id/empty_ll" when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
