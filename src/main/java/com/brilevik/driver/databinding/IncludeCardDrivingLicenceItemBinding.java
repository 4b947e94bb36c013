/*
 * Wraps the include_card_driving_licence_item layout: a RelativeLayout root holding a CardView,
 * three ImageViews, a LinearLayout and two TextViews, all required. inflate builds the tree and
 * passes the root to bind; bind can also be given an existing tree. bind checks the seven ids one
 * after another and constructs the binding only when none is missing. On the first missing id it
 * throws a NullPointerException carrying that resource's name.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class IncludeCardDrivingLicenceItemBinding implements ViewBinding {
  /**
   * Private and returned only from getRoot. Its RelativeLayout type depends on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDriving;

  /**
   * Bound to id_card_front_img, an id shared with the authentication and record sheet bindings.
   * The lookup stays confined to this binding's own root.
   */
  @NonNull
  public final ImageView idCardFrontImg;

  @NonNull
  public final ImageView ivCardReverseSideImg;

  @NonNull
  public final ImageView ivDrivingSwitch;

  @NonNull
  public final LinearLayout llDriving;

  @NonNull
  public final TextView tvDrivingHint;

  @NonNull
  public final TextView tvDrivingTitle;

  private IncludeCardDrivingLicenceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvDriving, @NonNull ImageView idCardFrontImg,
      @NonNull ImageView ivCardReverseSideImg, @NonNull ImageView ivDrivingSwitch,
      @NonNull LinearLayout llDriving, @NonNull TextView tvDrivingHint,
      @NonNull TextView tvDrivingTitle) {
    this.rootView = rootView;
    this.cvDriving = cvDriving;
    this.idCardFrontImg = idCardFrontImg;
    this.ivCardReverseSideImg = ivCardReverseSideImg;
    this.ivDrivingSwitch = ivDrivingSwitch;
    this.llDriving = llDriving;
    this.tvDrivingHint = tvDrivingHint;
    this.tvDrivingTitle = tvDrivingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardDrivingLicenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardDrivingLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; attachment happens separately
    // below, so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.include_card_driving_licence_item, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardDrivingLicenceItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means the value left in id after a break identifies the
    // missing view. The return inside the block bypasses the exception path entirely.
    missingId: {
      id = R.id.cv_driving;
      // findChildViewById returns null when nothing under rootView carries this id, which sends
      // control straight to the throw.
      CardView cvDriving = ViewBindings.findChildViewById(rootView, id);
      if (cvDriving == null) {
        break missingId;
      }

      id = R.id.id_card_front_img;
      ImageView idCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontImg == null) {
        break missingId;
      }

      id = R.id.iv_card_reverse_side_img;
      ImageView ivCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.iv_driving_switch;
      ImageView ivDrivingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingSwitch == null) {
        break missingId;
      }

      id = R.id.ll_driving;
      LinearLayout llDriving = ViewBindings.findChildViewById(rootView, id);
      if (llDriving == null) {
        break missingId;
      }

      id = R.id.tv_driving_hint;
      TextView tvDrivingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingHint == null) {
        break missingId;
      }

      id = R.id.tv_driving_title;
      TextView tvDrivingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other class makes this cast throw
      // ClassCastException.
      return new IncludeCardDrivingLicenceItemBinding((RelativeLayout) rootView, cvDriving,
          idCardFrontImg, ivCardReverseSideImg, ivDrivingSwitch, llDriving, tvDrivingHint,
          tvDrivingTitle);
    }
    // Example: a tree with cv_driving, both card images and iv_driving_switch but no ll_driving
    // stops at ll_driving, so the message ends with that resource's package:id/ll_driving name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
