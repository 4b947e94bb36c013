/*
 * Binds dialog_coupons_layout: a LinearLayout root holding a RecyclerView and two TextViews named
 * for a title and a button. Either inflate overload ends in bind, which resolves the children in
 * the order list, title, button and stops at the first one absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Instances come only from bind, since the constructor is private, and every public view field is
 * final and set once.
 */
public final class DialogCouponsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogCouponsRv;

  @NonNull
  public final TextView dialogCouponsTitleTv;

  @NonNull
  public final TextView dialogCouponsTvBtn;

  private DialogCouponsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogCouponsRv, @NonNull TextView dialogCouponsTitleTv,
      @NonNull TextView dialogCouponsTvBtn) {
    this.rootView = rootView;
    this.dialogCouponsRv = dialogCouponsRv;
    this.dialogCouponsTitleTv = dialogCouponsTitleTv;
    this.dialogCouponsTvBtn = dialogCouponsTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the constructor received, typed as LinearLayout rather than View so
    // callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static DialogCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's root. With true it would return parent, and
    // bind would receive the parent instead.
    View root = inflater.inflate(R.layout.dialog_coupons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_coupons_rv;
      RecyclerView dialogCouponsRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponsRv == null) {
        break missingId;
      }

      id = R.id.dialog_coupons_title_tv;
      TextView dialogCouponsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponsTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_coupons_tv_btn;
      TextView dialogCouponsTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponsTvBtn == null) {
        break missingId;
      }

      return new DialogCouponsLayoutBinding((LinearLayout) rootView, dialogCouponsRv,
          dialogCouponsTitleTv, dialogCouponsTvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the RecyclerView present but dialog_coupons_title_tv absent, the message ends with
    // package:id/dialog_coupons_title_tv, and the button id is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
