/*
 * Binds the activity_identity_authentication layout into eleven final fields under a LinearLayout
 * root. These are six TextViews, two ImageViews, two LinearLayouts, and the view at toolBar
 * wrapped in ToolbarLayoutBinding. inflate produces the layout and forwards its root to bind, and
 * bind can also be used directly on a tree already inflated from this layout. Each id is resolved
 * in field order, and the first one absent ends the process with an exception naming it, so a
 * returned instance has no null field.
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

public final class ActivityIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driverCardTv;

  @NonNull
  public final TextView driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final ImageView idcardReverseSideImg;

  @NonNull
  public final ImageView idcardRightSideImg;

  @NonNull
  public final TextView star01;

  @NonNull
  public final TextView star02;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, reached only from bind once all twelve arguments have been resolved.
   */
  private ActivityIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView driverCardTv, @NonNull TextView driverIdcardTv,
      @NonNull TextView driverNameTv, @NonNull TextView driverTv,
      @NonNull ImageView idcardReverseSideImg, @NonNull ImageView idcardRightSideImg,
      @NonNull TextView star01, @NonNull TextView star02, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.driverCardTv = driverCardTv;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.driverTv = driverTv;
    this.idcardReverseSideImg = idcardReverseSideImg;
    this.idcardRightSideImg = idcardRightSideImg;
    this.star01 = star01;
    this.star02 = star02;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent, keeping
    // bind's lookups inside the new tree.
    View root = inflater.inflate(R.layout.activity_identity_authentication, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before every lookup, so on a break it names the first view, in field order,
    // that was not found.
    missingId: {
      id = R.id.driver_card_tv;
      TextView driverCardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverCardTv == null) {
        break missingId;
      }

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

      id = R.id.driver_tv;
      TextView driverTv = ViewBindings.findChildViewById(rootView, id);
      if (driverTv == null) {
        break missingId;
      }

      // This layout spells its image ids idcard_…, while the identification card layout uses
      // id_card_…; each binding resolves only its own spelling.
      id = R.id.idcard_reverse_side_img;
      ImageView idcardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.idcard_right_side_img;
      ImageView idcardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardRightSideImg == null) {
        break missingId;
      }

      id = R.id.star_01;
      TextView star01 = ViewBindings.findChildViewById(rootView, id);
      if (star01 == null) {
        break missingId;
      }

      id = R.id.star_02;
      TextView star02 = ViewBindings.findChildViewById(rootView, id);
      if (star02 == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs here and can throw by itself if the included toolbar layout lacks a
      // view it requires.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout at the top of this layout.
      return new ActivityIdentityAuthenticationBinding((LinearLayout) rootView, driverCardTv,
          driverIdcardTv, driverNameTv, driverTv, idcardReverseSideImg, idcardRightSideImg, star01,
          star02, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: if star_02 is absent, the seven lookups before it succeed and the break leaves id
    // as R.id.star_02. The thrown message then ends with that id's full package:id/star_02 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
