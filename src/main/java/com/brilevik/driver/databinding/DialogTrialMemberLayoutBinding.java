/*
 * Wraps the inflated dialog_trial_member_layout tree and exposes its root LinearLayout plus
 * nineteen required child views as final fields. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an existing view tree straight to
 * bind. bind looks up every child by ID and builds the object through the private constructor only
 * when all of them are found. Otherwise it throws an exception that names the first ID it could
 * not find.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * 体验会员dialog
 */
public final class DialogTrialMemberLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same View object handed to bind, cast to LinearLayout, kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLl;

  @NonNull
  public final TextView defUserTv;

  @NonNull
  public final TextView memberExperienceDayTv;

  @NonNull
  public final TextView memberExperienceHourTv;

  @NonNull
  public final TextView memberExperienceMinutesTv;

  @NonNull
  public final ImageView memberExperienceOpenMemberTv;

  @NonNull
  public final TextView memberExperienceSecondsTv;

  @NonNull
  public final TextView noDefUserTv;

  @NonNull
  public final TextView noSubscriptionRouteTv;

  @NonNull
  public final TextView noSupplyConnectionTv;

  @NonNull
  public final TextView noTitleTv;

  @NonNull
  public final TextView noVipUserTv;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView subscriptionRouteTv;

  @NonNull
  public final TextView supplyConnectionTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topUpSendMembers01Tv;

  @NonNull
  public final TextView topUpSendMembers02Tv;

  @NonNull
  public final TextView vipUserTv;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view that bind
   * actually found, never null.
   */
  private DialogTrialMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLl, @NonNull TextView defUserTv,
      @NonNull TextView memberExperienceDayTv, @NonNull TextView memberExperienceHourTv,
      @NonNull TextView memberExperienceMinutesTv,
      @NonNull ImageView memberExperienceOpenMemberTv,
      @NonNull TextView memberExperienceSecondsTv, @NonNull TextView noDefUserTv,
      @NonNull TextView noSubscriptionRouteTv, @NonNull TextView noSupplyConnectionTv,
      @NonNull TextView noTitleTv, @NonNull TextView noVipUserTv, @NonNull TextView rightBtnTv,
      @NonNull TextView subscriptionRouteTv, @NonNull TextView supplyConnectionTv,
      @NonNull TextView titleTv, @NonNull TextView topUpSendMembers01Tv,
      @NonNull TextView topUpSendMembers02Tv, @NonNull TextView vipUserTv) {
    this.rootView = rootView;
    this.closeDialogLl = closeDialogLl;
    this.defUserTv = defUserTv;
    this.memberExperienceDayTv = memberExperienceDayTv;
    this.memberExperienceHourTv = memberExperienceHourTv;
    this.memberExperienceMinutesTv = memberExperienceMinutesTv;
    this.memberExperienceOpenMemberTv = memberExperienceOpenMemberTv;
    this.memberExperienceSecondsTv = memberExperienceSecondsTv;
    this.noDefUserTv = noDefUserTv;
    this.noSubscriptionRouteTv = noSubscriptionRouteTv;
    this.noSupplyConnectionTv = noSupplyConnectionTv;
    this.noTitleTv = noTitleTv;
    this.noVipUserTv = noVipUserTv;
    this.rightBtnTv = rightBtnTv;
    this.subscriptionRouteTv = subscriptionRouteTv;
    this.supplyConnectionTv = supplyConnectionTv;
    this.titleTv = titleTv;
    this.topUpSendMembers01Tv = topUpSendMembers01Tv;
    this.topUpSendMembers02Tv = topUpSendMembers02Tv;
    this.vipUserTv = vipUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree's top view, which is what a dialog or container should display; every
    // public child field sits somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static DialogTrialMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container turns the root's layout attributes into
    // LayoutParams; whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so the parent only provides LayoutParams for the
    // root; attaching happens explicitly below, which keeps the returned root equal to the
    // layout's own top view rather than to the parent.
    View root = inflater.inflate(R.layout.dialog_trial_member_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialMemberLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The lookups run in this fixed order, so when several views are absent only the earliest is
    // reported: with both def_user_tv and vip_user_tv missing, close_dialog_ll is found, id
    // becomes def_user_tv, its null check breaks out, and the message names def_user_tv.
    missingId: {
      id = R.id.close_dialog_ll;
      // findChildViewById searches only below rootView, so the root itself never satisfies a
      // lookup; if rootView is not a ViewGroup every lookup returns null and close_dialog_ll is
      // the ID reported.
      LinearLayout closeDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLl == null) {
        break missingId;
      }

      id = R.id.def_user_tv;
      TextView defUserTv = ViewBindings.findChildViewById(rootView, id);
      if (defUserTv == null) {
        break missingId;
      }

      id = R.id.member_experience_day_tv;
      TextView memberExperienceDayTv = ViewBindings.findChildViewById(rootView, id);
      if (memberExperienceDayTv == null) {
        break missingId;
      }

      id = R.id.member_experience_hour_tv;
      TextView memberExperienceHourTv = ViewBindings.findChildViewById(rootView, id);
      if (memberExperienceHourTv == null) {
        break missingId;
      }

      id = R.id.member_experience_minutes_tv;
      TextView memberExperienceMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (memberExperienceMinutesTv == null) {
        break missingId;
      }

      id = R.id.member_experience_open_member_tv;
      // The generic result type is taken from this variable, so a view carrying this ID but of
      // another class fails here with ClassCastException rather than reaching the missing-view
      // message.
      ImageView memberExperienceOpenMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberExperienceOpenMemberTv == null) {
        break missingId;
      }

      id = R.id.member_experience_seconds_tv;
      TextView memberExperienceSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (memberExperienceSecondsTv == null) {
        break missingId;
      }

      id = R.id.no_def_user_tv;
      TextView noDefUserTv = ViewBindings.findChildViewById(rootView, id);
      if (noDefUserTv == null) {
        break missingId;
      }

      id = R.id.no_subscription_route_tv;
      TextView noSubscriptionRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionRouteTv == null) {
        break missingId;
      }

      id = R.id.no_supply_connection_tv;
      TextView noSupplyConnectionTv = ViewBindings.findChildViewById(rootView, id);
      if (noSupplyConnectionTv == null) {
        break missingId;
      }

      id = R.id.no_title_tv;
      TextView noTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noTitleTv == null) {
        break missingId;
      }

      id = R.id.no_vip_user_tv;
      TextView noVipUserTv = ViewBindings.findChildViewById(rootView, id);
      if (noVipUserTv == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      id = R.id.subscription_route_tv;
      TextView subscriptionRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRouteTv == null) {
        break missingId;
      }

      id = R.id.supply_connection_tv;
      TextView supplyConnectionTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyConnectionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_up_send_members01_tv;
      TextView topUpSendMembers01Tv = ViewBindings.findChildViewById(rootView, id);
      if (topUpSendMembers01Tv == null) {
        break missingId;
      }

      id = R.id.top_up_send_members02_tv;
      TextView topUpSendMembers02Tv = ViewBindings.findChildViewById(rootView, id);
      if (topUpSendMembers02Tv == null) {
        break missingId;
      }

      id = R.id.vip_user_tv;
      TextView vipUserTv = ViewBindings.findChildViewById(rootView, id);
      if (vipUserTv == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout throws ClassCastException here,
      // after all nineteen lookups have already succeeded.
      return new DialogTrialMemberLayoutBinding((LinearLayout) rootView, closeDialogLl, defUserTv,
          memberExperienceDayTv, memberExperienceHourTv, memberExperienceMinutesTv,
          memberExperienceOpenMemberTv, memberExperienceSecondsTv, noDefUserTv,
          noSubscriptionRouteTv, noSupplyConnectionTv, noTitleTv, noVipUserTv, rightBtnTv,
          subscriptionRouteTv, supplyConnectionTv, titleTv, topUpSendMembers01Tv,
          topUpSendMembers02Tv, vipUserTv);
    }
    // id still holds the ID whose lookup returned null, because each assignment to id comes before
    // its own lookup; getResourceName turns it into its full resource name, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a complete binding or an exception, never a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
