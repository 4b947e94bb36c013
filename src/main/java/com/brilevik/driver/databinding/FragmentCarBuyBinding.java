/*
 * Binds the fragment_car_buy resource, including an embedded search layout, to typed fields.
 * inflate builds the tree and bind resolves each field in order. The embedded layout is found by
 * id and wrapped in its own LayoutSearchItemBinding, three views are found by id, one field reuses
 * the root, and the RecyclerView is looked up last. Any id not found stops binding and raises an
 * exception naming it.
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

/**
 * A view binding class for the layout file fragment_car_buy.xml.
 */
public final class FragmentCarBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the embedded layout's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutSearchItemBinding layoutFit;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final RecyclerView rvCarBuy;

  private FragmentCarBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchItemBinding layoutFit, @NonNull LinearLayout llLiner,
      @NonNull TextView newMineSlognTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rrContnet, @NonNull RecyclerView rvCarBuy) {
    this.rootView = rootView;
    this.layoutFit = layoutFit;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCarBuy = rvCarBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBuyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_fit;
      // Only the embedded layout's root is found here. It is then passed to
      // LayoutSearchItemBinding.bind, which runs before the next lookup in this method.
      View layoutFit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFit == null) {
        break missingId;
      }
      LayoutSearchItemBinding binding_layoutFit = LayoutSearchItemBinding.bind(layoutFit);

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

      // rrContnet is the root cast to RelativeLayout, not a separate child. It has no id check and
      // is the same object as rootView.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

      // Searched last, so if rv_car_buy and ll_liner were both absent the message would name
      // ll_liner.
      id = R.id.rv_car_buy;
      RecyclerView rvCarBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarBuy == null) {
        break missingId;
      }

      return new FragmentCarBuyBinding((RelativeLayout) rootView, binding_layoutFit, llLiner,
          newMineSlognTv, refreshLayout, rrContnet, rvCarBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
