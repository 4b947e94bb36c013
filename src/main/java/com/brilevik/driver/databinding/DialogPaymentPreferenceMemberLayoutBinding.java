/*
 * Holds the inflated dialog_payment_preference_member_layout tree, whose root must be a
 * LinearLayout, and gives typed final fields for six of its child views. Both inflate overloads
 * end in bind, which looks up each required child by id. It then either builds the binding or
 * throws, naming the first id it could not find, so code holding an instance can use any field
 * without a null check.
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

public final class DialogPaymentPreferenceMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closePointMembershipDialogLl;

  @NonNull
  public final LinearLayout memberContentLl;

  @NonNull
  public final RelativeLayout openFor1MonthsLl;

  @NonNull
  public final RelativeLayout openFor2MonthsLl;

  @NonNull
  public final TextView tipsTv01;

  @NonNull
  public final TextView tipsTv02;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the fields are
   * set once here and never reassigned.
   */
  private DialogPaymentPreferenceMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closePointMembershipDialogLl, @NonNull LinearLayout memberContentLl,
      @NonNull RelativeLayout openFor1MonthsLl, @NonNull RelativeLayout openFor2MonthsLl,
      @NonNull TextView tipsTv01, @NonNull TextView tipsTv02) {
    this.rootView = rootView;
    this.closePointMembershipDialogLl = closePointMembershipDialogLl;
    this.memberContentLl = memberContentLl;
    this.openFor1MonthsLl = openFor1MonthsLl;
    this.openFor2MonthsLl = openFor2MonthsLl;
    this.tipsTv01 = tipsTv01;
    this.tipsTv02 = tipsTv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static DialogPaymentPreferenceMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so use
    // the three-argument overload when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentPreferenceMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params that match the
    // parent's type, while adding it stays with the step below; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_preference_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentPreferenceMemberLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, the error names the
      // earliest one, close_point_membership_dialog_ll ahead of member_content_ll and so on.
      id = R.id.close_point_membership_dialog_ll;
      LinearLayout closePointMembershipDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closePointMembershipDialogLl == null) {
        break missingId;
      }

      id = R.id.member_content_ll;
      LinearLayout memberContentLl = ViewBindings.findChildViewById(rootView, id);
      if (memberContentLl == null) {
        break missingId;
      }

      id = R.id.open_for_1_months_ll;
      RelativeLayout openFor1MonthsLl = ViewBindings.findChildViewById(rootView, id);
      if (openFor1MonthsLl == null) {
        break missingId;
      }

      id = R.id.open_for_2_months_ll;
      RelativeLayout openFor2MonthsLl = ViewBindings.findChildViewById(rootView, id);
      if (openFor2MonthsLl == null) {
        break missingId;
      }

      id = R.id.tips_tv_01;
      TextView tipsTv01 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv01 == null) {
        break missingId;
      }

      id = R.id.tips_tv_02;
      TextView tipsTv02 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv02 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all six children were found.
      return new DialogPaymentPreferenceMemberLayoutBinding((LinearLayout) rootView,
          closePointMembershipDialogLl, memberContentLl, openFor1MonthsLl, openFor2MonthsLl,
          tipsTv01, tipsTv02);
    }
    // Reached only through a break; getResourceName turns the integer id back into its resource
    // name so the message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
