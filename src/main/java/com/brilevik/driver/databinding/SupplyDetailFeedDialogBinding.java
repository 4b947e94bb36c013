/*
 * Binds the supply_detail_feed_dialog layout: a LinearLayout root with one TextView and one
 * RecyclerView beneath it. The inflate overloads build the tree and pass it to bind, which looks
 * both children up by ID. It either returns a binding holding them or throws a
 * NullPointerException naming the ID it could not find.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class SupplyDetailFeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelFeedbackTv;

  @NonNull
  public final RecyclerView rvFeedback;

  private SupplyDetailFeedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelFeedbackTv, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.cancelFeedbackTv = cancelFeedbackTv;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyDetailFeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyDetailFeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView below attaches the view and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.supply_detail_feed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyDetailFeedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when both views are absent the message names cancel_feedback_tv.
      id = R.id.cancel_feedback_tv;
      TextView cancelFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeedbackTv == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new SupplyDetailFeedDialogBinding((LinearLayout) rootView, cancelFeedbackTv,
          rvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
