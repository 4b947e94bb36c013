/*
 * Binds dialog_add_authentication_layout, a LinearLayout root with nine required children: a
 * RelativeLayout, three LinearLayouts and five TextViews. inflate builds the tree and calls bind.
 * bind looks the children up one by one in a fixed order, and each lookup overwrites the shared id
 * variable first. If any lookup returns null, the labeled block is abandoned and the exception
 * names that view. Only when all nine are found is the binding constructed, so every public field
 * is non-null.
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

public final class DialogAddAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomBtnLl;

  @NonNull
  public final LinearLayout closeMemberPointDialogLl;

  @NonNull
  public final TextView dayNumTv;

  /**
   * Despite the name, this field holds a LinearLayout and not a TextView, so it has no text
   * methods.
   */
  @NonNull
  public final LinearLayout leftBtnTv;

  @NonNull
  public final LinearLayout memberContentLl;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView tipsTv01;

  @NonNull
  public final TextView tipsTv02;

  @NonNull
  public final TextView tomemberBtnTv;

  private DialogAddAuthenticationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomBtnLl, @NonNull LinearLayout closeMemberPointDialogLl,
      @NonNull TextView dayNumTv, @NonNull LinearLayout leftBtnTv,
      @NonNull LinearLayout memberContentLl, @NonNull TextView rightBtnTv,
      @NonNull TextView tipsTv01, @NonNull TextView tipsTv02, @NonNull TextView tomemberBtnTv) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.closeMemberPointDialogLl = closeMemberPointDialogLl;
    this.dayNumTv = dayNumTv;
    this.leftBtnTv = leftBtnTv;
    this.memberContentLl = memberContentLl;
    this.rightBtnTv = rightBtnTv;
    this.tipsTv01 = tipsTv01;
    this.tipsTv02 = tipsTv02;
    this.tomemberBtnTv = tomemberBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned root is always the LinearLayout itself, and any attaching happens
    // through addView.
    View root = inflater.inflate(R.layout.dialog_add_authentication_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Because it is assigned before each of the nine lookups, this names the failing view when the
    // block is left early.
    int id;
    missingId: {
      // The lookup order sets which ID is reported; for example, if both bottom_btn_ll and
      // tips_tv_02 are absent, only bottom_btn_ll appears in the error.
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

      id = R.id.left_btn_tv;
      // The result is typed as LinearLayout, so the view with left_btn_tv must be a LinearLayout
      // or a subclass of it.
      LinearLayout leftBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnTv == null) {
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

      id = R.id.tomember_btn_tv;
      TextView tomemberBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (tomemberBtnTv == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list, since several arguments
      // share a type and a swap would not cause a compile error.
      return new DialogAddAuthenticationLayoutBinding((LinearLayout) rootView, bottomBtnLl,
          closeMemberPointDialogLl, dayNumTv, leftBtnTv, memberContentLl, rightBtnTv, tipsTv01,
          tipsTv02, tomemberBtnTv);
    }
    // The full resource name makes it clear which of the nine views is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
