/*
 * Gives typed access to the two TextViews of the layout_broadcast_problem_item layout under its
 * LinearLayout root. The inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, then call bind. bind finds both children by ID or throws a
 * NullPointerException naming the missing one.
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

public final class LayoutBroadcastProblemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final TextView toSettingTvBtn;

  private LayoutBroadcastProblemItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView problemTv, @NonNull TextView toSettingTvBtn) {
    this.rootView = rootView;
    this.problemTv = problemTv;
    this.toSettingTvBtn = toSettingTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root. The parent, if any, only provides layout
    // parameters until addView below.
    View root = inflater.inflate(R.layout.layout_broadcast_problem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroadcastProblemItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the error path reports whichever of the two views was
    // missing first.
    missingId: {
      id = R.id.problem_tv;
      TextView problemTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTv == null) {
        break missingId;
      }

      id = R.id.to_setting_tv_btn;
      TextView toSettingTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (toSettingTvBtn == null) {
        break missingId;
      }

      return new LayoutBroadcastProblemItemBinding((LinearLayout) rootView, problemTv,
          toSettingTvBtn);
    }
    // A NullPointerException is thrown rather than returning a partial binding, so every field of
    // a constructed instance is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
