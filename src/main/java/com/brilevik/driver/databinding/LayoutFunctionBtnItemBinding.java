/*
 * Binds layout_function_btn_item to a holder with its root LinearLayout, one ImageView and two
 * TextViews. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * function_btn_img, function_btn_tv and function_corner_tv in order and throws on the first one
 * that is missing. The lookups and fields match LayoutFunctionBtnItem2Binding exactly, and only
 * the inflated layout resource differs, so a change to one class's ids or types may need the same
 * change in the other.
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

public final class LayoutFunctionBtnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionBtnImg;

  @NonNull
  public final TextView functionBtnTv;

  @NonNull
  public final TextView functionCornerTv;

  /**
   * Private; bind calls it only once all three lookups have returned non-null views.
   */
  private LayoutFunctionBtnItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached, and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, while attach stays false so that
    // the flag below decides the add.
    View root = inflater.inflate(R.layout.layout_function_btn_item, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionBtnItemBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // The first failing lookup in this order is the one reported. For example, if only
      // function_btn_tv and function_corner_tv are missing, the message names function_btn_tv.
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
      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new LayoutFunctionBtnItemBinding((LinearLayout) rootView, functionBtnImg,
          functionBtnTv, functionCornerTv);
    }
    // Only a break leads here, so id holds the missing child's resource id, rendered as its
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
