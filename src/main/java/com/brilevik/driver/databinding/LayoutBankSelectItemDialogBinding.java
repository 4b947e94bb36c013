/*
 * Holds typed references to the views of the layout_bank_select_item_dialog layout, so callers
 * read fields instead of repeating lookups. Both inflate overloads build the view tree and pass
 * its root to bind, which resolves each required child by ID and then runs the private
 * constructor. bind can also be called on a view that is already inflated. The root itself is also
 * exposed as designBottomSheet, so both fields refer to the same RelativeLayout.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutBankSelectItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final View driver;

  @NonNull
  public final RelativeLayout rrTop;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private LayoutBankSelectItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout designBottomSheet, @NonNull View driver,
      @NonNull RelativeLayout rrTop, @NonNull RecyclerView rvBank, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.driver = driver;
    this.rrTop = rrTop;
    this.rvBank = rvBank;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankSelectItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankSelectItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout's own root rather
    // than the parent. A non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_bank_select_item_dialog, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankSelectItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id set
    // to the first view that was not found.
    missingId: {
      // The root is cast, not searched for. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.rr_top;
      RelativeLayout rrTop = ViewBindings.findChildViewById(rootView, id);
      if (rrTop == null) {
        break missingId;
      }

      id = R.id.rv_bank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBankSelectItemDialogBinding((RelativeLayout) rootView, designBottomSheet,
          driver, rrTop, rvBank, tvClose, tvTitle);
    }
    // For example, if rv_bank is absent, id still holds R.id.rv_bank, and the message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
