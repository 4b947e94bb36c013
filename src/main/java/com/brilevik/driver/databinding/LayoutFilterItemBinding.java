/*
 * Binds layout_filter_item to a holder with its root LinearLayout, a RelativeLayout container and
 * a TextView. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * filter_type_rl and then filter_type_tv, and throws on the first one that is missing, naming its
 * resource id.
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

public final class LayoutFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  /**
   * Only bind calls this, once both children are found, so neither field is ever null.
   */
  private LayoutFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout filterTypeRl, @NonNull TextView filterTypeTv) {
    this.rootView = rootView;
    this.filterTypeRl = filterTypeRl;
    this.filterTypeTv = filterTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false yields correct layout params, and adding is left to the
    // flag below.
    View root = inflater.inflate(R.layout.layout_filter_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // filter_type_rl is checked first, so if both children are absent, the exception names
      // filter_type_rl.
      RelativeLayout filterTypeRl = ViewBindings.findChildViewById(rootView, R.id.filter_type_rl);
      if (filterTypeRl == null) {
        id = R.id.filter_type_rl;
        break missingId;
      }
      TextView filterTypeTv = ViewBindings.findChildViewById(rootView, R.id.filter_type_tv);
      if (filterTypeTv == null) {
        id = R.id.filter_type_tv;
        break missingId;
      }
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutFilterItemBinding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
    }
    // Reached only through a break, so id is assigned. getResourceName gives the package:type/name
    // text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
