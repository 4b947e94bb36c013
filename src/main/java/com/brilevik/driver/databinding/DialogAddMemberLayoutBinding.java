/*
 * Wraps the view tree inflated from R.layout.dialog_add_member_layout in an object whose public
 * final fields point at seven required child views below a LinearLayout root. The two inflate
 * methods inflate the layout and pass the root to bind, and bind can also be called directly on a
 * view already inflated from that layout. bind looks up each child by id in a fixed order. It
 * returns a binding only when all seven views are found, and otherwise throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogAddMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomBtnLl;

  @NonNull
  public final LinearLayout closeMemberPointDialogLl;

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

  private DialogAddMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomBtnLl, @NonNull LinearLayout closeMemberPointDialogLl,
      @NonNull TextView dayNumTv, @NonNull LinearLayout memberContentLl,
      @NonNull TextView rightBtnTv, @NonNull TextView tipsTv01, @NonNull TextView tipsTv02) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.closeMemberPointDialogLl = closeMemberPointDialogLl;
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
  public static DialogAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater build layout parameters from a non-null
    // parent while this method does the adding itself. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_add_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMemberLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the last id tried, so the order of the checks decides the error. If both
    // day_num_tv and tips_tv_02 are missing, the message names day_num_tv.
    missingId: {
      id = R.id.bottom_btn_ll;
      RelativeLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.close_member_point_dialog_ll;
      LinearLayout closeMemberPointDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeMemberPointDialogLl == null) {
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

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here even after every child was found.
      return new DialogAddMemberLayoutBinding((LinearLayout) rootView, bottomBtnLl,
          closeMemberPointDialogLl, dayNumTv, memberContentLl, rightBtnTv, tipsTv01, tipsTv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
