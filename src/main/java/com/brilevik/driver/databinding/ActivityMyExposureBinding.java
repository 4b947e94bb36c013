/*
 * Binds the views of the activity_my_exposure layout to typed final fields. The inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind finds each required id,
 * wraps the four included layouts (three item sections and the toolbar) in their own binding
 * objects, and hands everything to the private constructor. A missing id makes bind throw a
 * NullPointerException naming the first one not found, so a binding is returned only when every
 * view exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityMyExposureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btStaus;

  @NonNull
  public final ImageView ivImage;

  /**
   * llBottom, llCenter and llTop are nested bindings for included layouts, not views; their inner
   * views are reached through them.
   */
  @NonNull
  public final LayoutExposureBottomItemBinding llBottom;

  @NonNull
  public final LayoutExposureCenterItemBinding llCenter;

  @NonNull
  public final LayoutExposureTopItemBinding llTop;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvTime;

  private ActivityMyExposureBinding(@NonNull RelativeLayout rootView, @NonNull TextView btStaus,
      @NonNull ImageView ivImage, @NonNull LayoutExposureBottomItemBinding llBottom,
      @NonNull LayoutExposureCenterItemBinding llCenter, @NonNull LayoutExposureTopItemBinding llTop,
      @NonNull NestedScrollView nsContent, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvReportType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btStaus = btStaus;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.nsContent = nsContent;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvReportType = tvReportType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is forced false; addView
    // runs below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExposureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // Any break exits this block with id set to the failed lookup and skips the return. With
    // bt_staus present but iv_image absent, id is R.id.iv_image when the exception is built, and
    // no later id is looked up.
    missingId: {
      id = R.id.bt_staus;
      TextView btStaus = ViewBindings.findChildViewById(rootView, id);
      if (btStaus == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // This block checks only that the include's root exists; the views inside it are bound by
      // LayoutExposureBottomItemBinding.bind, and the centre and top includes below follow the
      // same pattern.
      LayoutExposureBottomItemBinding binding_llBottom = LayoutExposureBottomItemBinding.bind(llBottom);

      id = R.id.ll_center;
      View llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }
      LayoutExposureCenterItemBinding binding_llCenter = LayoutExposureCenterItemBinding.bind(llCenter);

      id = R.id.ll_top;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      LayoutExposureTopItemBinding binding_llTop = LayoutExposureTopItemBinding.bind(llTop);

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_report_type;
      TextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout, matching the rootView field type.
      return new ActivityMyExposureBinding((RelativeLayout) rootView, btStaus, ivImage,
          binding_llBottom, binding_llCenter, binding_llTop, nsContent, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvReportType, tvTime);
    }
    // getResourceName renders the failing id as package:type/entry, such as :id/ns_content, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
