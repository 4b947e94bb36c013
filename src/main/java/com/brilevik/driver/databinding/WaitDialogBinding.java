/*
 * Holds typed references for a wait dialog layout: its LinearLayout root and one ImageView.
 * inflate reads the layout and calls bind, which finds the image by ID and returns the holder. If
 * the image is not in the tree, bind throws a NullPointerException with the resource name of that
 * ID.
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

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView waitImg;

  private WaitDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView waitImg) {
    this.rootView = rootView;
    this.waitImg = waitImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; if attachToParent is true, addView runs afterwards on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    // id holds the looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.wait_img;
      // The view under wait_img must be an ImageView, or the assignment throws ClassCastException
      // instead of reaching the null check.
      ImageView waitImg = ViewBindings.findChildViewById(rootView, id);
      if (waitImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WaitDialogBinding((LinearLayout) rootView, waitImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
