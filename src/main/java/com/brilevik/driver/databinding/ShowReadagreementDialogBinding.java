/*
 * Binds the show_readagreement_dialog layout to typed references: the LinearLayout root, plus two
 * Buttons and three TextViews found beneath it by ID. Both inflate overloads build the view tree
 * and pass it to bind, the one path to the private constructor. An instance exists only when all
 * five children were found; otherwise bind throws a NullPointerException naming the first absent
 * ID.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ShowReadagreementDialogBinding implements ViewBinding {
  /**
   * What getRoot returns; the five public fields all lie beneath it in the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final Button myinfCancel;

  @NonNull
  public final Button myinfConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yinsixieyiTv;

  private ShowReadagreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTip, @NonNull Button myinfCancel, @NonNull Button myinfConfirm,
      @NonNull TextView tvTitle, @NonNull TextView yinsixieyiTv) {
    this.rootView = rootView;
    this.contentTip = contentTip;
    this.myinfCancel = myinfCancel;
    this.myinfConfirm = myinfConfirm;
    this.tvTitle = tvTitle;
    this.yinsixieyiTv = yinsixieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowReadagreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowReadagreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // params. Attaching is left to addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.show_readagreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowReadagreementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Example: if content_tip is found but myinf_cancel is not, the break leaves id at
    // myinf_cancel's ID, and the later lookups never run.
    missingId: {
      id = R.id.content_tip;
      TextView contentTip = ViewBindings.findChildViewById(rootView, id);
      if (contentTip == null) {
        break missingId;
      }

      id = R.id.myinf_cancel;
      Button myinfCancel = ViewBindings.findChildViewById(rootView, id);
      if (myinfCancel == null) {
        break missingId;
      }

      id = R.id.myinf_confirm;
      Button myinfConfirm = ViewBindings.findChildViewById(rootView, id);
      if (myinfConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yinsixieyi_tv;
      TextView yinsixieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinsixieyiTv == null) {
        break missingId;
      }

      return new ShowReadagreementDialogBinding((LinearLayout) rootView, contentTip, myinfCancel,
          myinfConfirm, tvTitle, yinsixieyiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
