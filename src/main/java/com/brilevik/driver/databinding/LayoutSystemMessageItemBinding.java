/*
 * Binds the views of the layout_system_message_item layout, whose root is a LinearLayout. inflate
 * builds the layout and passes its root to bind. bind looks up five required children by id and
 * throws on the first absent one, naming it. The root is kept twice, as the private field behind
 * getRoot and as the public systemMsgItemBg.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutSystemMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView massageTypeIcon;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final TextView messageDecribeTv;

  @NonNull
  public final TextView messageTimeTv;

  @NonNull
  public final TextView messageTitleTv;

  /**
   * Same object as the root; bind assigns it from rootView rather than finding it among the
   * children.
   */
  @NonNull
  public final LinearLayout systemMsgItemBg;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private LayoutSystemMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView massageTypeIcon, @NonNull TextView messageCountTv,
      @NonNull TextView messageDecribeTv, @NonNull TextView messageTimeTv,
      @NonNull TextView messageTitleTv, @NonNull LinearLayout systemMsgItemBg) {
    this.rootView = rootView;
    this.massageTypeIcon = massageTypeIcon;
    this.messageCountTv = messageCountTv;
    this.messageDecribeTv = messageDecribeTv;
    this.messageTimeTv = messageTimeTv;
    this.messageTitleTv = messageTitleTv;
    this.systemMsgItemBg = systemMsgItemBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_system_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, but the cast comes only after all five children are found, so
   * a wrong root type throws ClassCastException late.
   */
  @NonNull
  public static LayoutSystemMessageItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Setting id before each search means a failed search leaves the missing view's id ready for
      // the error message.
      id = R.id.massage_type_icon;
      ImageView massageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (massageTypeIcon == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_decribe_tv;
      TextView messageDecribeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDecribeTv == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      TextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // No lookup is needed: the background view is the root itself, so it can never be missing.
      LinearLayout systemMsgItemBg = (LinearLayout) rootView;

      return new LayoutSystemMessageItemBinding((LinearLayout) rootView, massageTypeIcon,
          messageCountTv, messageDecribeTv, messageTimeTv, messageTitleTv, systemMsgItemBg);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
