/*
 * Binds an item layout with seven child views, one ImageView and six TextViews, under a
 * LinearLayout root, and keeps them as final public fields for the caller to fill in. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind resolves the
 * children one by one and builds the binding only when all seven exist, so no field is ever null.
 * If one is absent, it throws a NullPointerException that names the first missing id.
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

public final class LayoutHomeExposureItemBinding implements ViewBinding {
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

  private LayoutHomeExposureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btStaus,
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
  public static LayoutHomeExposureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeExposureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root, so the explicit addView below is the
    // only attach step. attachToParent true with a null parent fails at that call with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_exposure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeExposureItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: children are checked in the sequence below, and id always
      // holds the last one tried. For example, with bt_staus and iv_info found but tv_create_time
      // absent, the block is left while id equals R.id.tv_create_time.
      id = R.id.bt_staus;
      TextView btStaus = ViewBindings.findChildViewById(rootView, id);
      if (btStaus == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_exposure_money;
      TextView tvExposureMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureMoney == null) {
        break missingId;
      }

      id = R.id.tv_exposure_name;
      TextView tvExposureName = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureName == null) {
        break missingId;
      }

      id = R.id.tv_exposure_phone;
      TextView tvExposurePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExposurePhone == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Only reached once all seven lookups returned non-null views. The cast assumes the root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new LayoutHomeExposureItemBinding((LinearLayout) rootView, btStaus, ivInfo,
          tvCreateTime, tvExposureMoney, tvExposureName, tvExposurePhone, tvReport);
    }
    // getResourceName turns the numeric id into its package:type/entry form. In the example above,
    // the message would end with the package name followed by :id/tv_create_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
