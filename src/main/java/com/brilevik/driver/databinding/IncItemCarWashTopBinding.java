/*
 * Wraps the inc_item_car_wash_top layout, which has a LinearLayout root and two required
 * TextViews, tv_step02 and tv_step2. inflate builds the tree and passes the root to bind. bind
 * checks tv_step02 first and then tv_step2, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class IncItemCarWashTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStep02;

  @NonNull
  public final TextView tvStep2;

  private IncItemCarWashTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStep02,
      @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.tvStep02 = tvStep02;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncItemCarWashTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncItemCarWashTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for layout parameters, so bind receives the layout's
    // own root. The manual addView below then requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.inc_item_car_wash_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncItemCarWashTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because tv_step02 is checked first, a layout lacking both TextViews reports only
      // tv_step02.
      id = R.id.tv_step02;
      TextView tvStep02 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep02 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other class.
      return new IncItemCarWashTopBinding((LinearLayout) rootView, tvStep02, tvStep2);
    }
    // Example: with tv_step02 present and tv_step2 absent, id is R.id.tv_step2 here, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
