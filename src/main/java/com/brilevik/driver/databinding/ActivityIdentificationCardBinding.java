/*
 * Binds the activity_identification_card layout: twelve ids under a LinearLayout root become final
 * fields. Eleven are plain widgets, and the view at toolbar_include is wrapped in
 * ToolbarLayoutBinding. Callers get an instance from inflate, which inflates the layout and
 * forwards its root, or from bind on a tree already built from that layout. bind checks each id in
 * field order and throws for the first one missing, so a returned binding always has every field
 * set. getRoot returns the same LinearLayout that bind was given.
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

public final class ActivityIdentificationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final RelativeLayout idCardReverseChangeRl;

  @NonNull
  public final ImageView idCardReverseSideImg;

  @NonNull
  public final RelativeLayout idCardReverseSideRl;

  @NonNull
  public final RelativeLayout idCardRightSideChangeRl;

  @NonNull
  public final ImageView idCardRightSideImg;

  @NonNull
  public final RelativeLayout idCardRightSideRl;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Found under the id toolbar_include, while the sibling bindings here use toolBar for the same
   * kind of nested binding. Code shared across these screens must use the field name that matches
   * each class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * Private: only bind calls it, after every argument has been found, so no field is left null.
   */
  private ActivityIdentificationCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView driverIdcardTv, @NonNull TextView driverNameTv,
      @NonNull RelativeLayout idCardReverseChangeRl, @NonNull ImageView idCardReverseSideImg,
      @NonNull RelativeLayout idCardReverseSideRl,
      @NonNull RelativeLayout idCardRightSideChangeRl, @NonNull ImageView idCardRightSideImg,
      @NonNull RelativeLayout idCardRightSideRl, @NonNull RelativeLayout personalIdentityRl,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.idCardReverseChangeRl = idCardReverseChangeRl;
    this.idCardReverseSideImg = idCardReverseSideImg;
    this.idCardReverseSideRl = idCardReverseSideRl;
    this.idCardRightSideChangeRl = idCardRightSideChangeRl;
    this.idCardRightSideImg = idCardRightSideImg;
    this.idCardRightSideRl = idCardRightSideRl;
    this.personalIdentityRl = personalIdentityRl;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that produces a detached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind
    // needs; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_identification_card, parent, false);
    // When true, parent must be non-null, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step assigns id before searching, so breaking out leaves id naming the view that was
    // not found, and the checks below stop at the first absence.
    missingId: {
      id = R.id.driver_idcard_tv;
      TextView driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_change_rl;
      RelativeLayout idCardReverseChangeRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseChangeRl == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_side_img;
      ImageView idCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_side_rl;
      RelativeLayout idCardReverseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseSideRl == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_change_rl;
      RelativeLayout idCardRightSideChangeRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideChangeRl == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_img;
      ImageView idCardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideImg == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_rl;
      RelativeLayout idCardRightSideRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideRl == null) {
        break missingId;
      }

      id = R.id.personal_identity_rl;
      RelativeLayout personalIdentityRl = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityRl == null) {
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
      // Fetched as a plain View and wrapped at once; ToolbarLayoutBinding.bind may throw on its
      // own if the included layout lacks its required views.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // rootView must be the LinearLayout at the top of this layout for the cast to succeed.
      return new ActivityIdentificationCardBinding((LinearLayout) rootView, driverIdcardTv,
          driverNameTv, idCardReverseChangeRl, idCardReverseSideImg, idCardReverseSideRl,
          idCardRightSideChangeRl, idCardRightSideImg, idCardRightSideRl, personalIdentityRl,
          statusBarLl, toolBarLl, binding_toolbarInclude);
    }
    // Example: if only personal_identity_rl is missing, the eight lookups before it succeed and
    // the break leaves id as R.id.personal_identity_rl. The message then ends with that id's full
    // name, in the form package:id/personal_identity_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
