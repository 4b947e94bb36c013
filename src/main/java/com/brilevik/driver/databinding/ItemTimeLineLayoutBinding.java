/*
 * Binds the item_time_line_layout layout to five typed child fields under a LinearLayout root.
 * inflate builds the tree and delegates to bind, which checks each child id in turn and either
 * returns a fully populated instance or throws for the first missing one. Callers holding an
 * already inflated view can call bind directly.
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
import com.brilevik.driver.view.DividerView;

public final class ItemTimeLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vOver;

  private ItemTimeLineLayoutBinding(@NonNull LinearLayout rootView, @NonNull DividerView lineDown,
      @NonNull View lineUp, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vOver) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vOver = vOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_line_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, line_down through v_over, and id tracks the current one.
    // If line_up and tv_time are both absent, the block exits at line_up and only that id is
    // reported.
    missingId: {
      id = R.id.line_down;
      // The generic lookup result is assigned as a DividerView, so a view of another class under
      // this id fails with ClassCastException instead of a null break.
      DividerView lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_over;
      View vOver = ViewBindings.findChildViewById(rootView, id);
      if (vOver == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's root element must match.
      return new ItemTimeLineLayoutBinding((LinearLayout) rootView, lineDown, lineUp, tvTime,
          tvTitle, vOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
