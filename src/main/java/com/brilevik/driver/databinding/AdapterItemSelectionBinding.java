/*
 * Binds the adapter_item_selection layout, whose root is a ConstraintLayout holding an ImageView
 * and a TextView. inflate creates the tree and delegates to bind. bind verifies both children
 * before building the binding and throws on the first one it cannot find.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class AdapterItemSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView selectAreaTv;

  private AdapterItemSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImg, @NonNull TextView selectAreaTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.selectAreaTv = selectAreaTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bound in bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters; attaching is done by addView, which fails
    // when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // add_img is looked up before select_area_tv, so when both are absent add_img is reported.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.select_area_tv;
      TextView selectAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new AdapterItemSelectionBinding((ConstraintLayout) rootView, addImg, selectAreaTv);
    }
    // The failing id becomes a name such as package:id/select_area_tv in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
