/*
 * Binds R.layout.dialog_attention_two_layout, a RelativeLayout root, to seven required
 * descendants. Its first six ids and view types match those of the attention dialog binding, plus
 * a tv_cancel TextView checked last. Callers either inflate through the two inflate methods, which
 * feed the new root to bind, or call bind on an existing root. bind resolves ids in order and
 * returns a binding only when all seven views exist. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id.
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

public final class DialogAttentionTwoLayoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvCancel;

  private DialogAttentionTwoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView okButton, @NonNull TextView openNoticeTv,
      @NonNull LinearLayout permitNoticeLl, @NonNull ImageView popLogoImg,
      @NonNull LinearLayout popPublicOffBtnGray, @NonNull RelativeLayout popTpmyRl,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.openNoticeTv = openNoticeTv;
    this.permitNoticeLl = permitNoticeLl;
    this.popLogoImg = popLogoImg;
    this.popPublicOffBtnGray = popPublicOffBtnGray;
    this.popTpmyRl = popTpmyRl;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttentionTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach flag give a detached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttentionTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters during inflation, and attaching is done
    // separately. This keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.dialog_attention_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttentionTwoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because tv_cancel comes last, a layout lacking both pop_logo_img and tv_cancel reports
    // pop_logo_img.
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

      id = R.id.pop_tpmy_rl;
      RelativeLayout popTpmyRl = ViewBindings.findChildViewById(rootView, id);
      if (popTpmyRl == null) {
        break missingId;
      }

      // This check is the only one beyond the six shared with the attention layout. A layout
      // missing just this view still fails here.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogAttentionTwoLayoutBinding((RelativeLayout) rootView, okButton, openNoticeTv,
          permitNoticeLl, popLogoImg, popPublicOffBtnGray, popTpmyRl, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
