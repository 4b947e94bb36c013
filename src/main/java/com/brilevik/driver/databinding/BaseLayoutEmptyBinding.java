/*
 * Binds the base_layout_empty layout, exposing the root LinearLayout twice, as getRoot and as
 * llEmpty, alongside a child LinearLayout. inflate builds the tree and passes its root to bind.
 * bind needs only one lookup; the other field is the root itself.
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

public final class BaseLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final LinearLayout llEmpty;

  private BaseLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.base_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only empty_ll can trigger the exception, because llEmpty is not looked up.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      // llEmpty is the root view itself, so it can never be missing. Because findChildViewById
      // searches below the root, emptyLl is always a different view from llEmpty.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new BaseLayoutEmptyBinding((LinearLayout) rootView, emptyLl, llEmpty);
    }
    // Yields a name such as package:id/empty_ll for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
