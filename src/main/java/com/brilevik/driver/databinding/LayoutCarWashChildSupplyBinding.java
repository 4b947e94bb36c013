/*
 * Binds the layout_car_wash_child_supply tree to typed fields: layout containers, text views, a
 * SmartRefreshLayout and a RecyclerView. Either inflate overload builds the tree and passes its
 * root to bind. bind searches beneath that root for nine ids in a fixed order and builds the
 * binding only if every one is found. On the first miss it throws NullPointerException with that
 * view's resource name.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class LayoutCarWashChildSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFit;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  /**
   * A SmartRefreshLayout from the scwang refresh library. It is found by the camel-case id
   * R.id.refreshLayout, unlike the snake-case ids of the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by R.id.rv_car. The binding only holds the reference; it sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvFilt;

  @NonNull
  public final TextView tvScreening;

  private LayoutCarWashChildSupplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFit, @NonNull LinearLayout llLiner,
      @NonNull TextView newMineSlognTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCar, @NonNull TextView tvFilt, @NonNull TextView tvScreening) {
    this.rootView = rootView;
    this.iv = iv;
    this.llContent = llContent;
    this.llFit = llFit;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rvCar = rvCar;
    this.tvFilt = tvFilt;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashChildSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashChildSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_wash_child_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashChildSupplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exits to the throw after this block on the first failed lookup. The return inside the block
    // runs only if all nine lookups succeed.
    missingId: {
      // id is updated before every lookup, so after a break it holds the missing one. For example,
      // it is R.id.ll_fit when iv and ll_content were found but ll_fit was not.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fit;
      LinearLayout llFit = ViewBindings.findChildViewById(rootView, id);
      if (llFit == null) {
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

      // A view with this id that is not a SmartRefreshLayout fails with ClassCastException at this
      // assignment, not with the missing-view error.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_filt;
      TextView tvFilt = ViewBindings.findChildViewById(rootView, id);
      if (tvFilt == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutCarWashChildSupplyBinding((LinearLayout) rootView, iv, llContent, llFit,
          llLiner, newMineSlognTv, refreshLayout, rvCar, tvFilt, tvScreening);
    }
    // getResourceName turns the failing id into its package-qualified name for the message. Only
    // the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
