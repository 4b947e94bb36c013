/*
 * Binds the base_layout_error layout, exposing the root LinearLayout as llError and a TextView
 * found beneath it. inflate creates the tree and passes its root to bind. bind performs one lookup
 * and throws if it fails.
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

public final class BaseLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView publishNowCarsourceTvBtn;

  private BaseLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull TextView publishNowCarsourceTvBtn) {
    this.rootView = rootView;
    this.llError = llError;
    this.publishNowCarsourceTvBtn = publishNowCarsourceTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llError is the root itself, so it needs no lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before any id is checked.
      LinearLayout llError = (LinearLayout) rootView;

      // Because id is assigned here, before the only break, the code after the block always has a
      // value to resolve.
      id = R.id.publish_now_carsource_tv_btn;
      TextView publishNowCarsourceTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishNowCarsourceTvBtn == null) {
        break missingId;
      }

      // llError and the first argument are the same object, so getRoot and llError return the same
      // view.
      return new BaseLayoutErrorBinding((LinearLayout) rootView, llError, publishNowCarsourceTvBtn);
    }
    // The only name that can appear is that of publish_now_carsource_tv_btn, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
