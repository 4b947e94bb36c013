/*
 * Builds typed access to the fragment_car_sell resource: a nested search-layout binding, a
 * container, a text view, a refresh layout, the root again, and a RecyclerView. Callers get an
 * instance from inflate, which inflates without attaching unless asked and then calls bind. bind
 * checks ids one by one, and the first absent id ends the method with an exception carrying that
 * id's resource name. A constructed binding therefore never holds a null field.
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
 * A view binding class for the layout file fragment_car_sell.xml.
 */
public final class FragmentCarSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The embedded layout is exposed as its own binding object, so its inner views are reached
   * through this field rather than directly.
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
  public final RecyclerView rvCarSell;

  private FragmentCarSellBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchItemBinding layoutFit, @NonNull LinearLayout llLiner,
      @NonNull TextView newMineSlognTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rrContnet, @NonNull RecyclerView rvCarSell) {
    this.rootView = rootView;
    this.layoutFit = layoutFit;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCarSell = rvCarSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_fit;
      // A missing layout_fit stops binding at the very first check. When it is found, its view is
      // handed to LayoutSearchItemBinding.bind before ll_liner is searched.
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

      // No lookup here: this field is the root cast to RelativeLayout, so it is never reported
      // missing and is the same object as rootView.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

      // rv_car_sell is checked after refreshLayout, so when both are missing the exception names
      // refreshLayout.
      id = R.id.rv_car_sell;
      RecyclerView rvCarSell = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSell == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the root field. A root of another
      // type would already have failed at the earlier cast for rrContnet.
      return new FragmentCarSellBinding((RelativeLayout) rootView, binding_layoutFit, llLiner,
          newMineSlognTv, refreshLayout, rrContnet, rvCarSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
