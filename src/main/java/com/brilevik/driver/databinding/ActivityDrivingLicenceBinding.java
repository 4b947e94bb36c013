/*
 * Binds the views of the activity_driving_licence layout into typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id, wraps the included toolbar in its own binding and hands everything to the
 * private constructor. The lookups run once, so each field keeps pointing at the same view object
 * for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * An instance exists only after bind has found every required view, so no field of a returned
 * binding is null.
 */
public final class ActivityDrivingLicenceBinding implements ViewBinding {
  /**
   * Holds the layout's top view, which bind casts to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final ImageView drivingCardReverseSideImg;

  @NonNull
  public final RelativeLayout drivingCardReverseSideRl;

  @NonNull
  public final ImageView drivingCardRightSideImg;

  @NonNull
  public final RelativeLayout drivingCardRightSideRl;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final TextView personalWechatidArrowTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * This is a nested binding built from the included toolbar view, not a raw view, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * Kept private so that bind, its only caller, checks every view before any of them are stored.
   */
  private ActivityDrivingLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout driverIdcardTv, @NonNull TextView driverNameTv,
      @NonNull ImageView drivingCardReverseSideImg, @NonNull RelativeLayout drivingCardReverseSideRl,
      @NonNull ImageView drivingCardRightSideImg, @NonNull RelativeLayout drivingCardRightSideRl,
      @NonNull RelativeLayout personalIdentityRl, @NonNull TextView personalWechatidArrowTv,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.drivingCardReverseSideImg = drivingCardReverseSideImg;
    this.drivingCardReverseSideRl = drivingCardReverseSideRl;
    this.drivingCardRightSideImg = drivingCardRightSideImg;
    this.drivingCardRightSideRl = drivingCardRightSideRl;
    this.personalIdentityRl = personalIdentityRl;
    this.personalWechatidArrowTv = personalWechatidArrowTv;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the top view typed as LinearLayout rather than plain View, which saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the returned root is detached, and the caller must place
   * it in a window or container.
   */
  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_driving_licence, parent, false);
    // Attaching by hand after inflation means root refers to the inflated view whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLicenceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id it searched
    // for, so the code after the block knows which view was absent; only a full pass reaches the
    // return inside.
    missingId: {
      id = R.id.driver_idcard_tv;
      RelativeLayout driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.driving_card_reverse_side_img;
      ImageView drivingCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.driving_card_reverse_side_rl;
      RelativeLayout drivingCardReverseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardReverseSideRl == null) {
        break missingId;
      }

      id = R.id.driving_card_right_side_img;
      ImageView drivingCardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardRightSideImg == null) {
        break missingId;
      }

      id = R.id.driving_card_right_side_rl;
      RelativeLayout drivingCardRightSideRl = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardRightSideRl == null) {
        break missingId;
      }

      id = R.id.personal_identity_rl;
      RelativeLayout personalIdentityRl = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityRl == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_tv;
      TextView personalWechatidArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and wrapped in its nested binding only after
      // its null check has passed.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The cast requires the given root to be a LinearLayout; a root of any other type throws
      // ClassCastException here even when every child was found.
      return new ActivityDrivingLicenceBinding((LinearLayout) rootView, driverIdcardTv,
          driverNameTv, drivingCardReverseSideImg, drivingCardReverseSideRl,
          drivingCardRightSideImg, drivingCardRightSideRl, personalIdentityRl,
          personalWechatidArrowTv, statusBarLl, toolBarLl, binding_toolbarInclude);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // driver_idcard_tv is found but driver_name_tv is absent, id holds R.id.driver_name_tv and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
