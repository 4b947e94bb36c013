/*
 * Binds the activity_edit_phone layout's views into final fields: an EditText and a ClearEditText
 * for input, several TextViews, the status bar and toolbar containers, and the included toolbar as
 * a nested binding. The inflate methods create the view tree and pass its root to bind, which is
 * also usable on a root inflated elsewhere. bind stops at the first absent id and reports it by
 * resource name, so a binding is returned only when every field can be filled.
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
import com.brilevik.driver.view.ClearEditText;

/**
 * Because only bind constructs it, every field of a returned instance refers to a view found under
 * the root.
 */
public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhoneCodeEt;

  @NonNull
  public final TextView editPhoneCodeGetTv;

  /**
   * Typed as the app's own ClearEditText, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ClearEditText editPhoneEt;

  @NonNull
  public final TextView editPhoneNextTv;

  @NonNull
  public final TextView forgetPwdCodeTimerTv;

  @NonNull
  public final TextView forgetPwdCodeTv;

  @NonNull
  public final TextView forgetPwdPhoneTv;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * The included toolbar, wrapped in its own binding instead of being stored as a plain View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private so that no instance can skip the lookups in bind.
   */
  private ActivityEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhoneCodeEt, @NonNull TextView editPhoneCodeGetTv,
      @NonNull ClearEditText editPhoneEt, @NonNull TextView editPhoneNextTv,
      @NonNull TextView forgetPwdCodeTimerTv, @NonNull TextView forgetPwdCodeTv,
      @NonNull TextView forgetPwdPhoneTv, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.editPhoneCodeEt = editPhoneCodeEt;
    this.editPhoneCodeGetTv = editPhoneCodeGetTv;
    this.editPhoneEt = editPhoneEt;
    this.editPhoneNextTv = editPhoneNextTv;
    this.forgetPwdCodeTimerTv = forgetPwdCodeTimerTv;
    this.forgetPwdCodeTv = forgetPwdCodeTv;
    this.forgetPwdPhoneTv = forgetPwdPhoneTv;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  /**
   * Exposes the top view typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root rather than the parent, so bind
    // gets the layout's own top view.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each null result breaks out of the labeled block while id still names the failed lookup;
    // completing every lookup is the only way to the return.
    missingId: {
      id = R.id.edit_phone_code_et;
      EditText editPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.edit_phone_code_get_tv;
      TextView editPhoneCodeGetTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneCodeGetTv == null) {
        break missingId;
      }

      id = R.id.edit_phone_et;
      // findChildViewById infers its return type from this variable, so a view with this id of
      // another class throws ClassCastException at this assignment rather than returning null.
      ClearEditText editPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneEt == null) {
        break missingId;
      }

      id = R.id.edit_phone_next_tv;
      TextView editPhoneNextTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNextTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_timer_tv;
      TextView forgetPwdCodeTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTimerTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_tv;
      TextView forgetPwdCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone_tv;
      TextView forgetPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneTv == null) {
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
      // The toolbar's nested binding is built here, before toolBar_ll is checked; if that check
      // fails, the nested binding is dropped with the exception.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityEditPhoneBinding((LinearLayout) rootView, editPhoneCodeEt,
          editPhoneCodeGetTv, editPhoneEt, editPhoneNextTv, forgetPwdCodeTimerTv, forgetPwdCodeTv,
          forgetPwdPhoneTv, statusBarLl, binding_toolBar, toolBarLl);
    }
    // For example, if edit_phone_et is absent while the two ids before it were found, id holds
    // R.id.edit_phone_et, and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
