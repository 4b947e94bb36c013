/*
 * Binds the views of R.layout.layout_nav_car_wash_item, whose root is a LinearLayout, to typed
 * final fields, so callers do not repeat id lookups. Both inflate overloads end in bind. bind
 * looks up six child ids in a fixed order and either builds the instance or throws, naming the
 * first id it could not find. The private constructor sets the fields once, so a binding either
 * holds every view or is never created.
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

public final class LayoutNavCarWashItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCallTvBtn;

  @NonNull
  public final View line;

  @NonNull
  public final View lineViewCall01;

  @NonNull
  public final TextView porformTipsTv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGd;

  private LayoutNavCarWashItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCallTvBtn, @NonNull View line, @NonNull View lineViewCall01,
      @NonNull TextView porformTipsTv, @NonNull TextView tvCopy, @NonNull TextView tvGd) {
    this.rootView = rootView;
    this.cancelCallTvBtn = cancelCallTvBtn;
    this.line = line;
    this.lineViewCall01 = lineViewCall01;
    this.porformTipsTv = porformTipsTv;
    this.tvCopy = tvCopy;
    this.tvGd = tvGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavCarWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root's layout_ attributes are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that LayoutInflater returns the inflated layout root
    // rather than parent, while a non-null parent still supplies layout params. Attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nav_car_wash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavCarWashItemBinding bind(@NonNull View rootView) {
    int id;
      // id keeps the last id tried, and any null lookup breaks out of this block to the error
      // path. The exception therefore names the first missing view in this order: a layout lacking
      // both tv_copy and tv_gd reports tv_copy.
      missingId: {
      id = R.id.cancel_call_tv_btn;
      TextView cancelCallTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallTvBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_view_call_01;
      View lineViewCall01 = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCall01 == null) {
        break missingId;
      }

      id = R.id.porform_tips_tv;
      TextView porformTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (porformTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNavCarWashItemBinding((LinearLayout) rootView, cancelCallTvBtn, line,
          lineViewCall01, porformTipsTv, tvCopy, tvGd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
