/*
 * Binds dialog_header_style, whose root is a FrameLayout rather than a LinearLayout, to three
 * TextViews: cancel, OK and title. Both inflate overloads funnel the inflated root into bind,
 * which resolves the three ids in that order and throws on the first missing one.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class DialogHeaderStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalOk;

  @NonNull
  public final TextView dialogModalTitle;

  private DialogHeaderStyleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogModalCancel, @NonNull TextView dialogModalOk,
      @NonNull TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalOk = dialogModalOk;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogHeaderStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header_style, parent, false);
    // Needs a non-null parent when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderStyleBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogModalOk == null) {
        break missingId;
      }

      id = R.id.dialog_modal_title;
      TextView dialogModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogModalTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException, even after all children were found.
      return new DialogHeaderStyleBinding((FrameLayout) rootView, dialogModalCancel, dialogModalOk,
          dialogModalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With dialog_modal_cancel and dialog_modal_ok present and dialog_modal_title absent, id holds
    // R.id.dialog_modal_title when the labeled block is left, so that name is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
