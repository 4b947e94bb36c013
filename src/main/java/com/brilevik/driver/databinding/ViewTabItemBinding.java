/*
 * Gives typed access to a tab item layout: an icon, a title and two LinearLayout/TextView pairs,
 * all under a LinearLayout root. The inflate overloads read the layout and delegate to bind, which
 * resolves each of the six IDs in turn. bind returns a filled holder only after every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout messageCountLl;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView tvTitle;

  private ViewTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout messageCountLl, @NonNull TextView messageCountTv,
      @NonNull LinearLayout messageLl, @NonNull TextView messageTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.messageCountLl = messageCountLl;
    this.messageCountTv = messageCountTv;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    // The six lookups run in declaration order and share one exit: for example, if message_ll and
    // tvTitle are both absent, the break after message_ll means only message_ll is named.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message_count_ll;
      // Each local's declared type fixes the class that findChildViewById casts to, so a layout
      // whose view under this ID is not a LinearLayout throws ClassCastException.
      LinearLayout messageCountLl = ViewBindings.findChildViewById(rootView, id);
      if (messageCountLl == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ViewTabItemBinding((LinearLayout) rootView, ivIcon, messageCountLl, messageCountTv,
          messageLl, messageTv, tvTitle);
    }
    // id still holds the ID that was last assigned before the break, so the resource name reported
    // is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
