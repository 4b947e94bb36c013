/*
 * Binds fragment_second_step_forget_pwd, a LinearLayout root holding two EditText, two ImageView
 * and two LinearLayout views plus the TextView new_pwd_cibfurm. The inflate overloads create the
 * tree and defer to bind. bind looks up seven ids in alphabetical order and throws at the first
 * one absent, so every returned binding has all seven references.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.driver.R;

/**
 * Typed handles to the views of fragment_second_step_forget_pwd. Every field is non-null, because the private
 * constructor is reached only after bind has found each view.
 */
public final class FragmentSecondStepForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputNewPwd;

  @NonNull
  public final EditText inputNewPwdToo;

  @NonNull
  public final TextView newPwdCibfurm;

  @NonNull
  public final ImageView newPwdEye;

  @NonNull
  public final ImageView newPwdEyeToo;

  @NonNull
  public final LinearLayout showNewPwd;

  @NonNull
  public final LinearLayout showNewPwdToo;

  /**
   * Each Too field shares its type with its counterpart (inputNewPwd and inputNewPwdToo, newPwdEye
   * and newPwdEyeToo, showNewPwd and showNewPwdToo). A swapped argument here or in bind would
   * still compile and mix up the two sets.
   */
  private FragmentSecondStepForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputNewPwd, @NonNull EditText inputNewPwdToo,
      @NonNull TextView newPwdCibfurm, @NonNull ImageView newPwdEye,
      @NonNull ImageView newPwdEyeToo, @NonNull LinearLayout showNewPwd,
      @NonNull LinearLayout showNewPwdToo) {
    this.rootView = rootView;
    this.inputNewPwd = inputNewPwd;
    this.inputNewPwdToo = inputNewPwdToo;
    this.newPwdCibfurm = newPwdCibfurm;
    this.newPwdEye = newPwdEye;
    this.newPwdEyeToo = newPwdEyeToo;
    this.showNewPwd = showNewPwd;
    this.showNewPwdToo = showNewPwdToo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondStepForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is unattached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondStepForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate keeps the result equal to the layout root, which bind needs. A given
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_second_step_forget_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondStepForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.input_new_pwd;
      EditText inputNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwd == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_too;
      EditText inputNewPwdToo = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdToo == null) {
        break missingId;
      }

      id = R.id.new_pwd_cibfurm;
      TextView newPwdCibfurm = ViewBindings.findChildViewById(rootView, id);
      if (newPwdCibfurm == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye;
      ImageView newPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEye == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye_too;
      ImageView newPwdEyeToo = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEyeToo == null) {
        break missingId;
      }

      id = R.id.show_new_pwd;
      LinearLayout showNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (showNewPwd == null) {
        break missingId;
      }

      id = R.id.show_new_pwd_too;
      LinearLayout showNewPwdToo = ViewBindings.findChildViewById(rootView, id);
      if (showNewPwdToo == null) {
        break missingId;
      }

      // All seven views are found by this point. The LinearLayout cast comes last, so a root of
      // another type gives ClassCastException instead of the missing-view error.
      return new FragmentSecondStepForgetPwdBinding((LinearLayout) rootView, inputNewPwd,
          inputNewPwdToo, newPwdCibfurm, newPwdEye, newPwdEyeToo, showNewPwd, showNewPwdToo);
    }
    // If only show_new_pwd_too is absent, id is R.id.show_new_pwd_too after six successful
    // lookups, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
