/*
 * Gives typed access to the views of the activity_subscribe_route_list layout so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds each required child by id, wraps the toolBar child in a ToolbarLayoutBinding, and only
 * then builds the instance. When a child is absent, no instance is made and a NullPointerException
 * names the missing id.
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

public final class ActivitySubscribeRouteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView subscribeRouteList;

  /**
   * Kept as the nested binding rather than a raw View, so the toolbar's inner views are reached
   * through toolBar's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so bind is the only way an instance is made, and it passes in only views it has
   * already found.
   */
  private ActivitySubscribeRouteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull RecyclerView subscribeRouteList,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.subscribeRouteList = subscribeRouteList;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the add to the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_subscribe_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before searching, so breaking out of this labeled block leaves the id of
    // the first absent view for the error below. If both empty_ll and toolBar_ll are absent, the
    // message names empty_ll, because empty_ll is checked first.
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

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_list;
      RecyclerView subscribeRouteList = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteList == null) {
        break missingId;
      }

      id = R.id.toolBar;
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

      // The cast requires rootView itself to be a LinearLayout; a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySubscribeRouteListBinding((LinearLayout) rootView, emptyLl, refreshLayout,
          statusBarLl, subscribeRouteList, binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // one ending in id/refreshLayout, which makes the failing view easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
