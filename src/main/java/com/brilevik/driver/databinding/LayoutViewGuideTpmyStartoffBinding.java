/*
 * Wraps the layout_view_guide_tpmy_startoff layout so its views are reachable through fields.
 * inflate creates the tree, adds it to the parent only on request, and calls bind. bind looks up
 * the TextView and View children by id and refuses to build the holder if either is missing.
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

public final class LayoutViewGuideTpmyStartoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tpmyGuideNewNext;

  @NonNull
  public final View yuandianTv;

  private LayoutViewGuideTpmyStartoffBinding(@NonNull LinearLayout rootView,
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
  public static LayoutViewGuideTpmyStartoffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container-derived layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGuideTpmyStartoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to the explicit addView so the
    // return value stays the layout root.
    View root = inflater.inflate(R.layout.layout_view_guide_tpmy_startoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGuideTpmyStartoffBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each lookup sets id before testing, so a break leaves id pointing at the missing child for
    // the message below.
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

      // This cast assumes the root view is a LinearLayout.
      return new LayoutViewGuideTpmyStartoffBinding((LinearLayout) rootView, tpmyGuideNewNext,
          yuandianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
