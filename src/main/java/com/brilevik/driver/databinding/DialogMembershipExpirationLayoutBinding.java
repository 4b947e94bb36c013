/*
 * Binds the views of dialog_membership_expiration_layout, whose root is a LinearLayout, to final
 * fields. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and then runs bind; bind can also take a root inflated elsewhere. Seven children are
 * resolved by ID in the order the fields are declared, and any absent one aborts the whole binding
 * with a NullPointerException naming that view. A returned binding therefore never holds a null
 * field.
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

public final class DialogMembershipExpirationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomBtnLl;

  @NonNull
  public final LinearLayout closePointMembershipDialogLl;

  @NonNull
  public final TextView dayNumTv;

  @NonNull
  public final LinearLayout memberContentLl;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView tipsTv01;

  @NonNull
  public final TextView tipsTv02;

  private DialogMembershipExpirationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomBtnLl, @NonNull LinearLayout closePointMembershipDialogLl,
      @NonNull TextView dayNumTv, @NonNull LinearLayout memberContentLl,
      @NonNull TextView rightBtnTv, @NonNull TextView tipsTv01, @NonNull TextView tipsTv02) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.closePointMembershipDialogLl = closePointMembershipDialogLl;
    this.dayNumTv = dayNumTv;
    this.memberContentLl = memberContentLl;
    this.rightBtnTv = rightBtnTv;
    this.tipsTv01 = tipsTv01;
    this.tipsTv02 = tipsTv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipExpirationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the caller must add getRoot() to a
    // view hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipExpirationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when true, parent.addView adds the root
    // afterwards, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_membership_expiration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipExpirationLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path after the labeled block can name
    // the view that was missing.
    int id;
    missingId: {
      // The order of these lookups sets which view is reported: if both bottom_btn_ll and
      // tips_tv_02 are absent, the message names bottom_btn_ll.
      id = R.id.bottom_btn_ll;
      RelativeLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.close_point_membership_dialog_ll;
      LinearLayout closePointMembershipDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closePointMembershipDialogLl == null) {
        break missingId;
      }

      id = R.id.day_num_tv;
      TextView dayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.member_content_ll;
      LinearLayout memberContentLl = ViewBindings.findChildViewById(rootView, id);
      if (memberContentLl == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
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

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogMembershipExpirationLayoutBinding((LinearLayout) rootView, bottomBtnLl,
          closePointMembershipDialogLl, dayNumTv, memberContentLl, rightBtnTv, tipsTv01, tipsTv02);
    }
    // getResourceName turns the numeric ID into package:id/name text, for example ending in
    // id/day_num_tv when that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
