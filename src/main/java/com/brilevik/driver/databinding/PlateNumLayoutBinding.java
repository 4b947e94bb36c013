/*
 * Binds a layout rooted in a LinearLayout that holds a close ImageView and a custom PlateNumView.
 * Both inflate methods delegate to bind. bind looks each child up in a fixed order and stops at
 * the first one missing, so only that first missing id appears in the exception message.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.platenum.PlateNumView;

public final class PlateNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDepartureTimeImgBtn;

  @NonNull
  public final PlateNumView plateNumView;

  private PlateNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDepartureTimeImgBtn, @NonNull PlateNumView plateNumView) {
    this.rootView = rootView;
    this.closeDepartureTimeImgBtn = closeDepartureTimeImgBtn;
    this.plateNumView = plateNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root itself rather than the
    // parent, which is what bind needs to receive.
    View root = inflater.inflate(R.layout.plate_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateNumLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path after it, skipping
    // the constructor.
    missingId: {
      id = R.id.close_departure_time_img_btn;
      ImageView closeDepartureTimeImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDepartureTimeImgBtn == null) {
        break missingId;
      }

      id = R.id.plateNumView;
      PlateNumView plateNumView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException here, and only after both lookups succeed.
      return new PlateNumLayoutBinding((LinearLayout) rootView, closeDepartureTimeImgBtn,
          plateNumView);
    }
    // id keeps the value set before the failed lookup. For example, if
    // close_departure_time_img_btn is found but plateNumView is not, the message names
    // plateNumView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
