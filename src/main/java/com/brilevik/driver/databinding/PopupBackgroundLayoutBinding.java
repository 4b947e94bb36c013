/*
 * Wraps a LinearLayout root that exposes no child views, so bind performs no lookups and only
 * checks and casts the root.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;

public final class PopupBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupBackgroundLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the returned root
    // is always the inflated layout, never the parent.
    View root = inflater.inflate(R.layout.popup_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackgroundLayoutBinding bind(@NonNull View rootView) {
    // No child lookups run, so this explicit check is the only place a null root is rejected. The
    // message carries only the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PopupBackgroundLayoutBinding((LinearLayout) rootView);
  }
}
