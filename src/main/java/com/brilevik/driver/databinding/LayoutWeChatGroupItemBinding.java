/*
 * Binds a three-child list-item layout: two TextViews and a plain View. inflate creates the tree
 * unattached, optionally adds it to a parent, then calls bind. bind resolves decribeTv, lineView
 * and usernameTv in that order and builds the holder only when all three exist, throwing with the
 * first missing id otherwise.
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

public final class LayoutWeChatGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decribeTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView usernameTv;

  private LayoutWeChatGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView decribeTv, @NonNull View lineView, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.decribeTv = decribeTv;
    this.lineView = lineView;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeChatGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the item is built unattached; an adapter or caller is expected to add
    // it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps root as the item layout itself, while a non-null parent still supplies
    // layout params. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_we_chat_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeChatGroupItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Order matters for the error only. With decribe_tv present but both later children absent,
    // the exception names line_view.
    missingId: {
      id = R.id.decribe_tv;
      TextView decribeTv = ViewBindings.findChildViewById(rootView, id);
      if (decribeTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // All three lookups returned non-null, so every field of the holder is set. The root must be
      // a LinearLayout.
      return new LayoutWeChatGroupItemBinding((LinearLayout) rootView, decribeTv, lineView,
          usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
