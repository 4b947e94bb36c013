/*
 * Binds the keyboard_layout layout, a LinearLayout root holding a LicensePlateView and a close
 * TextView. inflate builds the tree, and bind looks up both children by id and returns a binding
 * only when both exist; otherwise it throws naming the missing id.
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
import com.brilevik.driver.view.platenum.LicensePlateView;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LicensePlateView plateNum;

  @NonNull
  public final TextView tvClose;

  private KeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LicensePlateView plateNum, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.plateNum = plateNum;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    // plateNum is checked before tvClose, so when both are missing the message names plateNum.
    int id;
    missingId: {
      id = R.id.plateNum;
      LicensePlateView plateNum = ViewBindings.findChildViewById(rootView, id);
      if (plateNum == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Cast assumes the layout root is a LinearLayout.
      return new KeyboardLayoutBinding((LinearLayout) rootView, plateNum, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
