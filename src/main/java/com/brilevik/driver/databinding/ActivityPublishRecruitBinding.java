/*
 * Connects the activity_publish_recruit layout to code: either overload of inflate creates the
 * views and ends in bind, which locates four required descendants in a fixed order and stores them
 * with the LinearLayout root. bind can also be called on a root inflated elsewhere, as long as it
 * holds every required id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityPublishRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actPublishRecruitLl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityPublishRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actPublishRecruitLl, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.actPublishRecruitLl = actPublishRecruitLl;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is controlled only by attachToParent; passing the parent here lets the inflater
    // honour the root's layout_ attributes. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRecruitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First check; lookups stop at the first null, so if this id is absent it is the one
      // reported even when others are missing too.
      id = R.id.act_publish_recruit_ll;
      LinearLayout actPublishRecruitLl = ViewBindings.findChildViewById(rootView, id);
      if (actPublishRecruitLl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root changed type throws
      // ClassCastException here even when all ids are present.
      return new ActivityPublishRecruitBinding((LinearLayout) rootView, actPublishRecruitLl,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    // getResourceName turns the numeric id back into its package:type/name form, e.g. one ending
    // in id/toolBar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
