/*
 * Binds the filter_item_layout resource to typed fields for its list, label and title views, with
 * the root also serving as the background container. inflate produces the tree and bind fills the
 * fields: one field is the root itself and four come from id lookups done in order. Any failed
 * lookup aborts with an exception naming that id. A returned binding therefore always has all five
 * views set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * A view binding class for the layout file filter_item_layout.xml.
 */
public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterItemBgRl;

  @NonNull
  public final RecyclerView filterItemRv;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout filterTitleLl;

  @NonNull
  public final TextView filterTitleRequiredTv;

  private FilterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterItemBgRl, @NonNull RecyclerView filterItemRv,
      @NonNull TextView filterItemTv, @NonNull LinearLayout filterTitleLl,
      @NonNull TextView filterTitleRequiredTv) {
    this.rootView = rootView;
    this.filterItemBgRl = filterItemBgRl;
    this.filterItemRv = filterItemRv;
    this.filterItemTv = filterItemTv;
    this.filterTitleLl = filterTitleLl;
    this.filterTitleRequiredTv = filterTitleRequiredTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // No lookup is needed for this field because it is the root view cast to RelativeLayout. It
      // can never be reported missing, and a root of another type fails here with
      // ClassCastException before any search.
      RelativeLayout filterItemBgRl = (RelativeLayout) rootView;

      // From here id tracks the current lookup. For example, if the list and label are found but
      // filter_title_ll is not, the message below names filter_title_ll.
      id = R.id.filter_item_rv;
      RecyclerView filterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemRv == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.filter_title_ll;
      LinearLayout filterTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleLl == null) {
        break missingId;
      }

      id = R.id.filter_title_required_tv;
      TextView filterTitleRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleRequiredTv == null) {
        break missingId;
      }

      // rootView and filterItemBgRl refer to the same object, so changes made through either field
      // affect one view.
      return new FilterItemLayoutBinding((RelativeLayout) rootView, filterItemBgRl, filterItemRv,
          filterItemTv, filterTitleLl, filterTitleRequiredTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
