/*
 * Wraps the layout_view_guide_tpmy_calling layout in a typed holder. inflate builds the tree
 * without attaching it, optionally adds it to a parent, then passes it to bind. bind looks up both
 * required children by id and keeps them in final fields, which callers read directly alongside
 * getRoot.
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

public final class LayoutViewGuideTpmyCallingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tpmyGuideNewNext;

  @NonNull
  public final View yuandianTv;

  private LayoutViewGuideTpmyCallingBinding(@NonNull LinearLayout rootView,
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
  public static LayoutViewGuideTpmyCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGuideTpmyCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_view_guide_tpmy_calling, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGuideTpmyCallingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in field order, so if both children are absent the message names
    // tpmy_guide_new_next.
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

      return new LayoutViewGuideTpmyCallingBinding((LinearLayout) rootView, tpmyGuideNewNext,
          yuandianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
