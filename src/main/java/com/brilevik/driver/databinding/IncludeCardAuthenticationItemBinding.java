/*
 * Wraps the include_card_authentication_item layout: a RelativeLayout root with a CardView, three
 * ImageViews, a LinearLayout and two TextViews, all required. inflate builds the tree and passes
 * the root to bind; bind can also be given an existing tree. bind resolves the seven ids in
 * declaration sequence and creates the binding only after every one is found. Otherwise it throws
 * a NullPointerException naming the first id that was not found.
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

public final class IncludeCardAuthenticationItemBinding implements ViewBinding {
  /**
   * Reachable only via getRoot. It is typed as RelativeLayout because bind casts whatever root it
   * receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAuth;

  /**
   * Bound to id_card_front_img, an id that the driving licence and record sheet bindings also look
   * up. Each binding searches only under the root it was given, so the three lookups stay
   * separate.
   */
  @NonNull
  public final ImageView idCardFrontImg;

  @NonNull
  public final ImageView ivAuthSwitch;

  @NonNull
  public final ImageView ivCardReverseSideImg;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final TextView tvAuthHint;

  @NonNull
  public final TextView tvAuthTitle;

  private IncludeCardAuthenticationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAuth, @NonNull ImageView idCardFrontImg, @NonNull ImageView ivAuthSwitch,
      @NonNull ImageView ivCardReverseSideImg, @NonNull LinearLayout llAuth,
      @NonNull TextView tvAuthHint, @NonNull TextView tvAuthTitle) {
    this.rootView = rootView;
    this.cvAuth = cvAuth;
    this.idCardFrontImg = idCardFrontImg;
    this.ivAuthSwitch = ivAuthSwitch;
    this.ivCardReverseSideImg = ivCardReverseSideImg;
    this.llAuth = llAuth;
    this.tvAuthHint = tvAuthHint;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardAuthenticationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardAuthenticationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root its layout parameters but
    // returns that root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.include_card_authentication_item, parent, false);
    // parent is not checked before addView, so a null parent combined with attachToParent true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardAuthenticationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block, id names the view
    // that was missing. A successful run returns inside the block and skips the throw.
    missingId: {
      id = R.id.cv_auth;
      // A null result means the id is absent below rootView. Later ids are not examined once one
      // lookup fails.
      CardView cvAuth = ViewBindings.findChildViewById(rootView, id);
      if (cvAuth == null) {
        break missingId;
      }

      id = R.id.id_card_front_img;
      ImageView idCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontImg == null) {
        break missingId;
      }

      id = R.id.iv_auth_switch;
      ImageView ivAuthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthSwitch == null) {
        break missingId;
      }

      id = R.id.iv_card_reverse_side_img;
      ImageView ivCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_hint;
      TextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHint == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a RelativeLayout; otherwise ClassCastException is
      // raised after all lookups have passed.
      return new IncludeCardAuthenticationItemBinding((RelativeLayout) rootView, cvAuth,
          idCardFrontImg, ivAuthSwitch, ivCardReverseSideImg, llAuth, tvAuthHint, tvAuthTitle);
    }
    // Example: if cv_auth and id_card_front_img exist but iv_auth_switch does not, id is
    // R.id.iv_auth_switch, and getResourceName turns it into the package:id/iv_auth_switch form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
