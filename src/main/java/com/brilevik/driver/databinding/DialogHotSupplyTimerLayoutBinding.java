/*
 * Binds dialog_hot_supply_timer_layout: a LinearLayout root whose required children are a
 * RelativeLayout, a LinearLayout and four TextViews for minutes, seconds, a title and a right-hand
 * button. Callers inflate the layout or bind an existing one. Both paths reach bind, which looks
 * up the six ids in field order and only then builds the instance.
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

public final class DialogHotSupplyTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout; the view with id bottom_btn_ll must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout bottomBtnLl;

  @NonNull
  public final LinearLayout closeSupplyHotDialogLl;

  @NonNull
  public final TextView hotSupplyMinutesTv;

  @NonNull
  public final TextView hotSupplySecondsTv;

  @NonNull
  public final TextView hotSupplyTitleTv;

  @NonNull
  public final TextView rightBtnTv;

  private DialogHotSupplyTimerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomBtnLl, @NonNull LinearLayout closeSupplyHotDialogLl,
      @NonNull TextView hotSupplyMinutesTv, @NonNull TextView hotSupplySecondsTv,
      @NonNull TextView hotSupplyTitleTv, @NonNull TextView rightBtnTv) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.closeSupplyHotDialogLl = closeSupplyHotDialogLl;
    this.hotSupplyMinutesTv = hotSupplyMinutesTv;
    this.hotSupplySecondsTv = hotSupplySecondsTv;
    this.hotSupplyTitleTv = hotSupplyTitleTv;
    this.rightBtnTv = rightBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotSupplyTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotSupplyTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind; attaching happens in
    // the next step only when asked.
    View root = inflater.inflate(R.layout.dialog_hot_supply_timer_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotSupplyTimerLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Six lookups run in sequence. A break from any of them skips the return and falls through to
    // the throw, with id still set to that lookup's id.
    missingId: {
      id = R.id.bottom_btn_ll;
      RelativeLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.close_supply_hot_dialog_ll;
      LinearLayout closeSupplyHotDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeSupplyHotDialogLl == null) {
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

      id = R.id.hot_supply_title_tv;
      TextView hotSupplyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSupplyTitleTv == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      // All six children were found, but the root cast still fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogHotSupplyTimerLayoutBinding((LinearLayout) rootView, bottomBtnLl,
          closeSupplyHotDialogLl, hotSupplyMinutesTv, hotSupplySecondsTv, hotSupplyTitleTv,
          rightBtnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: bottom_btn_ll and close_supply_hot_dialog_ll exist but hot_supply_minutes_tv does
    // not, so the exception names hot_supply_minutes_tv and the last three ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
