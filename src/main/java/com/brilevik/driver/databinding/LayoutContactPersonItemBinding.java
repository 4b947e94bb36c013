/*
 * Wraps the inflated layout_contact_person_item tree and exposes its phone input and name label as
 * typed fields. Callers get a binding either from one of the inflate overloads, which both end in
 * bind, or by passing an existing root straight to bind. bind looks up et_phone and then tv_name
 * under the root and stops at the first one that is absent.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of layout_contact_person_item. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutContactPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvName;

  private LayoutContactPersonItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always left to the branch below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_contact_person_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactPersonItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutContactPersonItemBinding((LinearLayout) rootView, etPhone, tvName);
    }
    // Reached only through a break, with id still naming the lookup that returned null. For
    // example, if et_phone is found but tv_name is absent, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
