/*
 * Binds the layout for adding a subscribed route, exposing its start and end selector views,
 * action button and toolbar as typed final fields. inflate creates the tree from
 * R.layout.activity_subscribe_route_add and passes the root to bind. bind checks each of the ten
 * required ids in turn and constructs the binding only when all are present. The toolBar view is
 * wrapped in a ToolbarLayoutBinding, so its inner views are reached through that object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivitySubscribeRouteAddBinding implements ViewBinding {
  /**
   * Top element of the layout, exposed through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addSubscribeRouteTvBtn;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout subscribeRouteSelectEndLl;

  @NonNull
  public final RelativeLayout subscribeRouteSelectEndRl;

  @NonNull
  public final TextView subscribeRouteSelectEndTv;

  @NonNull
  public final LinearLayout subscribeRouteSelectStartLl;

  @NonNull
  public final RelativeLayout subscribeRouteSelectStartRl;

  @NonNull
  public final TextView subscribeRouteSelectStartTv;

  /**
   * Typed wrapper over the included toolbar, created by ToolbarLayoutBinding.bind on the view with
   * id toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Only bind calls this, after confirming each view exists, so no field is ever null.
   */
  private ActivitySubscribeRouteAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addSubscribeRouteTvBtn, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout subscribeRouteSelectEndLl,
      @NonNull RelativeLayout subscribeRouteSelectEndRl,
      @NonNull TextView subscribeRouteSelectEndTv,
      @NonNull LinearLayout subscribeRouteSelectStartLl,
      @NonNull RelativeLayout subscribeRouteSelectStartRl,
      @NonNull TextView subscribeRouteSelectStartTv, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.addSubscribeRouteTvBtn = addSubscribeRouteTvBtn;
    this.statusBarLl = statusBarLl;
    this.subscribeRouteSelectEndLl = subscribeRouteSelectEndLl;
    this.subscribeRouteSelectEndRl = subscribeRouteSelectEndRl;
    this.subscribeRouteSelectEndTv = subscribeRouteSelectEndTv;
    this.subscribeRouteSelectStartLl = subscribeRouteSelectStartLl;
    this.subscribeRouteSelectStartRl = subscribeRouteSelectStartRl;
    this.subscribeRouteSelectStartTv = subscribeRouteSelectStartTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to bind, the root the other fields live under.
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving attachment and sizing of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; attaching is done separately below,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_subscribe_route_add, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Checks follow this order, and the exception names only the first missing id. For example, if
    // toolBar and toolBar_ll are both absent, the message reports toolBar.
    missingId: {
      id = R.id.add_subscribe_route_tv_btn;
      TextView addSubscribeRouteTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubscribeRouteTvBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_ll;
      LinearLayout subscribeRouteSelectEndLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_rl;
      RelativeLayout subscribeRouteSelectEndRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndRl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_tv;
      TextView subscribeRouteSelectEndTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndTv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_ll;
      LinearLayout subscribeRouteSelectStartLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_rl;
      RelativeLayout subscribeRouteSelectStartRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartRl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_tv;
      TextView subscribeRouteSelectStartTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Checked as a plain View; ToolbarLayoutBinding.bind then gives it its typed wrapper.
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

      // The cast needs rootView to be a RelativeLayout; otherwise a ClassCastException is thrown
      // here rather than the missing-view error below.
      return new ActivitySubscribeRouteAddBinding((RelativeLayout) rootView, addSubscribeRouteTvBtn,
          statusBarLl, subscribeRouteSelectEndLl, subscribeRouteSelectEndRl, subscribeRouteSelectEndTv,
          subscribeRouteSelectStartLl, subscribeRouteSelectStartRl, subscribeRouteSelectStartTv,
          binding_toolBar, toolBarLl);
    }
    // Runs only after a break, with id left at the failed lookup, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view is reported as a NullPointerException whose text includes the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
