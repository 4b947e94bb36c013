/*
 * Holds typed references to the two required children of the layout_calling_car_wash_item layout:
 * a TextView and a plain View. inflate builds the tree without attaching it, optionally adds it to
 * the given parent, and passes the root to bind. bind finds each child by ID and returns a fully
 * populated binding, or throws naming the first ID it could not find.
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

public final class LayoutCallingCarWashItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNameTv;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View lineViewCall01;

  private LayoutCallingCarWashItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callNameTv, @NonNull View lineViewCall01) {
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
  public static LayoutCallingCarWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned View the layout root. A non-null parent only
    // contributes layout parameters here.
    View root = inflater.inflate(R.layout.layout_calling_car_wash_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallingCarWashItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so the error path below reports the lookup that failed.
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

      return new LayoutCallingCarWashItemBinding((LinearLayout) rootView, callNameTv,
          lineViewCall01);
    }
    // The integer id is turned into its resource name so the exception identifies the missing
    // view, e.g. line_view_call_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
