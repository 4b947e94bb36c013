/*
 * Gives typed access to the six required views of the popupwindow_select_time_item_layout layout
 * through final fields. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks each view up by id in alphabetical order and constructs the binding only when all are
 * present. It uses the same ids as PopupwindowFilterTimeItemLayoutBinding for bottom_ll,
 * close_filter_item_img_btn, pop_title_tv, title_rl and wheel_linkage, but looks up tv_start
 * instead of tv_time and has no check views or verify button.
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

public final class PopupwindowSelectTimeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final LinkageWheelLayout wheelLinkage;

  /**
   * Private; bind is its only caller and invokes it only after all six lookups are non-null, so no
   * field is ever null.
   */
  private PopupwindowSelectTimeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull TextView popTitleTv, @NonNull RelativeLayout titleRl, @NonNull TextView tvStart,
      @NonNull LinkageWheelLayout wheelLinkage) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.popTitleTv = popTitleTv;
    this.titleRl = titleRl;
    this.tvStart = tvStart;
    this.wheelLinkage = wheelLinkage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned for bind; attaching
    // is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_select_time_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectTimeItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Alphabetical order of id name decides which id the exception reports when more than one
      // view is missing.
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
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

      // Where the filter-time binding looks up tv_time, this binding looks up tv_start; a layout
      // carrying only tv_time fails here with id left as tv_start.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.wheel_linkage;
      LinkageWheelLayout wheelLinkage = ViewBindings.findChildViewById(rootView, id);
      if (wheelLinkage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new PopupwindowSelectTimeItemLayoutBinding((RelativeLayout) rootView, bottomLl,
          closeFilterItemImgBtn, popTitleTv, titleRl, tvStart, wheelLinkage);
    }
    // Converts the int id to its package:id/name form, for example "Missing required view with ID:
    // <package>:id/wheel_linkage" when the wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
