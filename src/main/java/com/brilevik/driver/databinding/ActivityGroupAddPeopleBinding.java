/*
 * Binds the views of the activity_group_add_people layout to typed, final fields, so callers do
 * not look up ids themselves. A caller can call inflate, which builds the layout and hands its
 * root to bind. A caller can also call bind directly on a view tree already inflated from that
 * layout. bind resolves eleven ids under the root and wraps three of them (inc_empty, inc_loading,
 * toolBar) in their own binding classes. It then returns a complete instance or throws, naming the
 * first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class ActivityGroupAddPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseLayoutEmptyBinding incEmpty;

  @NonNull
  public final BaseLayoutLoadingBinding incLoading;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument was
   * found; no field is ever left null.
   */
  private ActivityGroupAddPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLayoutEmptyBinding incEmpty, @NonNull BaseLayoutLoadingBinding incLoading,
      @NonNull ImageView ivClear, @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvView,
      @NonNull EditText searchEt, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.incEmpty = incEmpty;
    this.incLoading = incLoading;
    this.ivClear = ivClear;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rvView = rvView;
    this.searchEt = searchEt;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // is always false. With true, the inflater would return the parent instead of the layout's
    // root, and bind would search the wrong tree. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_group_add_people, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAddPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the missing
    // one. The lookups run in field order, so when several views are absent, the first in that
    // order is the one reported.
    missingId: {
      id = R.id.inc_empty;
      View incEmpty = ViewBindings.findChildViewById(rootView, id);
      if (incEmpty == null) {
        break missingId;
      }
      // The nested bind runs immediately and can itself throw if the included layout lacks one of
      // its own required views.
      BaseLayoutEmptyBinding binding_incEmpty = BaseLayoutEmptyBinding.bind(incEmpty);

      id = R.id.inc_loading;
      View incLoading = ViewBindings.findChildViewById(rootView, id);
      if (incLoading == null) {
        break missingId;
      }
      BaseLayoutLoadingBinding binding_incLoading = BaseLayoutLoadingBinding.bind(incLoading);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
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

      id = R.id.toolBar;
      // Fetched as a plain View, because only the ToolbarLayoutBinding built from it is kept.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout at the top of this layout; a root of another
      // type fails here even when every id was present.
      return new ActivityGroupAddPeopleBinding((LinearLayout) rootView, binding_incEmpty,
          binding_incLoading, ivClear, llLiner, newMineSlognTv, refreshLayout, rvView, searchEt,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: if rv_view is the only view missing, the six earlier lookups succeed and the break
    // leaves id as R.id.rv_view. getResourceName then turns it into its full package:id/rv_view
    // form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
