/*
 * Binds the views of the layout_system_message_list_item layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind looks up four required children by
 * id: an image, two title and time texts and a read-state text. On the first absent one it throws
 * an exception naming it. Every public field comes from a child lookup, and getRoot returns the
 * root.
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

public final class LayoutSystemMessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView messagePublishTimeTv;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TextView readOrNotTv;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private LayoutSystemMessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageImg, @NonNull TextView messagePublishTimeTv,
      @NonNull TextView messageTitleTv, @NonNull TextView readOrNotTv) {
    this.rootView = rootView;
    this.messageImg = messageImg;
    this.messagePublishTimeTv = messagePublishTimeTv;
    this.messageTitleTv = messageTitleTv;
    this.readOrNotTv = readOrNotTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params and attaches by hand below; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_system_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all four ids below; the cast happens only once every
   * child is found.
   */
  @NonNull
  public static LayoutSystemMessageListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is updated before each search so that, on a null result, it still names the view that
      // was missing.
      id = R.id.message_img;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_publish_time_tv;
      TextView messagePublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePublishTimeTv == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.read_or_not_tv;
      TextView readOrNotTv = ViewBindings.findChildViewById(rootView, id);
      if (readOrNotTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new LayoutSystemMessageListItemBinding((LinearLayout) rootView, messageImg,
          messagePublishTimeTv, messageTitleTv, readOrNotTv);
    }
    // Turns the missing id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
