/*
 * Holds typed references to the views of the layout_car_wash_info_bottom_inc layout: a
 * RelativeLayout root with a plain View, two EditTexts, two TextViews, two ImageViews and a
 * RecyclerView. Both inflate methods build the view tree from that layout and hand its root to
 * bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * after all eight are found, so every field of a returned object is non-null. A missing child, or
 * a root that is not a RelativeLayout, ends binding with an exception and no partial object.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutCarWashInfoBottomIncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View driver;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView idcardLeft;

  @NonNull
  public final ImageView idcardReverseSideImg;

  @NonNull
  public final TextView idcardRight;

  @NonNull
  public final ImageView idcardRightSideImg;

  @NonNull
  public final RecyclerView rvPhoneNumber;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * found and null-checked.
   */
  private LayoutCarWashInfoBottomIncBinding(@NonNull RelativeLayout rootView, @NonNull View driver,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull TextView idcardLeft,
      @NonNull ImageView idcardReverseSideImg, @NonNull TextView idcardRight,
      @NonNull ImageView idcardRightSideImg, @NonNull RecyclerView rvPhoneNumber) {
    this.rootView = rootView;
    this.driver = driver;
    this.etName = etName;
    this.etNumber = etNumber;
    this.idcardLeft = idcardLeft;
    this.idcardReverseSideImg = idcardReverseSideImg;
    this.idcardRight = idcardRight;
    this.idcardRightSideImg = idcardRightSideImg;
    this.rvPhoneNumber = rvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashInfoBottomIncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashInfoBottomIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_wash_info_bottom_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashInfoBottomIncBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // IDs are checked in field order, so with both et_name and rv_phone_number absent the
      // message names et_name.
      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.idcard_left;
      TextView idcardLeft = ViewBindings.findChildViewById(rootView, id);
      if (idcardLeft == null) {
        break missingId;
      }

      id = R.id.idcard_reverse_side_img;
      ImageView idcardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.idcard_right;
      TextView idcardRight = ViewBindings.findChildViewById(rootView, id);
      if (idcardRight == null) {
        break missingId;
      }

      id = R.id.idcard_right_side_img;
      ImageView idcardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardRightSideImg == null) {
        break missingId;
      }

      id = R.id.rv_phone_number;
      RecyclerView rvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eight children were found.
      return new LayoutCarWashInfoBottomIncBinding((RelativeLayout) rootView, driver, etName,
          etNumber, idcardLeft, idcardReverseSideImg, idcardRight, idcardRightSideImg,
          rvPhoneNumber);
    }
    // getResourceName yields the package:type/entry form, so a failed first check gives a message
    // ending in ":id/driver".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
