/*
 * Collects typed references to the views of the layout_car_wash_info_top_inc layout, whose root is
 * a LinearLayout holding an EditText, three ImageViews, seven LinearLayouts, a map view, a
 * RelativeLayout, a RecyclerView and four TextViews. The two inflate methods build the tree from
 * that layout and pass its root to bind. bind must find all eighteen child IDs, in field order,
 * before the private constructor runs. Because binding stops at the first absent view, no instance
 * exists with a null field, and a caller that catches the exception gets no object at all.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.brilevik.driver.R;

public final class LayoutCarWashInfoTopIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llIv1;

  @NonNull
  public final LinearLayout llIv2;

  @NonNull
  public final LinearLayout llIv3;

  @NonNull
  public final LinearLayout llSelectAdress;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final LinearLayout llSelectScope;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * Typed as the map SDK's MapView; this class only stores the reference and forwards no lifecycle
   * events to it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private LayoutCarWashInfoTopIncBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout llIv1, @NonNull LinearLayout llIv2, @NonNull LinearLayout llIv3,
      @NonNull LinearLayout llSelectAdress, @NonNull LinearLayout llSelectCategory,
      @NonNull LinearLayout llSelectScope, @NonNull LinearLayout llSelectTime,
      @NonNull MapView mapview, @NonNull RelativeLayout rlMap, @NonNull RecyclerView rvScope,
      @NonNull TextView tvAdress, @NonNull TextView tvNum, @NonNull TextView tvSelectCategory,
      @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llIv1 = llIv1;
    this.llIv2 = llIv2;
    this.llIv3 = llIv3;
    this.llSelectAdress = llSelectAdress;
    this.llSelectCategory = llSelectCategory;
    this.llSelectScope = llSelectScope;
    this.llSelectTime = llSelectTime;
    this.mapview = mapview;
    this.rlMap = rlMap;
    this.rvScope = rvScope;
    this.tvAdress = tvAdress;
    this.tvNum = tvNum;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashInfoTopIncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashInfoTopIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_wash_info_top_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so a binding failure leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashInfoTopIncBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // The order of these checks decides the error message: with both et_name and tv_select_time
      // absent, only et_name is reported.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_iv1;
      LinearLayout llIv1 = ViewBindings.findChildViewById(rootView, id);
      if (llIv1 == null) {
        break missingId;
      }

      id = R.id.ll_iv2;
      LinearLayout llIv2 = ViewBindings.findChildViewById(rootView, id);
      if (llIv2 == null) {
        break missingId;
      }

      id = R.id.ll_iv3;
      LinearLayout llIv3 = ViewBindings.findChildViewById(rootView, id);
      if (llIv3 == null) {
        break missingId;
      }

      id = R.id.ll_select_adress;
      LinearLayout llSelectAdress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAdress == null) {
        break missingId;
      }

      id = R.id.ll_select_category;
      LinearLayout llSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCategory == null) {
        break missingId;
      }

      id = R.id.ll_select_scope;
      LinearLayout llSelectScope = ViewBindings.findChildViewById(rootView, id);
      if (llSelectScope == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      // findChildViewById returns the view under the declared type, so a view with this ID that is
      // not this MapView class fails here with ClassCastException, not with the missing-view
      // exception.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rv_scope;
      RecyclerView rvScope = ViewBindings.findChildViewById(rootView, id);
      if (rvScope == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all eighteen lookups
      // succeed.
      return new LayoutCarWashInfoTopIncBinding((LinearLayout) rootView, etName, iv1, iv2, iv3,
          llIv1, llIv2, llIv3, llSelectAdress, llSelectCategory, llSelectScope, llSelectTime,
          mapview, rlMap, rvScope, tvAdress, tvNum, tvSelectCategory, tvSelectTime);
    }
    // Turns the numeric ID left by the failed check into its package:type/entry name, such as one
    // ending in ":id/rl_map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
