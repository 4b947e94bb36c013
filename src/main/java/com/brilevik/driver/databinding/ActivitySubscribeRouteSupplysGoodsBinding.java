/*
 * Gives typed access to the views of the activity_subscribe_route_supplys_goods layout, whose root
 * is a RelativeLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds each required child by id in a fixed order and binds the toolBar child through
 * ToolbarLayoutBinding. Only then does it call the private constructor with all the views. If any
 * child is absent, no instance is built and a NullPointerException names the first missing id.
 * Every public field is final and set once.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.driver.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySubscribeRouteSupplysGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView broadcastCardview;

  @NonNull
  public final TextView clickToRefreshTvBtn;

  @NonNull
  public final RelativeLayout noSoundRl;

  @NonNull
  public final TextView noSoundTvBtn;

  @NonNull
  public final LinearLayout nothingNetworkLl;

  @NonNull
  public final LinearLayout nothingSubscribeLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final CardView subscribeCv;

  @NonNull
  public final TextView subscribeNowTv;

  @NonNull
  public final RelativeLayout subscribeRoteRl;

  @NonNull
  public final TextView subscribeRouteManageTv;

  @NonNull
  public final TextView subscribeRouteNumTv;

  /**
   * Declared as SwipeRecyclerView, so the view found under subscribe_route_rv must be of that
   * class or a subclass. A view of another class under that id throws ClassCastException at the
   * assignment in bind, not the missing-view error.
   */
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

  /**
   * Holds the nested binding, not the raw View, so callers reach the toolbar's inner views through
   * toolBar's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView wechatSubscribeTvBtn;

  /**
   * Private, so bind is the only way an instance is created, and every argument it passes has
   * already been found under rootView.
   */
  private ActivitySubscribeRouteSupplysGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView broadcastCardview, @NonNull TextView clickToRefreshTvBtn,
      @NonNull RelativeLayout noSoundRl, @NonNull TextView noSoundTvBtn,
      @NonNull LinearLayout nothingNetworkLl, @NonNull LinearLayout nothingSubscribeLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull CardView subscribeCv, @NonNull TextView subscribeNowTv,
      @NonNull RelativeLayout subscribeRoteRl, @NonNull TextView subscribeRouteManageTv,
      @NonNull TextView subscribeRouteNumTv, @NonNull SwipeRecyclerView subscribeRouteRv,
      @NonNull RelativeLayout subscribeRouteSettingsRl, @NonNull ImageView subscribeToBroadcastImg,
      @NonNull RelativeLayout subscribeToBroadcastRl, @NonNull TextView subscriptionRouteListTvBtn,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView wechatSubscribeTvBtn) {
    this.rootView = rootView;
    this.broadcastCardview = broadcastCardview;
    this.clickToRefreshTvBtn = clickToRefreshTvBtn;
    this.noSoundRl = noSoundRl;
    this.noSoundTvBtn = noSoundTvBtn;
    this.nothingNetworkLl = nothingNetworkLl;
    this.nothingSubscribeLl = nothingSubscribeLl;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.subscribeCv = subscribeCv;
    this.subscribeNowTv = subscribeNowTv;
    this.subscribeRoteRl = subscribeRoteRl;
    this.subscribeRouteManageTv = subscribeRouteManageTv;
    this.subscribeRouteNumTv = subscribeRouteNumTv;
    this.subscribeRouteRv = subscribeRouteRv;
    this.subscribeRouteSettingsRl = subscribeRouteSettingsRl;
    this.subscribeToBroadcastImg = subscribeToBroadcastImg;
    this.subscribeToBroadcastRl = subscribeToBroadcastRl;
    this.subscriptionRouteListTvBtn = subscriptionRouteListTvBtn;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.wechatSubscribeTvBtn = wechatSubscribeTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteSupplysGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent. The root therefore gets no layout params
    // derived from a parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteSupplysGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attach set to false even when attachToParent is true. The add happens
    // explicitly below, so bind always receives the layout's own root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_subscribe_route_supplys_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteSupplysGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order written, and each sets id before searching. A break therefore
    // reports the first absent view, not all of them: if no_sound_rl and wechat_subscribe_tv_btn
    // are both missing, the error names no_sound_rl. Reordering these steps changes which id a
    // broken layout reports.
    missingId: {
      id = R.id.broadcast_cardview;
      // findChildViewById is generic, so the type of the receiving variable decides the class each
      // view must have. A view that exists but has a different class fails with ClassCastException
      // at this assignment.
      CardView broadcastCardview = ViewBindings.findChildViewById(rootView, id);
      if (broadcastCardview == null) {
        break missingId;
      }

      id = R.id.click_to_refresh_tv_btn;
      TextView clickToRefreshTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickToRefreshTvBtn == null) {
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

      id = R.id.nothing_network_ll;
      LinearLayout nothingNetworkLl = ViewBindings.findChildViewById(rootView, id);
      if (nothingNetworkLl == null) {
        break missingId;
      }

      id = R.id.nothing_subscribe_ll;
      LinearLayout nothingSubscribeLl = ViewBindings.findChildViewById(rootView, id);
      if (nothingSubscribeLl == null) {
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

      id = R.id.subscribe_cv;
      CardView subscribeCv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCv == null) {
        break missingId;
      }

      id = R.id.subscribe_now_tv;
      TextView subscribeNowTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowTv == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_rl;
      RelativeLayout subscribeRoteRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteRl == null) {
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

      id = R.id.toolBar;
      // Looked up as a plain View because its only use is to seed the nested binding on the next
      // line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception raised by the nested bind leaves this method directly, because it sits
      // outside the break path that builds the missing-view message.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.wechat_subscribe_tv_btn;
      TextView wechatSubscribeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatSubscribeTvBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. A different root class throws
      // ClassCastException here even after every child was found.
      return new ActivitySubscribeRouteSupplysGoodsBinding((RelativeLayout) rootView,
          broadcastCardview, clickToRefreshTvBtn, noSoundRl, noSoundTvBtn, nothingNetworkLl,
          nothingSubscribeLl, refreshLayout, statusBarLl, subscribeCv, subscribeNowTv,
          subscribeRoteRl, subscribeRouteManageTv, subscribeRouteNumTv, subscribeRouteRv,
          subscribeRouteSettingsRl, subscribeToBroadcastImg, subscribeToBroadcastRl,
          subscriptionRouteListTvBtn, binding_toolBar, toolBarLl, wechatSubscribeTvBtn);
    }
    // getResourceName converts the int id into a name of the form package:id/entry, for example
    // one ending in id/subscribe_cv, so the message points at a layout entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
