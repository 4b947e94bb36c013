/*
 * Binds a popup layout rooted in a RelativeLayout that holds two Buttons, a TextView, a
 * LicensePlateView, a PlateNumView, a close ImageView, a title RelativeLayout, a RadioGroup and
 * two RadioButtons. All ten children are required. bind fetches them in alphabetical order of
 * field name and builds the binding only when every lookup returns a view. Both inflate methods
 * defer to bind, so the same validation applies whether the caller inflates the layout or passes
 * an existing root.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;
import com.brilevik.driver.view.platenum.LicensePlateView;
import com.brilevik.driver.view.platenum.PlateNumView;

public final class PopupwindowCarNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView departureCityTv;

  @NonNull
  public final LicensePlateView licenseplateview;

  @NonNull
  public final PlateNumView plateNumView;

  @NonNull
  public final ImageView popupwindowCloseImg;

  @NonNull
  public final RelativeLayout popupwindowTitleRl;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rlGroup;

  private PopupwindowCarNumberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDelete, @NonNull Button btSave, @NonNull TextView departureCityTv,
      @NonNull LicensePlateView licenseplateview, @NonNull PlateNumView plateNumView,
      @NonNull ImageView popupwindowCloseImg, @NonNull RelativeLayout popupwindowTitleRl,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rlGroup) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btSave = btSave;
    this.departureCityTv = departureCityTv;
    this.licenseplateview = licenseplateview;
    this.plateNumView = plateNumView;
    this.popupwindowCloseImg = popupwindowCloseImg;
    this.popupwindowTitleRl = popupwindowTitleRl;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlGroup = rlGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment, when requested, is a separate
    // addView call so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.popupwindow_car_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCarNumberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the error path below. The block cannot
    // complete normally, because its last statement returns the binding.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      // The custom plate views are found by id and cast to their declared types through the
      // generic return of findChildViewById.
      id = R.id.licenseplateview;
      LicensePlateView licenseplateview = ViewBindings.findChildViewById(rootView, id);
      if (licenseplateview == null) {
        break missingId;
      }

      id = R.id.plateNumView;
      PlateNumView plateNumView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumView == null) {
        break missingId;
      }

      id = R.id.popupwindow_close_img;
      ImageView popupwindowCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCloseImg == null) {
        break missingId;
      }

      id = R.id.popupwindow_title_rl;
      RelativeLayout popupwindowTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTitleRl == null) {
        break missingId;
      }

      // Each radio button is looked up from the root, not from rlGroup, so bind does not depend on
      // how deeply the buttons are nested.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RadioGroup rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      // Argument order must match the private constructor. Several arguments share a type (two
      // Buttons, two RadioButtons), so swapping them would still compile.
      return new PopupwindowCarNumberLayoutBinding((RelativeLayout) rootView, btDelete, btSave,
          departureCityTv, licenseplateview, plateNumView, popupwindowCloseImg, popupwindowTitleRl,
          rb1, rb2, rlGroup);
    }
    // Example: if bt_delete and bt_save are found but departure_city_tv is not, id was last set to
    // that TextView's id, so the message names departure_city_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
