/*
 * Binds the base_layout_loading layout, exposing the root LinearLayout as llLoading and a TextView
 * for the loading message. inflate creates the tree and passes its root to bind. The root is used
 * directly, and only the message view is looked up.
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

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tipsLoadingMsg;

  private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull TextView tipsLoadingMsg) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.tipsLoadingMsg = tipsLoadingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, which fails with a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llLoading is the root itself and cannot be missing. The cast fails with ClassCastException
      // before the lookup if the root is not a LinearLayout.
      LinearLayout llLoading = (LinearLayout) rootView;

      id = R.id.tips_loading_msg;
      TextView tipsLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoadingMsg == null) {
        break missingId;
      }

      // getRoot and llLoading end up as the same view.
      return new BaseLayoutLoadingBinding((LinearLayout) rootView, llLoading, tipsLoadingMsg);
    }
    // Only tips_loading_msg can be named here, as a string such as package:id/tips_loading_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
