/*
 * Binds the activity_push_setting layout, whose root is a RelativeLayout, to twenty-four named
 * descendants: a RecyclerView, a CardView, image views, text views, several LinearLayout and
 * RelativeLayout containers, and the toolbar as a nested ToolbarLayoutBinding. Both inflate
 * overloads finish in bind, which looks each id up in alphabetical order and constructs the object
 * only once every one is found. The first absent id ends binding with a NullPointerException
 * carrying its resource name, so the layout and this class must change together.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  /**
   * Same view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this list view; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView broadcastListRv;

  @NonNull
  public final ImageView carSourceImg;

  @NonNull
  public final LinearLayout carSourceLl;

  @NonNull
  public final CardView cvSetPushTime;

  @NonNull
  public final ImageView floatingWindowImg;

  @NonNull
  public final RelativeLayout floatingWindowRl;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final ImageView mainSwitchImg;

  @NonNull
  public final LinearLayout mainSwitchLl;

  @NonNull
  public final ImageView nearbySourceImg;

  @NonNull
  public final LinearLayout nearbySourceLl;

  @NonNull
  public final LinearLayout publicAccountPushSourceLl;

  @NonNull
  public final TextView publicAccountPushSourceTv;

  @NonNull
  public final ImageView receiveNotificationsWechatImg;

  @NonNull
  public final LinearLayout receiveNotificationsWechatLl;

  @NonNull
  public final TextView savePushSettingTvBtn;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ImageView subscriptionSourceStatusImg;

  @NonNull
  public final LinearLayout subscriptionSourceStatusListLl;

  @NonNull
  public final TextView subscriptionSourceStatusTv;

  /**
   * Nested binding for the included toolbar, not a raw view; created in bind from the view with id
   * toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvDecribe;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Seven ImageView, eight
   * LinearLayout and five TextView parameters share types, so the argument order in bind must
   * match this list exactly; a swap would still compile and bind the wrong views.
   */
  private ActivityPushSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView broadcastListRv, @NonNull ImageView carSourceImg,
      @NonNull LinearLayout carSourceLl, @NonNull CardView cvSetPushTime,
      @NonNull ImageView floatingWindowImg, @NonNull RelativeLayout floatingWindowRl,
      @NonNull ImageView ivPush, @NonNull ImageView mainSwitchImg,
      @NonNull LinearLayout mainSwitchLl, @NonNull ImageView nearbySourceImg,
      @NonNull LinearLayout nearbySourceLl, @NonNull LinearLayout publicAccountPushSourceLl,
      @NonNull TextView publicAccountPushSourceTv, @NonNull ImageView receiveNotificationsWechatImg,
      @NonNull LinearLayout receiveNotificationsWechatLl, @NonNull TextView savePushSettingTvBtn,
      @NonNull LinearLayout statusBarLl, @NonNull ImageView subscriptionSourceStatusImg,
      @NonNull LinearLayout subscriptionSourceStatusListLl,
      @NonNull TextView subscriptionSourceStatusTv, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvDecribe, @NonNull TextView tvTimeStart) {
    // Assignment only: no listener, text, drawable or visibility is changed here; the views keep
    // what the layout file gave them.
    this.rootView = rootView;
    this.broadcastListRv = broadcastListRv;
    this.carSourceImg = carSourceImg;
    this.carSourceLl = carSourceLl;
    this.cvSetPushTime = cvSetPushTime;
    this.floatingWindowImg = floatingWindowImg;
    this.floatingWindowRl = floatingWindowRl;
    this.ivPush = ivPush;
    this.mainSwitchImg = mainSwitchImg;
    this.mainSwitchLl = mainSwitchLl;
    this.nearbySourceImg = nearbySourceImg;
    this.nearbySourceLl = nearbySourceLl;
    this.publicAccountPushSourceLl = publicAccountPushSourceLl;
    this.publicAccountPushSourceTv = publicAccountPushSourceTv;
    this.receiveNotificationsWechatImg = receiveNotificationsWechatImg;
    this.receiveNotificationsWechatLl = receiveNotificationsWechatLl;
    this.savePushSettingTvBtn = savePushSettingTvBtn;
    this.statusBarLl = statusBarLl;
    this.subscriptionSourceStatusImg = subscriptionSourceStatusImg;
    this.subscriptionSourceStatusListLl = subscriptionSourceStatusListLl;
    this.subscriptionSourceStatusTv = subscriptionSourceStatusTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvDecribe = tvDecribe;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent; the root's layout_ attributes from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while attachment is decided by attachToParent alone; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as an externally supplied root, so both paths
    // share one failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the ids, so when several views are absent the one
      // earliest in that order is reported.
      id = R.id.broadcast_list_rv;
      // findChildViewById is generic and the result is cast to RecyclerView on assignment, so a
      // view with this id of a different class throws ClassCastException instead of reaching the
      // null check.
      RecyclerView broadcastListRv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastListRv == null) {
        break missingId;
      }

      id = R.id.car_source_img;
      ImageView carSourceImg = ViewBindings.findChildViewById(rootView, id);
      if (carSourceImg == null) {
        break missingId;
      }

      id = R.id.car_source_ll;
      LinearLayout carSourceLl = ViewBindings.findChildViewById(rootView, id);
      if (carSourceLl == null) {
        break missingId;
      }

      id = R.id.cv_set_push_time;
      // Same cast rule: the view with id cv_set_push_time must be a CardView or a subclass.
      CardView cvSetPushTime = ViewBindings.findChildViewById(rootView, id);
      if (cvSetPushTime == null) {
        break missingId;
      }

      id = R.id.floating_window_img;
      ImageView floatingWindowImg = ViewBindings.findChildViewById(rootView, id);
      if (floatingWindowImg == null) {
        break missingId;
      }

      id = R.id.floating_window_rl;
      // The only RelativeLayout among the bound descendants; the field type must stay in step with
      // the layout's tag for the cast to succeed.
      RelativeLayout floatingWindowRl = ViewBindings.findChildViewById(rootView, id);
      if (floatingWindowRl == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.main_switch_img;
      ImageView mainSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitchImg == null) {
        break missingId;
      }

      id = R.id.main_switch_ll;
      LinearLayout mainSwitchLl = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitchLl == null) {
        break missingId;
      }

      id = R.id.nearby_source_img;
      ImageView nearbySourceImg = ViewBindings.findChildViewById(rootView, id);
      if (nearbySourceImg == null) {
        break missingId;
      }

      id = R.id.nearby_source_ll;
      LinearLayout nearbySourceLl = ViewBindings.findChildViewById(rootView, id);
      if (nearbySourceLl == null) {
        break missingId;
      }

      id = R.id.public_account_push_source_ll;
      LinearLayout publicAccountPushSourceLl = ViewBindings.findChildViewById(rootView, id);
      if (publicAccountPushSourceLl == null) {
        break missingId;
      }

      id = R.id.public_account_push_source_tv;
      TextView publicAccountPushSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (publicAccountPushSourceTv == null) {
        break missingId;
      }

      id = R.id.receive_notifications_wechat_img;
      ImageView receiveNotificationsWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationsWechatImg == null) {
        break missingId;
      }

      id = R.id.receive_notifications_wechat_ll;
      LinearLayout receiveNotificationsWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationsWechatLl == null) {
        break missingId;
      }

      id = R.id.save_push_setting_tv_btn;
      // Declared as a TextView, so any TextView subclass in the layout, such as a Button, also
      // satisfies this lookup.
      TextView savePushSettingTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePushSettingTvBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscription_source_status_img;
      ImageView subscriptionSourceStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceStatusImg == null) {
        break missingId;
      }

      id = R.id.subscription_source_status_list_ll;
      // Only the container is bound here; none of its children are looked up by this class.
      LinearLayout subscriptionSourceStatusListLl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceStatusListLl == null) {
        break missingId;
      }

      id = R.id.subscription_source_status_tv;
      TextView subscriptionSourceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceStatusTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is handed to ToolbarLayoutBinding.bind rather than
      // stored directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before toolBar_ll, tv_decribe and tv_time_start are checked; if any of those is
      // absent, this nested binding is discarded along with the other found views.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_decribe;
      TextView tvDecribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDecribe == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast requires the root
      // itself to be a RelativeLayout, else ClassCastException.
      return new ActivityPushSettingBinding((RelativeLayout) rootView, broadcastListRv,
          carSourceImg, carSourceLl, cvSetPushTime, floatingWindowImg, floatingWindowRl, ivPush,
          mainSwitchImg, mainSwitchLl, nearbySourceImg, nearbySourceLl, publicAccountPushSourceLl,
          publicAccountPushSourceTv, receiveNotificationsWechatImg, receiveNotificationsWechatLl,
          savePushSettingTvBtn, statusBarLl, subscriptionSourceStatusImg,
          subscriptionSourceStatusListLl, subscriptionSourceStatusTv, binding_toolBar, toolBarLl,
          tvDecribe, tvTimeStart);
    }
    // Example: if only tv_time_start is missing, all earlier lookups succeed, id holds
    // R.id.tv_time_start, and the message ends in id/tv_time_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
