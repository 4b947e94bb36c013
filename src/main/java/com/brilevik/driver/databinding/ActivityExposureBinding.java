/*
 * Binds the views of the activity_exposure layout to typed final fields, with a CoordinatorLayout
 * as the root. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * eight required children by id and stops at the first one that is absent. The returned object
 * only holds references to views in the inflated hierarchy, so reading a field gives the same view
 * instance that is on screen. The toolbar include is exposed as a nested ToolbarLayoutBinding
 * rather than as a raw view.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.view.DragFloatActionButton;

public final class ActivityExposureBinding implements ViewBinding {
  /**
   * Holds the root view passed to bind, already cast to CoordinatorLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the nested binding built from the view with id toolbar_include, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityExposureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DragFloatActionButton dragButton, @NonNull ImageView ivClear,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull EditText searchEt, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.dragButton = dragButton;
    this.ivClear = ivClear;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchEt = searchEt;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached; the
    // caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params that fit it; attaching happens
    // separately below. A true attachToParent therefore needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found. If several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.drag_button;
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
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
      // This line runs only after the include view was found, so the nested bind always receives a
      // non-null view.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The cast requires the layout's root element to be a CoordinatorLayout; a different root
      // type throws ClassCastException here.
      return new ActivityExposureBinding((CoordinatorLayout) rootView, dragButton, ivClear,
          refreshLayout, rvList, searchEt, statusBarLl, toolBarLl, binding_toolbarInclude);
    }
    // Example: if rv_list is absent, the block breaks with id still set to R.id.rv_list, and the
    // message ends with its full resource name in package:id/rv_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
