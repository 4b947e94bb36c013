/*
 * Binds the newer route-subscription layout, giving typed final fields for its start and end
 * selectors, the loading and unloading icons, a tips area, the action button and the toolbar.
 * inflate builds the tree from R.layout.activity_subscribe_route_add_new and passes its root to
 * bind. bind checks sixteen ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent one. Several names match fields of
 * ActivitySubscribeRouteAddBinding but have different view types. For example,
 * subscribeRouteSelectEndLl is a TextView here and subscribeRouteSelectEndRl is a FrameLayout.
 * Code written for the other binding cannot be reused here without checking those types.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivitySubscribeRouteAddNewBinding implements ViewBinding {
  /**
   * The layout's top element, which bind casts to RelativeLayout; the page container
   * pageAddSubscribeRoteRl is a separate view inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addSubscribeRouteTvBtn;

  @NonNull
  public final ImageView idImvDele;

  @NonNull
  public final RelativeLayout pageAddSubscribeRoteRl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ImageView subscribeRoteLoadingImg;

  @NonNull
  public final RelativeLayout subscribeRoteLoadingRl;

  @NonNull
  public final ImageView subscribeRoteUnloadingImg;

  /**
   * A TextView in this layout despite the Ll suffix; bind looks it up under the same id as the
   * LinearLayout of the older layout.
   */
  @NonNull
  public final TextView subscribeRouteSelectEndLl;

  /**
   * A FrameLayout here, not a RelativeLayout, so only FrameLayout and View members are available
   * on it.
   */
  @NonNull
  public final FrameLayout subscribeRouteSelectEndRl;

  @NonNull
  public final TextView subscribeRouteSelectEndTv;

  /**
   * Also a TextView, like its end counterpart; treat it as text, not as a container of child
   * views.
   */
  @NonNull
  public final TextView subscribeRouteSelectStartLl;

  @NonNull
  public final FrameLayout subscribeRouteSelectStartRl;

  @NonNull
  public final TextView subscribeRouteSelectStartTv;

  @NonNull
  public final LinearLayout tipsLl;

  /**
   * Nested binding for the included toolbar, built by ToolbarLayoutBinding.bind from the view with
   * id toolBar; its inner views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private; bind is the only caller and passes views it has already found, so every field is
   * non-null once constructed.
   */
  private ActivitySubscribeRouteAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addSubscribeRouteTvBtn, @NonNull ImageView idImvDele,
      @NonNull RelativeLayout pageAddSubscribeRoteRl, @NonNull LinearLayout statusBarLl,
      @NonNull ImageView subscribeRoteLoadingImg, @NonNull RelativeLayout subscribeRoteLoadingRl,
      @NonNull ImageView subscribeRoteUnloadingImg, @NonNull TextView subscribeRouteSelectEndLl,
      @NonNull FrameLayout subscribeRouteSelectEndRl, @NonNull TextView subscribeRouteSelectEndTv,
      @NonNull TextView subscribeRouteSelectStartLl,
      @NonNull FrameLayout subscribeRouteSelectStartRl,
      @NonNull TextView subscribeRouteSelectStartTv, @NonNull LinearLayout tipsLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.addSubscribeRouteTvBtn = addSubscribeRouteTvBtn;
    this.idImvDele = idImvDele;
    this.pageAddSubscribeRoteRl = pageAddSubscribeRoteRl;
    this.statusBarLl = statusBarLl;
    this.subscribeRoteLoadingImg = subscribeRoteLoadingImg;
    this.subscribeRoteLoadingRl = subscribeRoteLoadingRl;
    this.subscribeRoteUnloadingImg = subscribeRoteUnloadingImg;
    this.subscribeRouteSelectEndLl = subscribeRouteSelectEndLl;
    this.subscribeRouteSelectEndRl = subscribeRouteSelectEndRl;
    this.subscribeRouteSelectEndTv = subscribeRouteSelectEndTv;
    this.subscribeRouteSelectStartLl = subscribeRouteSelectStartLl;
    this.subscribeRouteSelectStartRl = subscribeRouteSelectStartRl;
    this.subscribeRouteSelectStartTv = subscribeRouteSelectStartTv;
    this.tipsLl = tipsLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which contains every other view held here.
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor sized against a container; the caller
    // must do both.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the inflater returns it rather than parent; parent,
    // if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_subscribe_route_add_new, parent, false);
    // Attaching calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteAddNewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Sixteen lookups run in this order, and the exception reports only the first failure. For
    // example, if both tips_ll and toolBar_ll are missing, it names tips_ll.
    missingId: {
      id = R.id.add_subscribe_route_tv_btn;
      TextView addSubscribeRouteTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubscribeRouteTvBtn == null) {
        break missingId;
      }

      id = R.id.id_imv_dele;
      ImageView idImvDele = ViewBindings.findChildViewById(rootView, id);
      if (idImvDele == null) {
        break missingId;
      }

      id = R.id.page_add_subscribe_rote_rl;
      RelativeLayout pageAddSubscribeRoteRl = ViewBindings.findChildViewById(rootView, id);
      if (pageAddSubscribeRoteRl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_loading_img;
      ImageView subscribeRoteLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteLoadingImg == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_loading_rl;
      RelativeLayout subscribeRoteLoadingRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteLoadingRl == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_unloading_img;
      ImageView subscribeRoteUnloadingImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteUnloadingImg == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_ll;
      // Found as a TextView. If the layout holds a different view type under this id, the generic
      // findChildViewById result fails to cast as it is assigned.
      TextView subscribeRouteSelectEndLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_rl;
      FrameLayout subscribeRouteSelectEndRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndRl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_tv;
      TextView subscribeRouteSelectEndTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndTv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_ll;
      TextView subscribeRouteSelectStartLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_rl;
      FrameLayout subscribeRouteSelectStartRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartRl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_tv;
      TextView subscribeRouteSelectStartTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartTv == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Checked as a plain View; its ToolbarLayoutBinding is created on the next step.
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

      // Argument order must match the constructor exactly. Adjacent parameters share types, such
      // as the two TextViews for the end selector, so a swap would still compile and would
      // silently bind the wrong views.
      return new ActivitySubscribeRouteAddNewBinding((RelativeLayout) rootView,
          addSubscribeRouteTvBtn, idImvDele, pageAddSubscribeRoteRl, statusBarLl,
          subscribeRoteLoadingImg, subscribeRoteLoadingRl, subscribeRoteUnloadingImg,
          subscribeRouteSelectEndLl, subscribeRouteSelectEndRl, subscribeRouteSelectEndTv,
          subscribeRouteSelectStartLl, subscribeRouteSelectStartRl, subscribeRouteSelectStartTv,
          tipsLl, binding_toolBar, toolBarLl);
    }
    // Only reached by a break; id still holds the failed lookup, which getResourceName turns into
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // All missing views share this exception type; only the resource name in the text tells them
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
