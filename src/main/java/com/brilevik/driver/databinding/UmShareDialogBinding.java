/*
 * Wraps a dialog layout so callers get typed, non-null references to its LinearLayout root and
 * three TextViews instead of looking them up by hand. Both inflate overloads end in bind, which
 * finds each child by ID in a fixed order and builds the immutable holder only when all three
 * exist. If any lookup fails, bind throws a NullPointerException that names the ID it could not
 * find.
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

public final class UmShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogTvBtn;

  @NonNull
  public final TextView share01;

  @NonNull
  public final TextView share03;

  private UmShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogTvBtn, @NonNull TextView share01, @NonNull TextView share03) {
    this.rootView = rootView;
    this.cancelDialogTvBtn = cancelDialogTvBtn;
    this.share01 = share01;
    this.share03 = share03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so a given parent only supplies layout
    // parameters and the attaching is done separately below; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.um_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmShareDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below, so the order of
    // lookups decides which ID is reported: with both share01 and share03 missing, the message
    // names share01.
    missingId: {
      id = R.id.cancel_dialog_tv_btn;
      TextView cancelDialogTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogTvBtn == null) {
        break missingId;
      }

      id = R.id.share01;
      TextView share01 = ViewBindings.findChildViewById(rootView, id);
      if (share01 == null) {
        break missingId;
      }

      id = R.id.share03;
      TextView share03 = ViewBindings.findChildViewById(rootView, id);
      if (share03 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new UmShareDialogBinding((LinearLayout) rootView, cancelDialogTvBtn, share01, share03
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
