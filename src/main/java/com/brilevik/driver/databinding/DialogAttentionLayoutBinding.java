/*
 * Binds R.layout.dialog_attention_layout, whose root is a RelativeLayout, to six required
 * descendants: two TextViews, two LinearLayouts, an ImageView and a nested RelativeLayout. The
 * inflate methods produce the root and hand it to bind, which resolves the views by id in a fixed
 * order. bind either builds the binding or throws a NullPointerException naming the first missing
 * id. getRoot returns the RelativeLayout root that bind cast from the incoming view.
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

public final class DialogAttentionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView openNoticeTv;

  @NonNull
  public final LinearLayout permitNoticeLl;

  @NonNull
  public final ImageView popLogoImg;

  @NonNull
  public final LinearLayout popPublicOffBtnGray;

  @NonNull
  public final RelativeLayout popTpmyRl;

  private DialogAttentionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView okButton, @NonNull TextView openNoticeTv,
      @NonNull LinearLayout permitNoticeLl, @NonNull ImageView popLogoImg,
      @NonNull LinearLayout popPublicOffBtnGray, @NonNull RelativeLayout popTpmyRl) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.openNoticeTv = openNoticeTv;
    this.permitNoticeLl = permitNoticeLl;
    this.popLogoImg = popLogoImg;
    this.popPublicOffBtnGray = popPublicOffBtnGray;
    this.popTpmyRl = popTpmyRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always gets the layout root itself.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_attention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttentionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // R.id.ok_button is the same id used by the permissions dialog binding. The search stays
    // inside this rootView's subtree, so a matching id in another inflated layout is not picked
    // up.
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.open_notice_tv;
      TextView openNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (openNoticeTv == null) {
        break missingId;
      }

      id = R.id.permit_notice_ll;
      LinearLayout permitNoticeLl = ViewBindings.findChildViewById(rootView, id);
      if (permitNoticeLl == null) {
        break missingId;
      }

      id = R.id.pop_logo_img;
      ImageView popLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (popLogoImg == null) {
        break missingId;
      }

      id = R.id.pop_public_off_btn_gray;
      LinearLayout popPublicOffBtnGray = ViewBindings.findChildViewById(rootView, id);
      if (popPublicOffBtnGray == null) {
        break missingId;
      }

      // pop_tpmy_rl is checked last, so it is reported only when all five earlier views were
      // found.
      id = R.id.pop_tpmy_rl;
      RelativeLayout popTpmyRl = ViewBindings.findChildViewById(rootView, id);
      if (popTpmyRl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout passed in would throw
      // ClassCastException here.
      return new DialogAttentionLayoutBinding((RelativeLayout) rootView, okButton, openNoticeTv,
          permitNoticeLl, popLogoImg, popPublicOffBtnGray, popTpmyRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
