/*
 * Binds the view tree from R.layout.dialog_apply_for_im_group__layout, a LinearLayout root holding
 * one EditText and three TextViews, to public final fields. The inflate overloads funnel into
 * bind, which looks each child up by id. bind either returns a fully filled binding or throws a
 * NullPointerException carrying the resource name of the first missing view.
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

public final class DialogApplyForImGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  private DialogApplyForImGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView textNumTv, @NonNull TextView tvApply,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.textNumTv = textNumTv;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyForImGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyForImGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name contains a double underscore, and this call must use that exact resource
    // name. Passing false and adding the view manually keeps the parent's layout parameters. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_apply_for_im_group__layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyForImGroupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order: et_input first, then text_num_tv, tv_apply and
    // tv_title. A failure at any step skips the remaining ones.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogApplyForImGroupLayoutBinding((LinearLayout) rootView, etInput, textNumTv,
          tvApply, tvTitle);
    }
    // Only reachable through a break, so id names the missing view. getResourceName turns it into
    // a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
