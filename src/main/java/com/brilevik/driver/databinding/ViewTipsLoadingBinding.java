/*
 * Binds a small loading layout with a RelativeLayout root and a single message TextView. Either
 * inflate overload reads the layout and passes the root to bind. bind resolves the one child and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ViewTipsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipsLoadingMsg;

  private ViewTipsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tipsLoadingMsg) {
    this.rootView = rootView;
    this.tipsLoadingMsg = tipsLoadingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout parameters at this point; the attaching
    // happens below if requested, and a null parent with attach true fails there.
    View root = inflater.inflate(R.layout.view_tips_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsLoadingBinding bind(@NonNull View rootView) {
    // id holds the looked-up view ID, which is reported if that view is missing.
    int id;
    // With only one lookup, the break path can report nothing but tips_loading_msg.
    missingId: {
      id = R.id.tips_loading_msg;
      TextView tipsLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoadingMsg == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's outer element has that type, and
      // any other type throws ClassCastException.
      return new ViewTipsLoadingBinding((RelativeLayout) rootView, tipsLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
