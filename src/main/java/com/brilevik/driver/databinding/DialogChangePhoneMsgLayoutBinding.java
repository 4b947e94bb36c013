/*
 * Binds the views of the dialog_change_phone_msg_layout resource to five typed fields: a message
 * text, a close image, a RelativeLayout, an OK text and a title text. The inflate overloads
 * produce the root and delegate to bind. bind finds every child by id, then builds the binding
 * through the private constructor. It uses the same ids as DialogChangeMsgLayoutBinding, but it
 * inflates and checks its own layout, so the two resources can differ without affecting each
 * other.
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

public final class DialogChangePhoneMsgLayoutBinding implements ViewBinding {
  /**
   * Holds the root exactly as given to bind, narrowed to LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePhoneMsgTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Only bind calls this, after each view has been checked for null, so no field can end up null.
   */
  private DialogChangePhoneMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePhoneMsgTv, @NonNull ImageView closeImg,
      @NonNull RelativeLayout closeRl, @NonNull TextView okButton, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.changePhoneMsgTv = changePhoneMsgTv;
    this.closeImg = closeImg;
    this.closeRl = closeRl;
    this.okButton = okButton;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePhoneMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root gets no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhoneMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the flag below decides whether parent receives
    // the root.
    View root = inflater.inflate(R.layout.dialog_change_phone_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhoneMsgLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Ids are tried alphabetically from change_phone_msg_tv to tips_title. A break at any step
    // skips the rest and keeps id set to the failing one.
    missingId: {
      id = R.id.change_phone_msg_tv;
      TextView changePhoneMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneMsgTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.close_rl;
      RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
      if (closeRl == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogChangePhoneMsgLayoutBinding((LinearLayout) rootView, changePhoneMsgTv,
          closeImg, closeRl, okButton, tipsTitle);
    }
    // Looks up the resource name of the failed id so the exception reads as package:id/entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
