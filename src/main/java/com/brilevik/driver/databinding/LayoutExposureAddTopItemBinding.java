/*
 * Binds layout_exposure_add_top_item, exposing a report-content EditText, radio buttons rb1 to
 * rb3, the RadioGroup rg_top_content and the RelativeLayout rr_report_content as final typed
 * fields. inflate builds a detached tree and hands its root to bind, and bind also accepts a root
 * inflated elsewhere. bind checks the six ids in order and throws on the first absent view, so a
 * returned binding never has a gap.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of layout_exposure_add_top_item. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutExposureAddTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReportContent;

  /**
   * rb1, rb2 and rb3 are bound one by one. Any grouping with rgTopContent comes from the layout.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgTopContent;

  /**
   * Must be a RelativeLayout in the layout, since bind assigns its lookup result to this type.
   */
  @NonNull
  public final RelativeLayout rrReportContent;

  private LayoutExposureAddTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReportContent, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rgTopContent,
      @NonNull RelativeLayout rrReportContent) {
    this.rootView = rootView;
    this.etReportContent = etReportContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgTopContent = rgTopContent;
    this.rrReportContent = rrReportContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_exposure_add_top_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddTopItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      // Reported ids follow this order. With et_report_content present and rb1 missing, the error
      // names rb1 even if rb2 and rb3 are also missing.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg_top_content;
      RadioGroup rgTopContent = ViewBindings.findChildViewById(rootView, id);
      if (rgTopContent == null) {
        break missingId;
      }

      id = R.id.rr_report_content;
      RelativeLayout rrReportContent = ViewBindings.findChildViewById(rootView, id);
      if (rrReportContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutExposureAddTopItemBinding((LinearLayout) rootView, etReportContent, rb1, rb2,
          rb3, rgTopContent, rrReportContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
