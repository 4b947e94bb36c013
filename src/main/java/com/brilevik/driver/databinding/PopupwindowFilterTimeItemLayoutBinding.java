/*
 * Gives typed access to the views of the popupwindow_filter_time_item_layout layout through final
 * fields, so callers avoid repeated id lookups and casts. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up nine required descendants by id in a fixed order
 * and calls the private constructor only once every lookup has succeeded. The first lookup that
 * returns null stops the sequence and throws a NullPointerException naming that id, so a binding
 * object either holds every view or is never created.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.brilevik.driver.R;

public final class PopupwindowFilterTimeItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  /**
   * The wheelpicker library's LinkageWheelLayout; like every public field here it is final and
   * non-null from the moment bind returns.
   */
  @NonNull
  public final LinkageWheelLayout wheelLinkage;

  /**
   * Only bind calls this constructor, and only after all nine lookups are non-null, so no instance
   * can hold a missing view.
   */
  private PopupwindowFilterTimeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck, @NonNull TextView popTitleTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvTime,
      @NonNull TextView verifyFilterItemTvBtn, @NonNull LinkageWheelLayout wheelLinkage) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.popTitleTv = popTitleTv;
    this.titleRl = titleRl;
    this.tvTime = tvTime;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
    this.wheelLinkage = wheelLinkage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate(..., true) returns the
    // parent rather than the inflated root, and bind needs the root itself; the parent still
    // supplies layout params. Attaching then happens through addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_filter_time_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterTimeItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported:
      // if both bottom_ll and tv_time are absent, only bottom_ll appears in the exception.
      id = R.id.bottom_ll;
      // findChildViewById searches the root's descendants; the type comes from the assignment, so
      // a view with this id but another class throws ClassCastException instead of taking the
      // missing-view path.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      id = R.id.wheel_linkage;
      LinkageWheelLayout wheelLinkage = ViewBindings.findChildViewById(rootView, id);
      if (wheelLinkage == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout; any other type throws
      // ClassCastException here, after all nine lookups have already passed.
      return new PopupwindowFilterTimeItemLayoutBinding((RelativeLayout) rootView, bottomLl,
          closeFilterItemImgBtn, ivCheck, llCheck, popTitleTv, titleRl, tvTime, verifyFilterItemTvBtn,
          wheelLinkage);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tv_time
    // gives "Missing required view with ID: <package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
