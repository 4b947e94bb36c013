/*
 * Binds the two required children of the layout_calling_item layout, a TextView and a View, to
 * public final fields under a LinearLayout root. The inflate overloads inflate without attaching,
 * add the root to the parent on request, and delegate to bind. bind resolves both IDs in order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class LayoutCallingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNameTv;

  /**
   * Declared as View, so the lookup accepts any view type carrying this ID.
   */
  @NonNull
  public final View lineViewCall01;

  private LayoutCallingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView callNameTv,
      @NonNull View lineViewCall01) {
    this.rootView = rootView;
    this.callNameTv = callNameTv;
    this.lineViewCall01 = lineViewCall01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root that bind needs; the optional
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_calling_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallingItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup skips the return, leaving id on the child that was not found.
    missingId: {
      id = R.id.call_name_tv;
      TextView callNameTv = ViewBindings.findChildViewById(rootView, id);
      if (callNameTv == null) {
        break missingId;
      }

      id = R.id.line_view_call_01;
      View lineViewCall01 = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCall01 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after both children
      // have been found.
      return new LayoutCallingItemBinding((LinearLayout) rootView, callNameTv, lineViewCall01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
