/*
 * Binds layout_exposure_item to a holder with its root LinearLayout, six TextViews and one
 * ImageView, so callers read fields instead of searching the tree. Both inflate overloads inflate
 * the layout and end in bind, and bind can also wrap a root inflated elsewhere. bind resolves the
 * children in a fixed order and stops at the first one that is absent. Only that id reaches the
 * exception, even when several children are missing. Every field is final and set once by the
 * private constructor.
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

public final class LayoutExposureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btStaus;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExposureMoney;

  @NonNull
  public final TextView tvExposureName;

  @NonNull
  public final TextView tvExposurePhone;

  @NonNull
  public final TextView tvReport;

  private LayoutExposureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btStaus,
      @NonNull ImageView ivInfo, @NonNull TextView tvCreateTime, @NonNull TextView tvExposureMoney,
      @NonNull TextView tvExposureName, @NonNull TextView tvExposurePhone,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btStaus = btStaus;
    this.ivInfo = ivInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvExposureMoney = tvExposureMoney;
    this.tvExposureName = tvExposureName;
    this.tvExposurePhone = tvExposurePhone;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives correct layout params without attaching;
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_exposure_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureItemBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If iv_info and tv_report are both absent,
      // the message names iv_info, because its break comes first.
      TextView btStaus = ViewBindings.findChildViewById(rootView, R.id.bt_staus);
      if (btStaus == null) {
        id = R.id.bt_staus;
        break missingId;
      }
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, R.id.iv_info);
      if (ivInfo == null) {
        id = R.id.iv_info;
        break missingId;
      }
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, R.id.tv_create_time);
      if (tvCreateTime == null) {
        id = R.id.tv_create_time;
        break missingId;
      }
      TextView tvExposureMoney = ViewBindings.findChildViewById(rootView, R.id.tv_exposure_money);
      if (tvExposureMoney == null) {
        id = R.id.tv_exposure_money;
        break missingId;
      }
      TextView tvExposureName = ViewBindings.findChildViewById(rootView, R.id.tv_exposure_name);
      if (tvExposureName == null) {
        id = R.id.tv_exposure_name;
        break missingId;
      }
      TextView tvExposurePhone = ViewBindings.findChildViewById(rootView, R.id.tv_exposure_phone);
      if (tvExposurePhone == null) {
        id = R.id.tv_exposure_phone;
        break missingId;
      }
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tv_report);
      if (tvReport == null) {
        id = R.id.tv_report;
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new LayoutExposureItemBinding((LinearLayout) rootView, btStaus, ivInfo, tvCreateTime,
          tvExposureMoney, tvExposureName, tvExposurePhone, tvReport);
    }
    // This is reached only through a break, so id is always assigned here. getResourceName turns
    // the int into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
