/*
 * Turns the activity_car_wash_select_address layout into a typed set of view references. Either
 * inflate overload builds the view tree and hands it to bind, or a caller with an existing tree
 * calls bind directly. bind finds ten required descendants in a fixed order, wraps the included
 * toolbar in its own ToolbarLayoutBinding, and only then calls the private constructor, so a
 * binding never exists with a reference unset.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityCarWashSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final RecyclerView layoutRecycleContainer;

  @NonNull
  public final RecyclerView layoutRecyclerSearch;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llPoiSearch;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the nested binding of the included toolbar layout rather than the include's own view;
   * the toolbar's views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCity;

  private ActivityCarWashSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeyword, @NonNull ImageView ivGps,
      @NonNull RecyclerView layoutRecycleContainer, @NonNull RecyclerView layoutRecyclerSearch,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llPoiSearch,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivGps = ivGps;
    this.layoutRecycleContainer = layoutRecycleContainer;
    this.layoutRecyclerSearch = layoutRecyclerSearch;
    this.llMap = llMap;
    this.llPoiSearch = llPoiSearch;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is always false and done by
    // addView below, so inflate returns the layout's own root and bind receives that rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_car_wash_select_address, parent, false);
    if (attachToParent) {
      // Precondition: with attachToParent true, parent must be non-null, because addView is called
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashSelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so only the first missing
    // view in this order is reported and later ones are never searched. For example, if et_keyword
    // is found but iv_gps is not, control leaves the block with id equal to R.id.iv_gps.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_gps;
      ImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.layout_recycle_container;
      RecyclerView layoutRecycleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycleContainer == null) {
        break missingId;
      }

      id = R.id.layout_recycler_search;
      RecyclerView layoutRecyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerSearch == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_poiSearch;
      LinearLayout llPoiSearch = ViewBindings.findChildViewById(rootView, id);
      if (llPoiSearch == null) {
        break missingId;
      }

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
      // The raw include view is not stored; only its binding is kept.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the tree's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCarWashSelectAddressBinding((LinearLayout) rootView, etKeyword, ivGps,
          layoutRecycleContainer, layoutRecyclerSearch, llMap, llPoiSearch, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvCity);
    }
    // Converts the numeric id into a name of the form package:type/entry, so the iv_gps case gives
    // a message ending in id/iv_gps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
