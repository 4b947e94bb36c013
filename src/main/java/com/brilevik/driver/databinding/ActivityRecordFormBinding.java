/*
 * Inflates or wraps the activity_record_form layout and exposes six of its views as typed final
 * fields. Both inflate overloads end in bind, which looks the views up in a fixed order, wraps the
 * included toolbar view in a ToolbarLayoutBinding, and only then calls the private constructor.
 * The first missing view aborts the whole bind with a NullPointerException naming it, so a
 * half-filled binding is never returned.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of activity_record_form. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class ActivityRecordFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addFilingFormCtlayout;

  @NonNull
  public final ImageView addFilingFormImg;

  @NonNull
  public final LinearLayout addFilingFormLl;

  @NonNull
  public final ImageView cleanImg;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityRecordFormBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addFilingFormCtlayout, @NonNull ImageView addFilingFormImg,
      @NonNull LinearLayout addFilingFormLl, @NonNull ImageView cleanImg,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.addFilingFormCtlayout = addFilingFormCtlayout;
    this.addFilingFormImg = addFilingFormImg;
    this.addFilingFormLl = addFilingFormLl;
    this.cleanImg = cleanImg;
    this.statusBarLl = statusBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the returned root is the
    // layout's own root and not parent; parent only lends layout params. The addView below does
    // the attaching, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.activity_record_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordFormBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Order matters for errors: if both clean_img and status_bar_ll were absent, id still holds
      // R.id.clean_img at the first break, so only clean_img is named.
      id = R.id.add_filing_form_ctlayout;
      ConstraintLayout addFilingFormCtlayout = ViewBindings.findChildViewById(rootView, id);
      if (addFilingFormCtlayout == null) {
        break missingId;
      }

      id = R.id.add_filing_form_img;
      ImageView addFilingFormImg = ViewBindings.findChildViewById(rootView, id);
      if (addFilingFormImg == null) {
        break missingId;
      }

      id = R.id.add_filing_form_ll;
      LinearLayout addFilingFormLl = ViewBindings.findChildViewById(rootView, id);
      if (addFilingFormLl == null) {
        break missingId;
      }

      id = R.id.clean_img;
      ImageView cleanImg = ViewBindings.findChildViewById(rootView, id);
      if (cleanImg == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The cast requires the root itself to be a LinearLayout; any other type fails here with
      // ClassCastException even after every lookup succeeded.
      return new ActivityRecordFormBinding((LinearLayout) rootView, addFilingFormCtlayout,
          addFilingFormImg, addFilingFormLl, cleanImg, statusBarLl, binding_toolbarInclude);
    }
    // Reached only by a break, so id is the missing view's resource id, turned into its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
