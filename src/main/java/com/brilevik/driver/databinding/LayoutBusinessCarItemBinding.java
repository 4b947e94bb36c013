/*
 * Wraps the layout_business_car_item layout, whose LinearLayout root must contain one TextView
 * with the tv_license_plate ID. inflate builds the tree and delegates to bind, which either
 * returns the binding or throws naming that ID.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutBusinessCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLicensePlate;

  private LayoutBusinessCarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLicensePlate) {
    this.rootView = rootView;
    this.tvLicensePlate = tvLicensePlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root itself reaches bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_business_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessCarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a failed lookup can only ever report tv_license_plate.
      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new LayoutBusinessCarItemBinding((LinearLayout) rootView, tvLicensePlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
