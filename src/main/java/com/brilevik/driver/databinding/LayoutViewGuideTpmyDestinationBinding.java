/*
 * Binds the layout_view_guide_tpmy_destination layout to typed fields. Both inflate overloads lead
 * into bind. bind resolves the TextView child and the plain View child by id and builds the holder
 * only once both are found. getRoot returns the layout's top LinearLayout.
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

public final class LayoutViewGuideTpmyDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tpmyGuideNewNext;

  @NonNull
  public final View yuandianTv;

  private LayoutViewGuideTpmyDestinationBinding(@NonNull LinearLayout rootView,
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
  public static LayoutViewGuideTpmyDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGuideTpmyDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_guide_tpmy_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGuideTpmyDestinationBinding bind(@NonNull View rootView) {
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

      // The root view must itself be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new LayoutViewGuideTpmyDestinationBinding((LinearLayout) rootView, tpmyGuideNewNext,
          yuandianTv);
    }
    // Here id still holds the lookup that failed, because each assignment comes before its check
    // and the block is left right after the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
