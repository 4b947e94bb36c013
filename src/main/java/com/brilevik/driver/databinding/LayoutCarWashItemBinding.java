/*
 * Binds the layout_car_wash_item layout, a RelativeLayout root with three ImageViews, a
 * RecyclerView and two TextViews, to final fields. inflate builds the tree and passes it to bind.
 * bind finds the six children in field order and calls the private constructor only when all are
 * present, so a returned object never holds a null field.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutCarWashItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tvDid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument is already a found, non-null view.
   */
  private LayoutCarWashItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDis, @NonNull ImageView ivIcon, @NonNull RecyclerView tagRv,
      @NonNull TextView tvDid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDis = ivDis;
    this.ivIcon = ivIcon;
    this.tagRv = tagRv;
    this.tvDid = tvDid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params at this point; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_car_wash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Checked in field order, so when iv and tv_title are both absent the message names iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = ViewBindings.findChildViewById(rootView, id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_did;
      TextView tvDid = ViewBindings.findChildViewById(rootView, id);
      if (tvDid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all six children
      // were found.
      return new LayoutCarWashItemBinding((RelativeLayout) rootView, iv, ivDis, ivIcon, tagRv, tvDid,
          tvTitle);
    }
    // The message carries the full resource name, for example one ending in ":id/tag_rv" when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
