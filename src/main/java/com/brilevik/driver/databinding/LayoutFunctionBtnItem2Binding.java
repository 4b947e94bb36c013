/*
 * Binds layout_function_btn_item2 to a holder with its root LinearLayout, one ImageView and two
 * TextViews. Both inflate overloads inflate that layout and hand the root to bind. bind looks up
 * function_btn_img, function_btn_tv and function_corner_tv in that order and throws on the first
 * one that is missing. LayoutFunctionBtnItemBinding searches the same three ids with the same view
 * types but inflates layout_function_btn_item, so either class can bind a root from either layout
 * that has these children under a LinearLayout.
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

public final class LayoutFunctionBtnItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionBtnImg;

  @NonNull
  public final TextView functionBtnTv;

  @NonNull
  public final TextView functionCornerTv;

  /**
   * Only bind constructs instances, and only after all three children are found.
   */
  private LayoutFunctionBtnItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView functionBtnImg, @NonNull TextView functionBtnTv,
      @NonNull TextView functionCornerTv) {
    this.rootView = rootView;
    this.functionBtnImg = functionBtnImg;
    this.functionBtnTv = functionBtnTv;
    this.functionCornerTv = functionCornerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionBtnItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionBtnItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives proper layout params without adding the root; the
    // flag below decides that.
    View root = inflater.inflate(R.layout.layout_function_btn_item2, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionBtnItem2Binding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // function_btn_img is checked first. If it and function_corner_tv are both absent, the
      // message names function_btn_img.
      ImageView functionBtnImg = ViewBindings.findChildViewById(rootView, R.id.function_btn_img);
      if (functionBtnImg == null) {
        id = R.id.function_btn_img;
        break missingId;
      }
      TextView functionBtnTv = ViewBindings.findChildViewById(rootView, R.id.function_btn_tv);
      if (functionBtnTv == null) {
        id = R.id.function_btn_tv;
        break missingId;
      }
      TextView functionCornerTv = ViewBindings.findChildViewById(rootView, R.id.function_corner_tv);
      if (functionCornerTv == null) {
        id = R.id.function_corner_tv;
        break missingId;
      }
      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new LayoutFunctionBtnItem2Binding((LinearLayout) rootView, functionBtnImg,
          functionBtnTv, functionCornerTv);
    }
    // Reached only through a break, so id is set. Its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
