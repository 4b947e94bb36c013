/*
 * Holds the views of the layout_view_guide_tpmy_nearby layout. The two-argument inflate path
 * inflates without attaching, optionally adds the root to the given parent, and delegates to bind.
 * bind fails fast if either required child id is absent from the tree.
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

public final class LayoutViewGuideTpmyNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tpmyGuideNewNext;

  @NonNull
  public final View yuandianTv;

  private LayoutViewGuideTpmyNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tpmyGuideNewNext, @NonNull View yuandianTv) {
    this.rootView = rootView;
    this.tpmyGuideNewNext = tpmyGuideNewNext;
    this.yuandianTv = yuandianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewGuideTpmyNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params the layout itself declares and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGuideTpmyNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_guide_tpmy_nearby, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers pair true with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGuideTpmyNearbyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tpmy_guide_new_next;
      TextView tpmyGuideNewNext = ViewBindings.findChildViewById(rootView, id);
      if (tpmyGuideNewNext == null) {
        break missingId;
      }

      id = R.id.yuandian_tv;
      View yuandianTv = ViewBindings.findChildViewById(rootView, id);
      if (yuandianTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutViewGuideTpmyNearbyBinding((LinearLayout) rootView, tpmyGuideNewNext,
          yuandianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException naming the resource, for example one
    // ending in id/yuandian_tv when only the second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
