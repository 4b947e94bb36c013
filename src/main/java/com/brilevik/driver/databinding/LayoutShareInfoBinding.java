/*
 * Binds the layout_share_info layout, which names no child views, so the binding holds only its
 * RelativeLayout root. inflate builds the tree and bind wraps it, making getRoot the only access
 * the binding gives.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;

public final class LayoutShareInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutShareInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareInfoBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView. No child lookups follow,
    // and the cast below fails if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShareInfoBinding((RelativeLayout) rootView);
  }
}
