/*
 * Binds R.layout.dialog_authentication_layout, a LinearLayout root, to seven required views: four
 * TextViews, two ImageViews and one LinearLayout. The inflate overloads create the root and
 * delegate to bind, which finds each view by id in declaration order. bind builds the binding only
 * when every lookup succeeds, and otherwise throws a NullPointerException whose message holds the
 * resource name of the first id not found.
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

public final class DialogAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeDialogImg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout renzhengHaoLl;

  @NonNull
  public final TextView renzhengTv;

  @NonNull
  public final TextView shenfenTv;

  private DialogAuthenticationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeDialogImg, @NonNull ImageView imgBg,
      @NonNull TextView okButton, @NonNull LinearLayout renzhengHaoLl, @NonNull TextView renzhengTv,
      @NonNull TextView shenfenTv) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeDialogImg = closeDialogImg;
    this.imgBg = imgBg;
    this.okButton = okButton;
    this.renzhengHaoLl = renzhengHaoLl;
    this.renzhengTv = renzhengTv;
    this.shenfenTv = shenfenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attaching off, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself. The separate addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ImageViews close_dialog_img and img_bg are checked second and third. If img_bg and
    // shenfen_tv are both absent, only img_bg is named.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_dialog_img;
      ImageView closeDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.renzheng_hao_ll;
      LinearLayout renzhengHaoLl = ViewBindings.findChildViewById(rootView, id);
      if (renzhengHaoLl == null) {
        break missingId;
      }

      id = R.id.renzheng_tv;
      TextView renzhengTv = ViewBindings.findChildViewById(rootView, id);
      if (renzhengTv == null) {
        break missingId;
      }

      id = R.id.shenfen_tv;
      TextView shenfenTv = ViewBindings.findChildViewById(rootView, id);
      if (shenfenTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast then requires the root to
      // be a LinearLayout.
      return new DialogAuthenticationLayoutBinding((LinearLayout) rootView, cancelButton,
          closeDialogImg, imgBg, okButton, renzhengHaoLl, renzhengTv, shenfenTv);
    }
    // id still holds the failing lookup's value, and getResourceName converts it to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
