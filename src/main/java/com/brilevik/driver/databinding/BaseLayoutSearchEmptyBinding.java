/*
 * Binds the search-empty layout, a LinearLayout root that holds a TextView with id
 * tv_search_empty. inflate builds the tree and passes it to bind, which checks that the text view
 * exists before wrapping both views. bind also accepts a tree inflated elsewhere.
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

public final class BaseLayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself rather than to a child.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvSearchEmpty;

  private BaseLayoutSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a non-null parent but attachToParent false still gives the root layout params
    // from that parent. It also returns the root rather than the parent, which is what bind needs.
    // Attaching is done by addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which names it in the exception.
    int id;
    missingId: {
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      return new BaseLayoutSearchEmptyBinding((LinearLayout) rootView, llEmpty, tvSearchEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
