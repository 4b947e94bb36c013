/*
 * Binds the travel licence screen's views into typed fields. These include a driver name text,
 * identity rows, front and reverse card image areas, and an included toolbar. Either inflate
 * overload creates the tree and passes it to bind. bind finds all ten required children by id,
 * wraps the toolbar include in its own binding, and builds the instance through the private
 * constructor. Any missing child stops binding with a NullPointerException naming that id.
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

public final class ActivityTravelLicenceBinding implements ViewBinding {
  /**
   * bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as RelativeLayout. Its view is found under driver_idcard_tv, and a view of
   * a different class there would fail on assignment in bind.
   */
  @NonNull
  public final RelativeLayout driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final TextView personalWechatidArrowTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * This field is found under toolbar_include, not toolBar. Its inner views are reached through
   * this binding's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final ImageView travelCardReverseSideImg;

  @NonNull
  public final RelativeLayout travelCardReverseSideRl;

  @NonNull
  public final ImageView travelCardRightSideImg;

  @NonNull
  public final RelativeLayout travelCardRightSideRl;

  private ActivityTravelLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout driverIdcardTv, @NonNull TextView driverNameTv,
      @NonNull RelativeLayout personalIdentityRl, @NonNull TextView personalWechatidArrowTv,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull ImageView travelCardReverseSideImg,
      @NonNull RelativeLayout travelCardReverseSideRl, @NonNull ImageView travelCardRightSideImg,
      @NonNull RelativeLayout travelCardRightSideRl) {
    this.rootView = rootView;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.personalIdentityRl = personalIdentityRl;
    this.personalWechatidArrowTv = personalWechatidArrowTv;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.travelCardReverseSideImg = travelCardReverseSideImg;
    this.travelCardReverseSideRl = travelCardReverseSideRl;
    this.travelCardRightSideImg = travelCardRightSideImg;
    this.travelCardRightSideRl = travelCardRightSideRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's top view even when a parent is given,
    // and the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_travel_licence, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelLicenceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the first view not found. Later
    // views are not checked then. For example, if both travel_card_reverse_side_img and
    // travel_card_right_side_rl are missing, only the reverse side image is reported.
    missingId: {
      id = R.id.driver_idcard_tv;
      // findChildViewById infers its return type from this variable. A view with this id but
      // another class throws ClassCastException here rather than reaching the missing-view
      // message.
      RelativeLayout driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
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
      // The include is held only long enough to wrap it; its raw View is not stored.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // This binding is built before the four card views are looked up. If any of them is missing,
      // the binding is discarded and the error names that card view.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.travel_card_reverse_side_img;
      ImageView travelCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (travelCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.travel_card_reverse_side_rl;
      RelativeLayout travelCardReverseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (travelCardReverseSideRl == null) {
        break missingId;
      }

      id = R.id.travel_card_right_side_img;
      ImageView travelCardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (travelCardRightSideImg == null) {
        break missingId;
      }

      id = R.id.travel_card_right_side_rl;
      RelativeLayout travelCardRightSideRl = ViewBindings.findChildViewById(rootView, id);
      if (travelCardRightSideRl == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A non-LinearLayout root still throws
      // ClassCastException at this point.
      return new ActivityTravelLicenceBinding((LinearLayout) rootView, driverIdcardTv, driverNameTv,
          personalIdentityRl, personalWechatidArrowTv, statusBarLl, toolBarLl,
          binding_toolbarInclude, travelCardReverseSideImg, travelCardReverseSideRl,
          travelCardRightSideImg, travelCardRightSideRl);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example one ending
    // in id/travel_card_right_side_rl, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
