/*
 * Binds layout_exposure_top_item to a holder with its root RelativeLayout and four TextViews.
 * Control runs from inflate to bind to the private constructor. bind checks tv_deal_type first and
 * then the three exposure text views, throwing on the first one that is missing. The ids
 * tv_exposure_money, tv_exposure_name and tv_exposure_phone also appear in
 * LayoutExposureItemBinding, but each bind searches only under the root it is given.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutExposureTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvExposureMoney;

  @NonNull
  public final TextView tvExposureName;

  @NonNull
  public final TextView tvExposurePhone;

  private LayoutExposureTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDealType, @NonNull TextView tvExposureMoney,
      @NonNull TextView tvExposureName, @NonNull TextView tvExposurePhone) {
    this.rootView = rootView;
    this.tvDealType = tvDealType;
    this.tvExposureMoney = tvExposureMoney;
    this.tvExposureName = tvExposureName;
    this.tvExposurePhone = tvExposurePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, while attach is kept false so that
    // the flag below alone decides the add.
    View root = inflater.inflate(R.layout.layout_exposure_top_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureTopItemBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // tv_deal_type is checked first, so if it and any exposure view are both missing, the
      // message names tv_deal_type.
      TextView tvDealType = ViewBindings.findChildViewById(rootView, R.id.tv_deal_type);
      if (tvDealType == null) {
        id = R.id.tv_deal_type;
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
      // The root is cast to RelativeLayout, so a layout with another root type fails with
      // ClassCastException once all lookups pass.
      return new LayoutExposureTopItemBinding((RelativeLayout) rootView, tvDealType,
          tvExposureMoney, tvExposureName, tvExposurePhone);
    }
    // Runs only after a break, so id holds the first missing child's resource id. Its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
