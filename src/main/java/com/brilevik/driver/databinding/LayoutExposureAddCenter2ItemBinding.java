/*
 * Binds layout_exposure_add_center2_item, exposing an EditText, et_content, and a TextView,
 * text_num_tv, as typed fields over a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind resolves et_content before text_num_tv and stops at the first one that is absent. The
 * binding only holds the references; reading or changing the views' text is done by whoever owns
 * it.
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
 * Typed handles to the views of layout_exposure_add_center2_item. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class LayoutExposureAddCenter2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView textNumTv;

  private LayoutExposureAddCenter2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView textNumTv) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.textNumTv = textNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddCenter2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree with no parent LayoutParams; the caller attaches the
    // root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddCenter2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, the inflater would return the
    // parent instead of the layout root, so attaching is done below and bind always gets the root.
    View root = inflater.inflate(R.layout.layout_exposure_add_center2_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddCenter2ItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutExposureAddCenter2ItemBinding((LinearLayout) rootView, etContent, textNumTv);
    }
    // id holds the first unresolved lookup. If et_content exists but text_num_tv does not, the
    // message names text_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
