/*
 * Inflates or wraps the fragment_car_shao_info layout and exposes twenty-one of its views,
 * including a MapView, as typed final fields. Both inflate overloads end in bind, which looks up
 * the ids in id-name order, stops at the first missing one with a NullPointerException naming it,
 * and otherwise passes every view to the private constructor. Unlike the activity bindings in this
 * package it has no nested toolbar binding; every field is a direct view under a RelativeLayout
 * root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Typed handles to the views of fragment_car_shao_info. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class FragmentCarShaoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * iv1 to iv3 and llIv1 to llIv3 are six separate lookups; a layout that drops any one of them,
   * such as ll_iv2, fails the whole bind rather than yielding a binding with fewer slots.
   */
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
   * The binding only stores this MapView and calls none of its methods, so any setup or
   * per-lifecycle calls the map needs are left to the code that owns this binding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlMap;

  /**
   * Both RecyclerViews are returned without adapter or layout manager and show nothing until a
   * caller sets them.
   */
  @NonNull
  public final RecyclerView rvPhoneNumber;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectTime;

  private FragmentCarShaoInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout llIv1, @NonNull LinearLayout llIv2, @NonNull LinearLayout llIv3,
      @NonNull LinearLayout llSelectAdress, @NonNull LinearLayout llSelectCategory,
      @NonNull LinearLayout llSelectScope, @NonNull LinearLayout llSelectTime,
      @NonNull MapView mapview, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlMap, @NonNull RecyclerView rvPhoneNumber,
      @NonNull RecyclerView rvScope, @NonNull TextView tvAdress, @NonNull TextView tvNext,
      @NonNull TextView tvNum, @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectTime) {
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
    this.nestedScrollView = nestedScrollView;
    this.rlMap = rlMap;
    this.rvPhoneNumber = rvPhoneNumber;
    this.rvScope = rvScope;
    this.tvAdress = tvAdress;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarShaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater creates no layout params for the root, so the container it is
    // later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarShaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; parent lends layout params, and the addView
    // below performs the attach, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_shao_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarShaoInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups follow id-name order; for example, if both mapview and tv_num were missing, the
      // break at mapview leaves id as R.id.mapview, and tv_num is never checked.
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

      id = R.id.mapview;
      // Assigned directly as MapView; if the view with this id is some other class, the generic
      // return of findChildViewById makes the implicit cast fail with ClassCastException at this
      // line.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rv_phone_number;
      RecyclerView rvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNumber == null) {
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // The cast demands a RelativeLayout root, and the argument order must mirror the
      // constructor, since neighbours such as iv1, iv2 and iv3 share a type and a swap would still
      // compile.
      return new FragmentCarShaoInfoBinding((RelativeLayout) rootView, etName, iv1, iv2, iv3, llIv1,
          llIv2, llIv3, llSelectAdress, llSelectCategory, llSelectScope, llSelectTime, mapview,
          nestedScrollView, rlMap, rvPhoneNumber, rvScope, tvAdress, tvNext, tvNum,
          tvSelectCategory, tvSelectTime);
    }
    // Reached only via a break; getResourceName converts the numeric id left in id into a name,
    // such as one ending in id/tv_next, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
