/*
 * Binds the layout_activity_centre_list_item layout to typed fields for its three text views, one
 * image view and an inner LinearLayout. Either inflate overload inflates the layout and delegates
 * to bind. bind resolves the five ids in a fixed order and builds the binding only when every view
 * is present. Because the constructor is private, every field of a returned instance is non-null.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutActivityCentreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeBtnTv;

  @NonNull
  public final TextView activeDecribeTv;

  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final TextView activeTitleTv;

  @NonNull
  public final LinearLayout activiteLl;

  private LayoutActivityCentreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeBtnTv, @NonNull TextView activeDecribeTv,
      @NonNull ImageView activeImg, @NonNull TextView activeTitleTv,
      @NonNull LinearLayout activiteLl) {
    this.rootView = rootView;
    this.activeBtnTv = activeBtnTv;
    this.activeDecribeTv = activeDecribeTv;
    this.activeImg = activeImg;
    this.activeTitleTv = activeTitleTv;
    this.activiteLl = activiteLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCentreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCentreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_centre_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException here, since parent is not
    // checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCentreListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break reports exactly the view that failed.
    // If active_btn_tv and active_decribe_tv are found but active_img is not, the message ends
    // with the active_img resource name.
    missingId: {
      id = R.id.active_btn_tv;
      TextView activeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (activeBtnTv == null) {
        break missingId;
      }

      id = R.id.active_decribe_tv;
      TextView activeDecribeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeDecribeTv == null) {
        break missingId;
      }

      id = R.id.active_img;
      ImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.active_title_tv;
      TextView activeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTitleTv == null) {
        break missingId;
      }

      id = R.id.activite_ll;
      LinearLayout activiteLl = ViewBindings.findChildViewById(rootView, id);
      if (activiteLl == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new LayoutActivityCentreListItemBinding((LinearLayout) rootView, activeBtnTv,
          activeDecribeTv, activeImg, activeTitleTv, activiteLl);
    }
    // Reached only through a break, so id here is never left unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
