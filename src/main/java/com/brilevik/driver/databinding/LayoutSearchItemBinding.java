/*
 * Binds the layout_search_item layout to final typed fields: a LinearLayout root with two image
 * views, a nested LinearLayout, an edit field and two text views. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up each of the six children by ID and
 * constructs the binding only when all of them are present. Callers then read and change the
 * children through the public fields instead of searching the tree again.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llFit;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvFilt;

  @NonNull
  public final TextView tvScreening;

  /**
   * Private, so instances come only from bind after each child has been checked against null; no
   * field holds null.
   */
  private LayoutSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClear, @NonNull LinearLayout llFit, @NonNull EditText searchEt,
      @NonNull TextView tvFilt, @NonNull TextView tvScreening) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClear = ivClear;
    this.llFit = llFit;
    this.searchEt = searchEt;
    this.tvFilt = tvFilt;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that fails records its ID and breaks out, so only the first
    // missing view in this order is reported. For example, if iv and iv_clear exist but ll_fit is
    // missing, id becomes R.id.ll_fit and search_et, tv_filt and tv_screening are never searched.
    missingId: {
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      ImageView ivClear = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
      if (ivClear == null) {
        id = R.id.iv_clear;
        break missingId;
      }
      LinearLayout llFit = ViewBindings.findChildViewById(rootView, R.id.ll_fit);
      if (llFit == null) {
        id = R.id.ll_fit;
        break missingId;
      }
      EditText searchEt = ViewBindings.findChildViewById(rootView, R.id.search_et);
      if (searchEt == null) {
        id = R.id.search_et;
        break missingId;
      }
      TextView tvFilt = ViewBindings.findChildViewById(rootView, R.id.tv_filt);
      if (tvFilt == null) {
        id = R.id.tv_filt;
        break missingId;
      }
      TextView tvScreening = ViewBindings.findChildViewById(rootView, R.id.tv_screening);
      if (tvScreening == null) {
        id = R.id.tv_screening;
        break missingId;
      }
      // The root itself is never looked up, only cast, so a layout whose root is not a
      // LinearLayout fails here with a ClassCastException.
      return new LayoutSearchItemBinding((LinearLayout) rootView, iv, ivClear, llFit, searchEt,
          tvFilt, tvScreening);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
