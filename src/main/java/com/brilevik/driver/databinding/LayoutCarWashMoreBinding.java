/*
 * Binds the layout_car_wash_more layout, a RelativeLayout root with four LinearLayouts and an
 * ImageView, to final fields. inflate builds the tree and hands it to bind. bind finds the five
 * children in field order and throws on the first absent one; otherwise it passes them all to the
 * private constructor. The instance exposes the root through getRoot and each child as a public
 * field.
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

public final class LayoutCarWashMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final ImageView upArrowImg;

  private LayoutCarWashMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llError, @NonNull LinearLayout llShare, @NonNull LinearLayout selectionLl,
      @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llError = llError;
    this.llShare = llShare;
    this.selectionLl = selectionLl;
    this.upArrowImg = upArrowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is returned without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply only layout params; the manual addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_wash_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so with ll_collect and up_arrow_img both absent the error
      // names ll_collect.
      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.selection_ll;
      LinearLayout selectionLl = ViewBindings.findChildViewById(rootView, id);
      if (selectionLl == null) {
        break missingId;
      }

      id = R.id.up_arrow_img;
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, after all
      // five lookups have passed.
      return new LayoutCarWashMoreBinding((RelativeLayout) rootView, llCollect, llError, llShare,
          selectionLl, upArrowImg);
    }
    // The ID of the first failed lookup becomes its package:type/entry name, such as one ending in
    // ":id/ll_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
