/*
 * Holds typed references to the five required views of the fragment_shipper_basic_information
 * layout: two CardViews, one LinearLayout and two TextViews. Inflating goes through the
 * three-argument inflate, which ends in bind, and bind either returns a complete binding or
 * throws. Lookups run in a fixed order and stop at the first missing view, whose id goes into the
 * NullPointerException message. A root that is not a LinearLayout throws ClassCastException at the
 * cast.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class FragmentShipperBasicInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBus;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvInformation;

  private FragmentShipperBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBus, @NonNull CardView cvInfo, @NonNull LinearLayout emptyLl,
      @NonNull TextView tvBusiness, @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.cvBus = cvBus;
    this.cvInfo = cvInfo;
    this.emptyLl = emptyLl;
    this.tvBusiness = tvBusiness;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipperBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent. When
    // attaching is asked for, the root is added by hand below instead, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_shipper_basic_information, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipperBasicInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // Order matters when several views are absent. If both cv_bus and tv_business are missing,
    // only cv_bus is reported, because the block exits on the first null.
    missingId: {
      id = R.id.cv_bus;
      CardView cvBus = ViewBindings.findChildViewById(rootView, id);
      if (cvBus == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      return new FragmentShipperBasicInformationBinding((LinearLayout) rootView, cvBus, cvInfo,
          emptyLl, tvBusiness, tvInformation);
    }
    // Turns the int id left over from the break into a readable resource name, for example one
    // ending in ":id/empty_ll" when empty_ll was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
