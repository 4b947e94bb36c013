/*
 * Wraps R.layout.layout_nothing_goods, whose root LinearLayout is itself the only bound view, so
 * getRoot and nothingGoodsLl return the same object. bind does no child lookup and so can never
 * report a missing id; it only rejects null and casts.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;

public final class LayoutNothingGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nothingGoodsLl;

  private LayoutNothingGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nothingGoodsLl) {
    this.rootView = rootView;
    this.nothingGoodsLl = nothingGoodsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNothingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNothingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nothing_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNothingGoodsBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail at once with a
    // named exception instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as the root. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout nothingGoodsLl = (LinearLayout) rootView;

    return new LayoutNothingGoodsBinding((LinearLayout) rootView, nothingGoodsLl);
  }
}
