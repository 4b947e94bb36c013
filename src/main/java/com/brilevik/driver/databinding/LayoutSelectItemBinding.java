/*
 * Binds the layout_select_item layout, a LinearLayout root holding a RelativeLayout and a
 * TextView, to typed fields. inflate builds the tree and calls bind, which finds filter_type_rl
 * and then filter_type_tv below the root. It wraps them with the root in a binding whose fields
 * are final. A missing child stops binding with an exception that names that child's resource.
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

public final class LayoutSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  private LayoutSelectItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the caller asked, so parent only supplies
    // layout params; when the caller asked for attachment, the addView below does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Reached only when both lookups succeed; the root is cast, so a root of another view type
      // fails at this point.
      return new LayoutSelectItemBinding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
