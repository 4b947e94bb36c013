/*
 * Binds the layout_car_phone_item tree to typed fields for an edit box, two image views and two
 * containers. bind searches below the given root for each id in turn and builds the binding only
 * if all five are present. If one is missing, it throws with that view's resource name. The
 * inflate overloads create the tree from the layout and then delegate to bind.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutCarPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llName2;

  /**
   * Looked up as a RelativeLayout even though the root is a LinearLayout. Each field's type comes
   * from the cast-free assignment in bind.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  private LayoutCarPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull LinearLayout llName2,
      @NonNull RelativeLayout rlGroup) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.llName2 = llName2;
    this.rlGroup = rlGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below only when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarPhoneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves the failing id in it. For example, it
      // holds R.id.iv_delete if et_phone and iv_add exist but iv_delete does not.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_name2;
      LinearLayout llName2 = ViewBindings.findChildViewById(rootView, id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      // This is reached only after all five lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutCarPhoneItemBinding((LinearLayout) rootView, etPhone, ivAdd, ivDelete,
          llName2, rlGroup);
    }
    // Names the first missing view. Any later views that are also missing go unreported, because
    // checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
