/*
 * Binds the adapter_item_feedbacktype layout, exposing its RelativeLayout container and TextView
 * label as public final fields. inflate creates the view tree and routes its root through bind.
 * bind checks that each required child exists, in a fixed order, before constructing the binding.
 * If any child is missing, the call throws and no binding is produced.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class AdapterItemFeedbacktypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout selectFeedbacktypeRl;

  @NonNull
  public final TextView selectFeedbacktypeTv;

  private AdapterItemFeedbacktypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout selectFeedbacktypeRl, @NonNull TextView selectFeedbacktypeTv) {
    this.rootView = rootView;
    this.selectFeedbacktypeRl = selectFeedbacktypeRl;
    this.selectFeedbacktypeTv = selectFeedbacktypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters, and addView below needs
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_feedbacktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFeedbacktypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // select_feedbacktype_rl is checked before select_feedbacktype_tv, so if both are missing the
    // exception names the RelativeLayout.
    missingId: {
      id = R.id.select_feedbacktype_rl;
      RelativeLayout selectFeedbacktypeRl = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedbacktypeRl == null) {
        break missingId;
      }

      id = R.id.select_feedbacktype_tv;
      TextView selectFeedbacktypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedbacktypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new AdapterItemFeedbacktypeBinding((LinearLayout) rootView, selectFeedbacktypeRl,
          selectFeedbacktypeTv);
    }
    // getResourceName yields something like package:id/select_feedbacktype_tv, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
