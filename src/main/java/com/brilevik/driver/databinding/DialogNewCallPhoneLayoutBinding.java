/*
 * Binds the views of dialog_new_call_phone_layout, whose root is a RelativeLayout, to final fields
 * so callers can set texts and listeners without repeated lookups. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, and pass the root to bind. bind resolves
 * twenty-one children by ID, ordered alphabetically by ID name, and passes them in that same order
 * to the private constructor. If any child is absent, bind stops at the first one in that order
 * and throws a NullPointerException naming it, so no partly filled binding is ever returned.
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

import com.brilevik.driver.R;

public final class DialogNewCallPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView becomeMemberTv;

  @NonNull
  public final RelativeLayout callPhoneRl;

  @NonNull
  public final TextView calls01Tv;

  @NonNull
  public final TextView calls02Tv;

  @NonNull
  public final ImageView closeDialogImg;

  @NonNull
  public final LinearLayout closeDialogLl;

  @NonNull
  public final TextView closeDialogTv;

  @NonNull
  public final TextView defuserNumberContactsNumTv;

  @NonNull
  public final TextView defuserNumberContactsTv;

  @NonNull
  public final TextView defuserSubscriptionRouteNumTv;

  @NonNull
  public final TextView defuserSubscriptionRouteTv;

  @NonNull
  public final TextView defuserTypeTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView remainingNumberOfCallsTv;

  @NonNull
  public final TextView shareAcquisitionTv;

  @NonNull
  public final LinearLayout typeInfoLl;

  @NonNull
  public final TextView vipuserNumberContactsNumTv;

  @NonNull
  public final TextView vipuserNumberContactsTv;

  @NonNull
  public final TextView vipuserSubscriptionRouteNumTv;

  @NonNull
  public final TextView vipuserSubscriptionRouteTv;

  @NonNull
  public final TextView vipuserTypeTv;

  /**
   * Private, so bind is the only way to get an instance; with twenty-one parameters mostly of type
   * TextView, a swapped argument still compiles, so the argument order in bind must match this
   * parameter list exactly.
   */
  private DialogNewCallPhoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView becomeMemberTv, @NonNull RelativeLayout callPhoneRl,
      @NonNull TextView calls01Tv, @NonNull TextView calls02Tv, @NonNull ImageView closeDialogImg,
      @NonNull LinearLayout closeDialogLl, @NonNull TextView closeDialogTv,
      @NonNull TextView defuserNumberContactsNumTv, @NonNull TextView defuserNumberContactsTv,
      @NonNull TextView defuserSubscriptionRouteNumTv,
      @NonNull TextView defuserSubscriptionRouteTv, @NonNull TextView defuserTypeTv,
      @NonNull LinearLayout infoLl, @NonNull TextView remainingNumberOfCallsTv,
      @NonNull TextView shareAcquisitionTv, @NonNull LinearLayout typeInfoLl,
      @NonNull TextView vipuserNumberContactsNumTv, @NonNull TextView vipuserNumberContactsTv,
      @NonNull TextView vipuserSubscriptionRouteNumTv, @NonNull TextView vipuserSubscriptionRouteTv,
      @NonNull TextView vipuserTypeTv) {
    this.rootView = rootView;
    this.becomeMemberTv = becomeMemberTv;
    this.callPhoneRl = callPhoneRl;
    this.calls01Tv = calls01Tv;
    this.calls02Tv = calls02Tv;
    this.closeDialogImg = closeDialogImg;
    this.closeDialogLl = closeDialogLl;
    this.closeDialogTv = closeDialogTv;
    this.defuserNumberContactsNumTv = defuserNumberContactsNumTv;
    this.defuserNumberContactsTv = defuserNumberContactsTv;
    this.defuserSubscriptionRouteNumTv = defuserSubscriptionRouteNumTv;
    this.defuserSubscriptionRouteTv = defuserSubscriptionRouteTv;
    this.defuserTypeTv = defuserTypeTv;
    this.infoLl = infoLl;
    this.remainingNumberOfCallsTv = remainingNumberOfCallsTv;
    this.shareAcquisitionTv = shareAcquisitionTv;
    this.typeInfoLl = typeInfoLl;
    this.vipuserNumberContactsNumTv = vipuserNumberContactsNumTv;
    this.vipuserNumberContactsTv = vipuserNumberContactsTv;
    this.vipuserSubscriptionRouteNumTv = vipuserSubscriptionRouteNumTv;
    this.vipuserSubscriptionRouteTv = vipuserSubscriptionRouteTv;
    this.vipuserTypeTv = vipuserTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place getRoot() in a dialog
    // or view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_call_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCallPhoneLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies exactly which
    // view was missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants at any depth but not the
      // root itself; its result is cast to the declared variable type, so a view of another type
      // under this ID throws ClassCastException.
      id = R.id.become_member_tv;
      TextView becomeMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (becomeMemberTv == null) {
        break missingId;
      }

      id = R.id.call_phone_rl;
      RelativeLayout callPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneRl == null) {
        break missingId;
      }

      id = R.id.calls_01_tv;
      TextView calls01Tv = ViewBindings.findChildViewById(rootView, id);
      if (calls01Tv == null) {
        break missingId;
      }

      id = R.id.calls_02_tv;
      TextView calls02Tv = ViewBindings.findChildViewById(rootView, id);
      if (calls02Tv == null) {
        break missingId;
      }

      id = R.id.close_dialog_img;
      ImageView closeDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImg == null) {
        break missingId;
      }

      id = R.id.close_dialog_ll;
      LinearLayout closeDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLl == null) {
        break missingId;
      }

      id = R.id.close_dialog_tv;
      TextView closeDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogTv == null) {
        break missingId;
      }

      // The _num_ and plain variants are separate IDs, so each label and its number view must both
      // be present.
      id = R.id.defuser_number_contacts_num_tv;
      TextView defuserNumberContactsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (defuserNumberContactsNumTv == null) {
        break missingId;
      }

      id = R.id.defuser_number_contacts_tv;
      TextView defuserNumberContactsTv = ViewBindings.findChildViewById(rootView, id);
      if (defuserNumberContactsTv == null) {
        break missingId;
      }

      id = R.id.defuser_subscription_route_num_tv;
      TextView defuserSubscriptionRouteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (defuserSubscriptionRouteNumTv == null) {
        break missingId;
      }

      id = R.id.defuser_subscription_route_tv;
      TextView defuserSubscriptionRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (defuserSubscriptionRouteTv == null) {
        break missingId;
      }

      id = R.id.defuser_type_tv;
      TextView defuserTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (defuserTypeTv == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      // A failure at any point, say remaining_number_of_calls_tv, skips every later lookup; views
      // after it are never checked, even if they are also missing.
      id = R.id.remaining_number_of_calls_tv;
      TextView remainingNumberOfCallsTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingNumberOfCallsTv == null) {
        break missingId;
      }

      id = R.id.share_acquisition_tv;
      TextView shareAcquisitionTv = ViewBindings.findChildViewById(rootView, id);
      if (shareAcquisitionTv == null) {
        break missingId;
      }

      id = R.id.type_info_ll;
      LinearLayout typeInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (typeInfoLl == null) {
        break missingId;
      }

      id = R.id.vipuser_number_contacts_num_tv;
      TextView vipuserNumberContactsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vipuserNumberContactsNumTv == null) {
        break missingId;
      }

      id = R.id.vipuser_number_contacts_tv;
      TextView vipuserNumberContactsTv = ViewBindings.findChildViewById(rootView, id);
      if (vipuserNumberContactsTv == null) {
        break missingId;
      }

      id = R.id.vipuser_subscription_route_num_tv;
      TextView vipuserSubscriptionRouteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vipuserSubscriptionRouteNumTv == null) {
        break missingId;
      }

      id = R.id.vipuser_subscription_route_tv;
      TextView vipuserSubscriptionRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (vipuserSubscriptionRouteTv == null) {
        break missingId;
      }

      // Last lookup; reaching its end means all twenty-one children were found.
      id = R.id.vipuser_type_tv;
      TextView vipuserTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipuserTypeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after every child was found.
      return new DialogNewCallPhoneLayoutBinding((RelativeLayout) rootView, becomeMemberTv,
          callPhoneRl, calls01Tv, calls02Tv, closeDialogImg, closeDialogLl, closeDialogTv,
          defuserNumberContactsNumTv, defuserNumberContactsTv, defuserSubscriptionRouteNumTv,
          defuserSubscriptionRouteTv, defuserTypeTv, infoLl, remainingNumberOfCallsTv,
          shareAcquisitionTv, typeInfoLl, vipuserNumberContactsNumTv, vipuserNumberContactsTv,
          vipuserSubscriptionRouteNumTv, vipuserSubscriptionRouteTv, vipuserTypeTv);
    }
    // Builds the message from the resource name, package:id/name form; a missing vipuser_type_tv
    // gives a message ending in id/vipuser_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
