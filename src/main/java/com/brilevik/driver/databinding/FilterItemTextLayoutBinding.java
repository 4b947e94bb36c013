/*
 * Resolves the label, type container and type text of the filter_item_text_layout resource into
 * final fields. inflate creates the tree and delegates to bind. bind searches the three ids in
 * order and constructs the binding only when all are present; otherwise it throws with the name of
 * the first missing id.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * A view binding class for the layout file filter_item_text_layout.xml.
 */
public final class FilterItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  private FilterItemTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterItemTv, @NonNull LinearLayout filterTypeRl,
      @NonNull TextView filterTypeTv) {
    this.rootView = rootView;
    this.filterItemTv = filterItemTv;
    this.filterTypeRl = filterTypeRl;
    this.filterTypeTv = filterTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately, so the
    // same bind path runs whether or not the view is added.
    View root = inflater.inflate(R.layout.filter_item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTextLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id already set.
    // For example, a missing filter_type_tv leaves id equal to that value after the first two
    // lookups pass.
    missingId: {
      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.filter_type_rl;
      LinearLayout filterTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeRl == null) {
        break missingId;
      }

      id = R.id.filter_type_tv;
      TextView filterTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; another root type throws
      // ClassCastException here.
      return new FilterItemTextLayoutBinding((RelativeLayout) rootView, filterItemTv,
          filterTypeRl, filterTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
