/*
 * Binds the activity_push_notification layout, rooted at a LinearLayout: inflate produces the tree
 * and bind resolves five required descendants by id, among them an ImageView and a RelativeLayout
 * plus the status bar and toolbar containers. The toolbar is bound again through
 * ToolbarLayoutBinding so its own children are reachable. Binding stops at the first missing id
 * with a NullPointerException naming it.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nearbySourceImg;

  @NonNull
  public final RelativeLayout nearbySourceRl;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding for the included toolbar, built in bind from the view with id toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nearbySourceImg, @NonNull RelativeLayout nearbySourceRl,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.nearbySourceImg = nearbySourceImg;
    this.nearbySourceRl = nearbySourceRl;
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
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; with no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.activity_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nearby_source_img;
      // The generic lookup casts to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException before the null check.
      ImageView nearbySourceImg = ViewBindings.findChildViewById(rootView, id);
      if (nearbySourceImg == null) {
        break missingId;
      }

      id = R.id.nearby_source_rl;
      RelativeLayout nearbySourceRl = ViewBindings.findChildViewById(rootView, id);
      if (nearbySourceRl == null) {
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
      // Created before toolBar_ll is checked; if that lookup fails, this nested binding is
      // dropped.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      return new ActivityPushNotificationBinding((LinearLayout) rootView, nearbySourceImg,
          nearbySourceRl, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: with nearby_source_rl absent, id holds R.id.nearby_source_rl and the message ends
    // in id/nearby_source_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
