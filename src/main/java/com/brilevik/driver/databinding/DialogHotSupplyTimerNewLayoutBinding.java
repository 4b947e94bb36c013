/*
 * Binds dialog_hot_supply_timer_new_layout: a LinearLayout root with a RelativeLayout, minutes and
 * seconds TextViews, a background ImageView and cancel and OK TextViews. It uses the ids
 * bottom_btn_ll, hot_supply_minutes_tv and hot_supply_seconds_tv that
 * DialogHotSupplyTimerLayoutBinding also binds. Construction always goes through bind, which
 * checks the six ids in order.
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

public final class DialogHotSupplyTimerNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomBtnLl;

  @NonNull
  public final TextView hotSupplyMinutesTv;

  @NonNull
  public final TextView hotSupplySecondsTv;

  /**
   * Must be an ImageView in the layout; any other view class under img_bg makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogHotSupplyTimerNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomBtnLl, @NonNull TextView hotSupplyMinutesTv,
      @NonNull TextView hotSupplySecondsTv, @NonNull ImageView imgBg, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.hotSupplyMinutesTv = hotSupplyMinutesTv;
    this.hotSupplySecondsTv = hotSupplySecondsTv;
    this.imgBg = imgBg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotSupplyTimerNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotSupplyTimerNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects;
    // otherwise inflate would return parent.
    View root = inflater.inflate(R.layout.dialog_hot_supply_timer_new_layout, parent, false);
    // Needs a non-null parent; a null one here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotSupplyTimerNewLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_btn_ll;
      RelativeLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.hot_supply_minutes_tv;
      TextView hotSupplyMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSupplyMinutesTv == null) {
        break missingId;
      }

      id = R.id.hot_supply_seconds_tv;
      TextView hotSupplySecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSupplySecondsTv == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Every lookup succeeded, but the root is cast to LinearLayout, so a layout with another
      // root type fails here.
      return new DialogHotSupplyTimerNewLayoutBinding((LinearLayout) rootView, bottomBtnLl,
          hotSupplyMinutesTv, hotSupplySecondsTv, imgBg, tvCancel, tvOk);
    }
    // Example: if only tv_ok is missing, the first five lookups pass, id is R.id.tv_ok and
    // getResourceName turns it into a package:id/tv_ok style string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
