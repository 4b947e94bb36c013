/*
 * Holds the bank item layout's LinearLayout root plus an ImageView, a RelativeLayout and a
 * TextView. Either inflate method hands the new view to bind, which looks up the three IDs in turn
 * and returns a holder only when all are present.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Declared RelativeLayout, so the view under rr_content must be of that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rrContent;

  @NonNull
  public final TextView tvBankNum;

  private LayoutBankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull RelativeLayout rrContent, @NonNull TextView tvBankNum) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.rrContent = rrContent;
    this.tvBankNum = tvBankNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item, not parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to report that ID.
    int id;
    // Stops at the first of the three IDs not found beneath rootView. Only that ID is reported,
    // for example com.brilevik.driver:id/rr_content.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.rr_content;
      RelativeLayout rrContent = ViewBindings.findChildViewById(rootView, id);
      if (rrContent == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; the root cast requires the item's top view to
      // be a LinearLayout.
      return new LayoutBankItemBinding((LinearLayout) rootView, ivChecked, rrContent, tvBankNum);
    }
    // If iv_checked is absent, the first lookup breaks out, so the reported name is iv_checked
    // even when the other two are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
