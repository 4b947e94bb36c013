/*
 * Binds the three children of dialog_pay_success_layout, whose root is a RelativeLayout, to final
 * fields. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * call bind, which looks up each child by ID and throws a NullPointerException naming the first
 * one missing.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class DialogPaySuccessLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeTips;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final ImageView transactImg;

  private DialogPaySuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeTips, @NonNull LinearLayout tipsLl,
      @NonNull ImageView transactImg) {
    this.rootView = rootView;
    this.closeTips = closeTips;
    this.tipsLl = tipsLl;
    this.transactImg = transactImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot() to a dialog or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added afterwards only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close_tips, tips_ll, transact_img; if close_tips and transact_img are both
      // absent, only close_tips is reported.
      id = R.id.close_tips;
      LinearLayout closeTips = ViewBindings.findChildViewById(rootView, id);
      if (closeTips == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.transact_img;
      ImageView transactImg = ViewBindings.findChildViewById(rootView, id);
      if (transactImg == null) {
        break missingId;
      }

      // All three children exist here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogPaySuccessLayoutBinding((RelativeLayout) rootView, closeTips, tipsLl,
          transactImg);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
