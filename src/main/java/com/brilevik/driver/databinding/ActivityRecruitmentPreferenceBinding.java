/*
 * Inflates or wraps the activity_recruitment_preference layout and exposes four of its views as
 * typed final fields. Both inflate overloads end in bind, which checks confirm_tv_btn,
 * filter_item_rv, status_bar_ll and toolBar in that order, wraps the toolBar view in a
 * ToolbarLayoutBinding, and builds the binding only when all four exist.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of activity_recruitment_preference. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class ActivityRecruitmentPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTvBtn;

  /**
   * Only located here; this binding sets no adapter or layout manager, so the RecyclerView shows
   * nothing until a caller configures it.
   */
  @NonNull
  public final RecyclerView filterItemRv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  private ActivityRecruitmentPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTvBtn, @NonNull RecyclerView filterItemRv,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.confirmTvBtn = confirmTvBtn;
    this.filterItemRv = filterItemRv;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned rather than parent; when attachToParent
    // is true the explicit addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recruitment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.confirm_tv_btn;
      TextView confirmTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvBtn == null) {
        break missingId;
      }

      id = R.id.filter_item_rv;
      RecyclerView filterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemRv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      // Fetched as a plain View, since only its nested binding is stored; any exception from
      // ToolbarLayoutBinding.bind passes through this method unchanged.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      return new ActivityRecruitmentPreferenceBinding((LinearLayout) rootView, confirmTvBtn,
          filterItemRv, statusBarLl, binding_toolBar);
    }
    // Example: a layout lacking filter_item_rv leaves id at R.id.filter_item_rv after
    // confirm_tv_btn was found, so the message ends in id/filter_item_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
