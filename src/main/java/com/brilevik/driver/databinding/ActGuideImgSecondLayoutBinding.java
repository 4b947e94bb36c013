/*
 * View binding for a layout with a LinearLayout root and no child views bound by ID. inflate
 * creates the tree and hands it to bind, which wraps an existing root view.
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

public final class ActGuideImgSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActGuideImgSecondLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideImgSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideImgSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when asked; attachToParent true requires
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.act_guide_img_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideImgSecondLayoutBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a LinearLayout, otherwise the cast throws ClassCastException.
    return new ActGuideImgSecondLayoutBinding((LinearLayout) rootView);
  }
}
