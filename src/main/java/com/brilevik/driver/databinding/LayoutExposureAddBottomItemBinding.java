/*
 * Wraps layout_exposure_add_bottom_item, whose only required child is the rv_exposure_image
 * RecyclerView. Callers get the binding from inflate or bind and then reach the list through
 * rvExposureImage. Both inflate overloads end in bind, so every route checks the child and casts
 * the root the same way.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of layout_exposure_add_bottom_item. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutExposureAddBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExposureImage;

  private LayoutExposureAddBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExposureImage) {
    this.rootView = rootView;
    this.rvExposureImage = rvExposureImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent here only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_exposure_add_bottom_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_exposure_image;
      RecyclerView rvExposureImage = ViewBindings.findChildViewById(rootView, id);
      if (rvExposureImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutExposureAddBottomItemBinding((LinearLayout) rootView, rvExposureImage);
    }
    // There is only one lookup, so this message always names rv_exposure_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
