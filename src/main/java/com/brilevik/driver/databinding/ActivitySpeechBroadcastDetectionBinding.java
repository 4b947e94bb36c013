/*
 * Binds the views of the activity_speech_broadcast_detection layout to typed final fields, so
 * callers reach them without their own lookups. Both inflate methods end in bind, and a root that
 * was inflated elsewhere can go to bind directly. bind looks up the required views by id in a
 * fixed order and wraps the included toolbar in its own ToolbarLayoutBinding. It builds an
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivitySpeechBroadcastDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newMessageNotificationImg;

  @NonNull
  public final RelativeLayout newMessageNotificationRl;

  @NonNull
  public final LinearLayout pushDetailLl;

  @NonNull
  public final TextView pushPublishTimeTv;

  @NonNull
  public final TextView pushReachTimeTv;

  @NonNull
  public final LinearLayout pushTimeLl;

  @NonNull
  public final RelativeLayout setSoundRl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView testSoundReminderTv;

  /**
   * Holds the toolbar's own binding rather than the raw view, so the toolbar's children are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field of a built
   * instance is null.
   */
  private ActivitySpeechBroadcastDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newMessageNotificationImg, @NonNull RelativeLayout newMessageNotificationRl,
      @NonNull LinearLayout pushDetailLl, @NonNull TextView pushPublishTimeTv,
      @NonNull TextView pushReachTimeTv, @NonNull LinearLayout pushTimeLl,
      @NonNull RelativeLayout setSoundRl, @NonNull LinearLayout statusBarLl,
      @NonNull TextView testSoundReminderTv, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.newMessageNotificationImg = newMessageNotificationImg;
    this.newMessageNotificationRl = newMessageNotificationRl;
    this.pushDetailLl = pushDetailLl;
    this.pushPublishTimeTv = pushPublishTimeTv;
    this.pushReachTimeTv = pushReachTimeTv;
    this.pushTimeLl = pushTimeLl;
    this.setSoundRl = setSoundRl;
    this.statusBarLl = statusBarLl;
    this.testSoundReminderTv = testSoundReminderTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Pass this view to setContentView or add it to a container; every other field is a view
    // somewhere below it.
    return rootView;
  }

  @NonNull
  public static ActivitySpeechBroadcastDetectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechBroadcastDetectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the inflated root as the returned
    // view, while a non-null parent still supplies layout params; if attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_speech_broadcast_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechBroadcastDetectionBinding bind(@NonNull View rootView) {
    // The code sets id before each lookup, so when a lookup breaks out of the block, id names
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.new_message_notification_img;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches.
      ImageView newMessageNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (newMessageNotificationImg == null) {
        break missingId;
      }

      id = R.id.new_message_notification_rl;
      RelativeLayout newMessageNotificationRl = ViewBindings.findChildViewById(rootView, id);
      if (newMessageNotificationRl == null) {
        break missingId;
      }

      id = R.id.push_detail_ll;
      LinearLayout pushDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (pushDetailLl == null) {
        break missingId;
      }

      id = R.id.push_publish_time_tv;
      TextView pushPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pushPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.push_reach_time_tv;
      TextView pushReachTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pushReachTimeTv == null) {
        break missingId;
      }

      id = R.id.push_time_ll;
      LinearLayout pushTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeLl == null) {
        break missingId;
      }

      id = R.id.set_sound_rl;
      RelativeLayout setSoundRl = ViewBindings.findChildViewById(rootView, id);
      if (setSoundRl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.test_sound_reminder_tv;
      TextView testSoundReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (testSoundReminderTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar is an included layout, so it is found as a plain View and
      // ToolbarLayoutBinding.bind resolves the views inside it.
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

      // Reached only when none of the eleven lookups broke out, so every argument here is
      // non-null.
      return new ActivitySpeechBroadcastDetectionBinding((LinearLayout) rootView,
          newMessageNotificationImg, newMessageNotificationRl, pushDetailLl, pushPublishTimeTv,
          pushReachTimeTv, pushTimeLl, setSoundRl, statusBarLl, testSoundReminderTv,
          binding_toolBar, toolBarLl);
    }
    // getResourceName turns the numeric id into its resource name for the message; only the first
    // missing view is reported because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
