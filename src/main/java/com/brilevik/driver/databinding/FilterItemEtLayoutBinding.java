/*
 * Gives typed access to the edit field and label of the filter_item_et_layout resource. inflate
 * builds the tree and passes its root to bind. bind finds both children by id and builds the
 * binding, or throws naming the first id that is missing.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * A view binding class for the layout file filter_item_et_layout.xml.
 */
public final class FilterItemEtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMl;

  @NonNull
  public final TextView filterItemTv;

  private FilterItemEtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMl,
      @NonNull TextView filterItemTv) {
    this.rootView = rootView;
    this.etMl = etMl;
    this.filterItemTv = filterItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_item_et_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemEtLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // et_ml is checked before filter_item_tv, so when both are absent the exception reports et_ml
    // and the second lookup is skipped.
    missingId: {
      id = R.id.et_ml;
      EditText etMl = ViewBindings.findChildViewById(rootView, id);
      if (etMl == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type fails here
      // after both lookups succeed.
      return new FilterItemEtLayoutBinding((RelativeLayout) rootView, etMl, filterItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
