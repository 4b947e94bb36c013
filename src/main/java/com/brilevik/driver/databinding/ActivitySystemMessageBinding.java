/*
 * Holds typed references to the views of the system message screen: a message list inside a
 * refresh layout, an empty-state group, and an included toolbar. Either inflate overload creates
 * the tree and forwards it to bind. bind checks every required id, wraps the toolbar include, and
 * calls the private constructor. No instance exists without all seven children having been found.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView messageListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * This field is the include's own binding; its inner views are fields of ToolbarLayoutBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull TextView emptyTv,
      @NonNull RecyclerView messageListRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
    this.messageListRv = messageListRv;
    this.refreshLayout = refreshLayout;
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
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would otherwise return the
    // parent instead of the layout's top view. A parent still contributes layout params.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    // This path requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the layout's field order. The first null jumps past the return with id still
    // set to the id that was missing.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on assignment, not with the missing-view error.
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.message_list_rv;
      RecyclerView messageListRv = ViewBindings.findChildViewById(rootView, id);
      if (messageListRv == null) {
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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // A failure in toolBar_ll below discards this already built toolbar binding.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // An instance is built only when every lookup succeeded and the root is a LinearLayout.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, emptyLl, emptyTv,
          messageListRv, refreshLayout, statusBarLl, binding_toolBar, toolBarLl);
    }
    // The resource name is fetched only for the exception message, for example an entry ending in
    // id/message_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
