/*
 * Binds the phone-entry row layout: an EditText, two ImageViews and a View found under the driver
 * ID, all below a LinearLayout root. The inflate methods produce the view and hand it to bind,
 * which checks the four IDs in turn and throws on the first one that is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

public final class LayoutAddPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under R.id.driver satisfies the lookup.
   */
  @NonNull
  public final View driver;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  private LayoutAddPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull View driver,
      @NonNull EditText etPhone, @NonNull ImageView ivAdd, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.driver = driver;
    this.etPhone = etPhone;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching happens below, so the returned view
    // stays the row root that bind expects.
    View root = inflater.inflate(R.layout.layout_add_phone_item, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPhoneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to report that ID.
    int id;
    missingId: {
      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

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

      // Casting rootView needs the row's top view to be a LinearLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new LayoutAddPhoneItemBinding((LinearLayout) rootView, driver, etPhone, ivAdd,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row lacking both et_phone and iv_delete reports et_phone, the second lookup,
    // and iv_delete is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
