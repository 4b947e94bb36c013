/*
 * Binds the views of the fragment_subscription_source layout to typed public fields, so callers
 * reach them without repeated id lookups. Callers either inflate the layout through an inflate
 * method, which then delegates to bind, or pass an already inflated root straight to bind. bind
 * looks up all sixteen required children by id in a fixed order and wraps the toolBar child in its
 * own ToolbarLayoutBinding. It builds an instance only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and non-null once constructed, because bind only passes views it has
 * already checked against null.
 */
public final class FragmentSubscriptionSourceBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyDataBgLl;

  @NonNull
  public final TextView memberSubscriptionRodeNumTv;

  @NonNull
  public final RelativeLayout noSoundRl;

  @NonNull
  public final TextView noSoundTvBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView subscribeRouteManageTv;

  @NonNull
  public final TextView subscribeRouteNumTv;

  @NonNull
  public final SwipeRecyclerView subscribeRouteRv;

  @NonNull
  public final RelativeLayout subscribeRouteSettingsRl;

  @NonNull
  public final ImageView subscribeToBroadcastImg;

  @NonNull
  public final RelativeLayout subscribeToBroadcastRl;

  @NonNull
  public final TextView subscriptionRouteListTvBtn;

  @NonNull
  public final TextView subscriptionRouteTvBtn;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, built from the
   * toolBar child so that the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found; the
   * constructor just stores the references.
   */
  private FragmentSubscriptionSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyDataBgLl, @NonNull TextView memberSubscriptionRodeNumTv,
      @NonNull RelativeLayout noSoundRl, @NonNull TextView noSoundTvBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull TextView subscribeRouteManageTv, @NonNull TextView subscribeRouteNumTv,
      @NonNull SwipeRecyclerView subscribeRouteRv,
      @NonNull RelativeLayout subscribeRouteSettingsRl, @NonNull ImageView subscribeToBroadcastImg,
      @NonNull RelativeLayout subscribeToBroadcastRl, @NonNull TextView subscriptionRouteListTvBtn,
      @NonNull TextView subscriptionRouteTvBtn, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.emptyDataBgLl = emptyDataBgLl;
    this.memberSubscriptionRodeNumTv = memberSubscriptionRodeNumTv;
    this.noSoundRl = noSoundRl;
    this.noSoundTvBtn = noSoundTvBtn;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.subscribeRouteManageTv = subscribeRouteManageTv;
    this.subscribeRouteNumTv = subscribeRouteNumTv;
    this.subscribeRouteRv = subscribeRouteRv;
    this.subscribeRouteSettingsRl = subscribeRouteSettingsRl;
    this.subscribeToBroadcastImg = subscribeToBroadcastImg;
    this.subscribeToBroadcastRl = subscribeToBroadcastRl;
    this.subscriptionRouteListTvBtn = subscriptionRouteListTvBtn;
    this.subscriptionRouteTvBtn = subscriptionRouteTvBtn;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout type, returning the same view
   * that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static FragmentSubscriptionSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still lets the root's layout params be generated from it, and the attach happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_subscription_source, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Checks ids in the order below and stops at the first one not found under rootView. For
   * example, if empty_data_bg_ll is found but member_subscription_rode_num_tv is not, id still
   * holds the second id when the block is left, and the later ids are never looked up.
   */
  @NonNull
  public static FragmentSubscriptionSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.empty_data_bg_ll;
      RelativeLayout emptyDataBgLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataBgLl == null) {
        break missingId;
      }

      id = R.id.member_subscription_rode_num_tv;
      TextView memberSubscriptionRodeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (memberSubscriptionRodeNumTv == null) {
        break missingId;
      }

      id = R.id.no_sound_rl;
      RelativeLayout noSoundRl = ViewBindings.findChildViewById(rootView, id);
      if (noSoundRl == null) {
        break missingId;
      }

      id = R.id.no_sound_tv_btn;
      TextView noSoundTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (noSoundTvBtn == null) {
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

      id = R.id.subscribe_route_manage_tv;
      TextView subscribeRouteManageTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteManageTv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_num_tv;
      TextView subscribeRouteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteNumTv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_rv;
      SwipeRecyclerView subscribeRouteRv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteRv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_settings_rl;
      RelativeLayout subscribeRouteSettingsRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSettingsRl == null) {
        break missingId;
      }

      id = R.id.subscribe_to_broadcast_img;
      ImageView subscribeToBroadcastImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToBroadcastImg == null) {
        break missingId;
      }

      id = R.id.subscribe_to_broadcast_rl;
      RelativeLayout subscribeToBroadcastRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToBroadcastRl == null) {
        break missingId;
      }

      id = R.id.subscription_route_list_tv_btn;
      TextView subscriptionRouteListTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRouteListTvBtn == null) {
        break missingId;
      }

      id = R.id.subscription_route_tv_btn;
      TextView subscriptionRouteTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRouteTvBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar child is fetched as a plain View, because what the field keeps is the binding
      // that ToolbarLayoutBinding.bind builds from it.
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

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new FragmentSubscriptionSourceBinding((LinearLayout) rootView, emptyDataBgLl,
          memberSubscriptionRodeNumTv, noSoundRl, noSoundTvBtn, refreshLayout, statusBarLl,
          subscribeRouteManageTv, subscribeRouteNumTv, subscribeRouteRv, subscribeRouteSettingsRl,
          subscribeToBroadcastImg, subscribeToBroadcastRl, subscriptionRouteListTvBtn,
          subscriptionRouteTvBtn, binding_toolBar, toolBarLl);
    }
    // Only the break path reaches this line, so id holds the first missing id; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
