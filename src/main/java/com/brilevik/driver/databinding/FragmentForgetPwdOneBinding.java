/*
 * Turns the fragment_forget_pwd_one layout into an object whose fields point straight at its
 * views, so callers need no id lookups of their own. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each of the seven children by id and builds the instance only
 * when all of them are present; otherwise it throws.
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

public final class FragmentForgetPwdOneBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts the root to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgetPwdCodeEt;

  @NonNull
  public final TextView forgetPwdCodeGetTv;

  @NonNull
  public final TextView forgetPwdCodeNextTv;

  @NonNull
  public final TextView forgetPwdCodeTimerTv;

  @NonNull
  public final TextView forgetPwdCodeTv;

  @NonNull
  public final ClearEditText forgetPwdPhoneEt;

  @NonNull
  public final TextView forgetPwdPhoneTv;

  /**
   * Private, so instances come only from bind, which checks each view against null first.
   */
  private FragmentForgetPwdOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText forgetPwdCodeEt, @NonNull TextView forgetPwdCodeGetTv,
      @NonNull TextView forgetPwdCodeNextTv, @NonNull TextView forgetPwdCodeTimerTv,
      @NonNull TextView forgetPwdCodeTv, @NonNull ClearEditText forgetPwdPhoneEt,
      @NonNull TextView forgetPwdPhoneTv) {
    this.rootView = rootView;
    this.forgetPwdCodeEt = forgetPwdCodeEt;
    this.forgetPwdCodeGetTv = forgetPwdCodeGetTv;
    this.forgetPwdCodeNextTv = forgetPwdCodeNextTv;
    this.forgetPwdCodeTimerTv = forgetPwdCodeTimerTv;
    this.forgetPwdCodeTv = forgetPwdCodeTv;
    this.forgetPwdPhoneEt = forgetPwdPhoneEt;
    this.forgetPwdPhoneTv = forgetPwdPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_pwd_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwdOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path. Because id is set before each
    // lookup, it then holds the id of the first missing view in this order.
    missingId: {
      id = R.id.forget_pwd_code_et;
      // findChildViewById returns null when no descendant of rootView has this id.
      EditText forgetPwdCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_get_tv;
      TextView forgetPwdCodeGetTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeGetTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_next_tv;
      TextView forgetPwdCodeNextTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeNextTv == null) {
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

      id = R.id.forget_pwd_phone_et;
      ClearEditText forgetPwdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone_tv;
      TextView forgetPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneTv == null) {
        break missingId;
      }

      return new FragmentForgetPwdOneBinding((LinearLayout) rootView, forgetPwdCodeEt,
          forgetPwdCodeGetTv, forgetPwdCodeNextTv, forgetPwdCodeTimerTv, forgetPwdCodeTv,
          forgetPwdPhoneEt, forgetPwdPhoneTv);
    }
    // getResourceName maps the int id to its full resource name, so the message names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
