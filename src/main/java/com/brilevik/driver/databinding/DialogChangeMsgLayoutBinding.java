/*
 * Binds the views of the dialog_change_msg_layout resource: a message text, a close image inside
 * or beside a RelativeLayout, an OK text and a title text. inflate creates the tree and calls
 * bind. bind looks up these five ids and builds the immutable binding, and it throws a
 * NullPointerException naming the first missing id. The same five ids are also bound by
 * DialogChangePhoneMsgLayoutBinding against a different layout resource.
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

public final class DialogChangeMsgLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePhoneMsgTv;

  /**
   * closeImg and closeRl are separate lookups; nothing here ties a click on one to the other.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private, and reached only from bind once all five views are known to be non-null.
   */
  private DialogChangeMsgLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogChangeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand if requested. With attachToParent true,
    // parent has to be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_change_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMsgLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Five lookups in alphabetical order. The first null result breaks to the throw, so later ids
    // are not searched.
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

      // The cast to LinearLayout throws if the layout's top element is some other type.
      return new DialogChangeMsgLayoutBinding((LinearLayout) rootView, changePhoneMsgTv, closeImg,
          closeRl, okButton, tipsTitle);
    }
    // Converts the failed id into a name such as package:id/close_rl for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
