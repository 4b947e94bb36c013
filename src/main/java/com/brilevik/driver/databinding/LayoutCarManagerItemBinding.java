/*
 * Binds the layout_car_manager_item tree to typed fields. bind finds the button, the icon and two
 * text views below the root, and reuses the root itself as llRoot. It builds the binding only when
 * every lookup succeeds, and otherwise throws with the name of the first id not found. Both
 * inflate overloads end in bind.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutCarManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView and getRoot(), because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDecribe;

  @NonNull
  public final TextView tvTitle;

  private LayoutCarManagerItemBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvDecribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvDecribe = tvDecribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_manager_item, parent, false);
    // addView is called on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarManagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, the id assigned last names the missing view. For example, it is
    // R.id.tv_decribe when bt_edit and iv_icon were found but tv_decribe was not.
    missingId: {
      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, because findChildViewById only
      // searches beneath the root. No null check is needed, and a non-LinearLayout root fails here
      // with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_decribe;
      TextView tvDecribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDecribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCarManagerItemBinding((LinearLayout) rootView, btEdit, ivIcon, llRoot,
          tvDecribe, tvTitle);
    }
    // Turns the failing id into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
