/*
 * Gives typed access to the views of the include_card_travel_licence_item layout: a RelativeLayout
 * root and seven views found below it. Either inflate overload builds the view tree and hands it
 * to bind, or a caller passes an existing tree straight to bind. bind finds every required view by
 * ID before calling the private constructor, so an instance exists only when all seven were found.
 * Callers then read the public final fields and getRoot, which all point into that one tree.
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

public final class IncludeCardTravelLicenceItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTravel;

  @NonNull
  public final ImageView idCardFrontImg;

  @NonNull
  public final ImageView ivCardReverseSideImg;

  @NonNull
  public final ImageView ivTravelSwitch;

  @NonNull
  public final LinearLayout llTravel;

  @NonNull
  public final TextView tvTravelHint;

  @NonNull
  public final TextView tvTravelTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked for
   * null first.
   */
  private IncludeCardTravelLicenceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTravel, @NonNull ImageView idCardFrontImg,
      @NonNull ImageView ivCardReverseSideImg, @NonNull ImageView ivTravelSwitch,
      @NonNull LinearLayout llTravel, @NonNull TextView tvTravelHint,
      @NonNull TextView tvTravelTitle) {
    this.rootView = rootView;
    this.cvTravel = cvTravel;
    this.idCardFrontImg = idCardFrontImg;
    this.ivCardReverseSideImg = ivCardReverseSideImg;
    this.ivTravelSwitch = ivTravelSwitch;
    this.llTravel = llTravel;
    this.tvTravelHint = tvTravelHint;
    this.tvTravelTitle = tvTravelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardTravelLicenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardTravelLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent shape the root's layout params, and it
    // still returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.include_card_travel_licence_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardTravelLicenceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the first view, in this
    // order, that was not found below rootView.
    missingId: {
      id = R.id.cv_travel;
      CardView cvTravel = ViewBindings.findChildViewById(rootView, id);
      if (cvTravel == null) {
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

      id = R.id.iv_travel_switch;
      ImageView ivTravelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelSwitch == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.tv_travel_hint;
      TextView tvTravelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelHint == null) {
        break missingId;
      }

      id = R.id.tv_travel_title;
      TextView tvTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new IncludeCardTravelLicenceItemBinding((RelativeLayout) rootView, cvTravel,
          idCardFrontImg, ivCardReverseSideImg, ivTravelSwitch, llTravel, tvTravelHint,
          tvTravelTitle);
    }
    // Reached only through a break. For example, if cv_travel is found but id_card_front_img is
    // not, the message ends with the full resource name of id_card_front_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
