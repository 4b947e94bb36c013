/*
 * Binds the activity_job_hunting layout under a RelativeLayout root. A TabLayout, a
 * DragFloatActionButton, two LinearLayouts, a ViewPager2, and the view at toolBar wrapped in
 * ToolbarLayoutBinding become final fields. inflate creates the layout and forwards its root to
 * bind. bind resolves the six ids in field order and either builds the binding or throws, naming
 * the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilevik.driver.R;
import com.brilevik.driver.view.DragFloatActionButton;

public final class ActivityJobHuntingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final DragFloatActionButton publishButton;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind, after all six lookups succeed, can create an instance.
   */
  private ActivityJobHuntingBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mytabSticky, @NonNull DragFloatActionButton publishButton,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mytabSticky = mytabSticky;
    this.publishButton = publishButton;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobHuntingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobHuntingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root for bind; parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.activity_job_hunting, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobHuntingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so leaving the block by break carries the first missing
    // id out to the error below.
    missingId: {
      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.publish_button;
      DragFloatActionButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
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
      // Only the nested binding is kept; its bind may throw if the included layout lacks its own
      // required views.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout at the top of activity_job_hunting, or the cast fails.
      return new ActivityJobHuntingBinding((RelativeLayout) rootView, mytabSticky, publishButton,
          statusBarLl, binding_toolBar, toolBarLl, viewPager);
    }
    // Example: if viewPager is the only missing view, the five earlier lookups succeed, id stays
    // R.id.viewPager, and the message ends with its full package:id/viewPager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
