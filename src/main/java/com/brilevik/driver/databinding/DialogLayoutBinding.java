/*
 * Binds dialog_layout: a LinearLayout root holding a content TextView, a cancel ImageView and
 * close, OK and title TextViews. Both inflate overloads pass the new root to bind, which resolves
 * the five ids in order and throws on the first one missing, so a returned binding always has all
 * five views.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * The only non-text child; the view under iv_cancel must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivCancel, @NonNull TextView tvClose, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivCancel = ivCancel;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets the layout root, not parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast assumes a LinearLayout
      // root.
      return new DialogLayoutBinding((LinearLayout) rootView, content, ivCancel, tvClose, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: content and iv_cancel are found and tv_close is absent, so id is R.id.tv_close, the
    // message names it, and tv_ok and tv_title are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
