/*
 * Binds the activity_edit_password layout's views into final fields: two EditText inputs, each
 * with an ImageView and LinearLayout beside it, several TextViews, the status bar and toolbar
 * containers, and the included toolbar as a nested binding. The inflate methods create the view
 * tree and delegate to bind, and bind may also be called on a root inflated elsewhere. bind checks
 * the ids in field order and stops at the first absent one, so a returned binding always has every
 * field set.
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
 * Every instance comes from bind, so once one is returned, each field refers to a view found under
 * its root.
 */
public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPwdNewPwdTv;

  @NonNull
  public final TextView forgetPwdVerifyPwdTv;

  /**
   * Declared as EditText, so a view with this id of an unrelated class fails with
   * ClassCastException during bind rather than later.
   */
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

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * The included toolbar, exposed through its own binding so its children are reached as typed
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private; bind is the only caller, and it supplies the arguments in declaration order.
   */
  private ActivityEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPwdNewPwdTv, @NonNull TextView forgetPwdVerifyPwdTv,
      @NonNull EditText inputNewPwd, @NonNull EditText inputNewPwdToo,
      @NonNull TextView newPwdCibfurm, @NonNull ImageView newPwdEye,
      @NonNull ImageView newPwdEyeToo, @NonNull LinearLayout showNewPwd,
      @NonNull LinearLayout showNewPwdToo, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.forgetPwdNewPwdTv = forgetPwdNewPwdTv;
    this.forgetPwdVerifyPwdTv = forgetPwdVerifyPwdTv;
    this.inputNewPwd = inputNewPwd;
    this.inputNewPwdToo = inputNewPwdToo;
    this.newPwdCibfurm = newPwdCibfurm;
    this.newPwdEye = newPwdEye;
    this.newPwdEyeToo = newPwdEyeToo;
    this.showNewPwd = showNewPwd;
    this.showNewPwdToo = showNewPwdToo;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  /**
   * Returns the top view as a LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, not the parent, so bind
    // receives the right view; a parent, when present, still provides layout params.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      // Adding the view here rather than in inflate keeps root bound to the inflated view in both
      // cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Any null lookup breaks out of this block, leaving id set to the id that failed; the return
    // inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.forget_pwd_new_pwd_tv;
      TextView forgetPwdNewPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdNewPwdTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_verify_pwd_tv;
      TextView forgetPwdVerifyPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdVerifyPwdTv == null) {
        break missingId;
      }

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

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before toolBar_ll is checked, so if that later lookup
      // fails, the binding built here is discarded when the exception is thrown.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root of any other type throws ClassCastException
      // even after all lookups pass.
      return new ActivityEditPasswordBinding((LinearLayout) rootView, forgetPwdNewPwdTv,
          forgetPwdVerifyPwdTv, inputNewPwd, inputNewPwdToo, newPwdCibfurm, newPwdEye, newPwdEyeToo,
          showNewPwd, showNewPwdToo, statusBarLl, binding_toolBar, toolBarLl);
    }
    // For example, if every view before input_new_pwd is found and input_new_pwd is not, id still
    // holds R.id.input_new_pwd, and getResourceName yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
