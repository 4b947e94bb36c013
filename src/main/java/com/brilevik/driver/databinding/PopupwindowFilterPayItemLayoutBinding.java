/*
 * Binds a pay filter popup rooted in a RelativeLayout that holds two title RelativeLayouts, title
 * TextViews, a RecyclerView, a salary range LinearLayout, close and verify controls, and a
 * LinkageWheelLayout from the wheelpicker library. bind requires all ten children and resolves
 * them in alphabetical order of field name, building the binding only if every lookup succeeds.
 * Both inflate methods route through bind, so a root from either inflation or an existing tree is
 * checked the same way.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.brilevik.driver.R;

public final class PopupwindowFilterPayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final TextView popTitleCenterTv;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final LinearLayout salaryRangeLl;

  @NonNull
  public final RelativeLayout titlePayRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  @NonNull
  public final LinkageWheelLayout wheelLinkage;

  private PopupwindowFilterPayItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull RecyclerView popFilterItemRv, @NonNull TextView popTitleCenterTv,
      @NonNull TextView popTitleTv, @NonNull LinearLayout salaryRangeLl,
      @NonNull RelativeLayout titlePayRl, @NonNull RelativeLayout titleRl,
      @NonNull TextView verifyFilterItemTvBtn, @NonNull LinkageWheelLayout wheelLinkage) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.popFilterItemRv = popFilterItemRv;
    this.popTitleCenterTv = popTitleCenterTv;
    this.popTitleTv = popTitleTv;
    this.salaryRangeLl = salaryRangeLl;
    this.titlePayRl = titlePayRl;
    this.titleRl = titleRl;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
    this.wheelLinkage = wheelLinkage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout parameters without
    // attaching it, so the inflater returns the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.popupwindow_filter_pay_item_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterPayItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block. The block never completes normally because it ends
    // with a return.
    missingId: {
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

      id = R.id.pop_filter_item_rv;
      RecyclerView popFilterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterItemRv == null) {
        break missingId;
      }

      id = R.id.pop_title_center_tv;
      TextView popTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleCenterTv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // salary_range_ll is required like every other child. A layout variant without it makes bind
      // throw instead of returning a partial binding.
      id = R.id.salary_range_ll;
      LinearLayout salaryRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeLl == null) {
        break missingId;
      }

      id = R.id.title_pay_rl;
      RelativeLayout titlePayRl = ViewBindings.findChildViewById(rootView, id);
      if (titlePayRl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      // The wheel lookup comes last, so a missing wheel_linkage is reported only after all nine
      // earlier views were found.
      id = R.id.wheel_linkage;
      LinkageWheelLayout wheelLinkage = ViewBindings.findChildViewById(rootView, id);
      if (wheelLinkage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Arguments follow the
      // constructor's order, and titlePayRl and titleRl share a type, so swapping them would still
      // compile.
      return new PopupwindowFilterPayItemLayoutBinding((RelativeLayout) rootView, bottomLl,
          closeFilterItemImgBtn, popFilterItemRv, popTitleCenterTv, popTitleTv, salaryRangeLl,
          titlePayRl, titleRl, verifyFilterItemTvBtn, wheelLinkage);
    }
    // id holds the id of the first view that was not found. For example, if title_pay_rl is
    // absent, the lookups stop there and the message names title_pay_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
