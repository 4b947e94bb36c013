/*
 * Holds typed references to the views of the activity_my_business_card_activtiy layout. Both
 * inflate overloads inflate that layout and pass it to bind. bind resolves each child by id in a
 * fixed order, and five of them are included layouts that get their own bindings: four card
 * sections and the toolbar. If any required view is missing, bind throws an error naming the first
 * absent id. All fields are final and set once by the private constructor, so a binding stays tied
 * to the single tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class ActivityMyBusinessCardActivtiyBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some sibling bindings, this class exposes no separate public field
   * for the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested bindings, one per included card section, each built by that include's own bind on the
   * view found under include_authentication, include_driving, include_record or include_travel.
   */
  @NonNull
  public final IncludeCardAuthenticationItemBinding includeAuthentication;

  @NonNull
  public final IncludeCardDrivingLicenceItemBinding includeDriving;

  @NonNull
  public final IncludeCardRecordSheetItemBinding includeRecord;

  @NonNull
  public final IncludeCardTravelLicenceItemBinding includeTravel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * Binding for the included web-style toolbar found under id toolBar; its inner views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarWebLayoutBinding toolBar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShell;

  /**
   * Only bind calls this, after every lookup and nested bind succeeded, so every argument is
   * non-null.
   */
  private ActivityMyBusinessCardActivtiyBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeCardAuthenticationItemBinding includeAuthentication,
      @NonNull IncludeCardDrivingLicenceItemBinding includeDriving,
      @NonNull IncludeCardRecordSheetItemBinding includeRecord,
      @NonNull IncludeCardTravelLicenceItemBinding includeTravel, @NonNull ImageView ivHead,
      @NonNull RecyclerView rvCar, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout statusLl, @NonNull LinearLayout titleBarLl,
      @NonNull ToolbarWebLayoutBinding toolBar, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShell) {
    this.rootView = rootView;
    this.includeAuthentication = includeAuthentication;
    this.includeDriving = includeDriving;
    this.includeRecord = includeRecord;
    this.includeTravel = includeTravel;
    this.ivHead = ivHead;
    this.rvCar = rvCar;
    this.statusBarLl = statusBarLl;
    this.statusLl = statusLl;
    this.titleBarLl = titleBarLl;
    this.toolBar = toolBar;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShell = tvShell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBusinessCardActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessCardActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so inflate returns the layout's own root rather than
    // the parent, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_business_card_activtiy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessCardActivtiyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null, so the thrown error names only the earliest missing id in
      // this order.
      id = R.id.include_authentication;
      View includeAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (includeAuthentication == null) {
        break missingId;
      }
      // Each nested bind checks its own layout's children and may throw its own missing-view error
      // before this method gets further.
      IncludeCardAuthenticationItemBinding binding_includeAuthentication = IncludeCardAuthenticationItemBinding.bind(includeAuthentication);

      id = R.id.include_driving;
      View includeDriving = ViewBindings.findChildViewById(rootView, id);
      if (includeDriving == null) {
        break missingId;
      }
      IncludeCardDrivingLicenceItemBinding binding_includeDriving = IncludeCardDrivingLicenceItemBinding.bind(includeDriving);

      id = R.id.include_record;
      View includeRecord = ViewBindings.findChildViewById(rootView, id);
      if (includeRecord == null) {
        break missingId;
      }
      IncludeCardRecordSheetItemBinding binding_includeRecord = IncludeCardRecordSheetItemBinding.bind(includeRecord);

      id = R.id.include_travel;
      View includeTravel = ViewBindings.findChildViewById(rootView, id);
      if (includeTravel == null) {
        break missingId;
      }
      IncludeCardTravelLicenceItemBinding binding_includeTravel = IncludeCardTravelLicenceItemBinding.bind(includeTravel);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarWebLayoutBinding binding_toolBar = ToolbarWebLayoutBinding.bind(toolBar);

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      TextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only when every child was found.
      return new ActivityMyBusinessCardActivtiyBinding((RelativeLayout) rootView,
          binding_includeAuthentication, binding_includeDriving, binding_includeRecord,
          binding_includeTravel, ivHead, rvCar, statusBarLl, statusLl, titleBarLl, binding_toolBar,
          tvIdCard, tvName, tvPhone, tvShell);
    }
    // Converts the int id into its resource name for the message. For example, a missing tv_shell
    // gives a message ending in id/tv_shell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
