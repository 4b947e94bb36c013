/*
 * Wraps the activity_publish_job_history layout, whose root is a RelativeLayout: inflate creates
 * the tree, bind pulls out four required descendants by id, and the resulting object holds them in
 * public final fields for the screen to use. Any absent id aborts binding with an exception naming
 * it.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityPublishJobHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryListLl;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds a nested binding for the included toolbar rather than the raw view, so toolbar children
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityPublishJobHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentHistoryListLl, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.fragmentHistoryListLl = fragmentHistoryListLl;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishJobHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishJobHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while attachment stays under attachToParent; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_publish_job_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishJobHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_history_list_ll;
      LinearLayout fragmentHistoryListLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryListLl == null) {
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
      // Built before toolBar_ll is checked, so if that lookup fails this nested binding is dropped
      // and the exception names toolBar_ll.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      return new ActivityPublishJobHistoryBinding((RelativeLayout) rootView, fragmentHistoryListLl,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
