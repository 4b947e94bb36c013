/*
 * Gives typed, final references to the views of the login screen layout R.layout.activity_login.
 * Either inflate overload builds the view tree and passes its root to bind, which finds 32 child
 * views by ID one after another and calls the private constructor only once all of them are found.
 * When a lookup comes back null, bind stops at that ID and throws a NullPointerException naming
 * its resource, so an instance never holds a null view. getRoot hands back the RelativeLayout the
 * tree hangs from, and bind requires the layout root to be one.
 */
package com.brilevik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luozm.captcha.Captcha;
import com.brilevik.driver.R;

/**
 * The constructor is private, so the static bind method, called directly or through inflate, is
 * the only way to get an instance; every field is final and set once there.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Captcha widget from the com.luozm.captcha library; like every public field here it is never
   * null, because bind refuses to construct the object when its ID is absent.
   */
  @NonNull
  public final Captcha captChaView;

  @NonNull
  public final LinearLayout captChaViewLl;

  @NonNull
  public final ImageView closeCaptChaImg;

  @NonNull
  public final TextView equityComparisonTv;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final TextView loginAppnameTv;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Fields prefixed loginCode and loginPassword form two parallel sets, each with an agree
   * ImageView and TextView, an error TextView, a phone number EditText, a LinearLayout and a
   * TextView.
   */
  @NonNull
  public final ImageView loginCodeAgreeImg;

  @NonNull
  public final TextView loginCodeAgreeTv;

  @NonNull
  public final LinearLayout loginCodeCipherLl;

  @NonNull
  public final TextView loginCodeErrorTv;

  @NonNull
  public final EditText loginCodeInputPhoneNumEt;

  @NonNull
  public final EditText loginCodeInputVerificationCodeEt;

  @NonNull
  public final LinearLayout loginCodeLl;

  @NonNull
  public final TextView loginCodeNotReceiveTv;

  @NonNull
  public final TextView loginCodeTv;

  @NonNull
  public final ImageView loginLogoImg;

  @NonNull
  public final ImageView loginPasswordAgreeImg;

  @NonNull
  public final TextView loginPasswordAgreeTv;

  @NonNull
  public final TextView loginPasswordErrorTv;

  @NonNull
  public final TextView loginPasswordForgetTv;

  @NonNull
  public final EditText loginPasswordInputPawEt;

  @NonNull
  public final ImageView loginPasswordInputPawImg;

  @NonNull
  public final EditText loginPasswordInputPhoneNumEt;

  @NonNull
  public final LinearLayout loginPasswordLl;

  @NonNull
  public final TextView loginPasswordTv;

  @NonNull
  public final TextView loginTpmyTv;

  @NonNull
  public final ImageView loginTypeImg;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final LinearLayout loginWxchatLl;

  /**
   * The name follows the ID logtin_code_get_verification_code_tv that bind looks up, spelling
   * included.
   */
  @NonNull
  public final TextView logtinCodeGetVerificationCodeTv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Only stores the references and runs no null checks, because bind has already rejected missing
   * views. Many parameters share a type, so swapping two of them in the call from bind would still
   * compile but wire the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Captcha captChaView,
      @NonNull LinearLayout captChaViewLl, @NonNull ImageView closeCaptChaImg,
      @NonNull TextView equityComparisonTv, @NonNull LinearLayout inputLl,
      @NonNull TextView loginAppnameTv, @NonNull LinearLayout loginBackLl,
      @NonNull ImageView loginCodeAgreeImg, @NonNull TextView loginCodeAgreeTv,
      @NonNull LinearLayout loginCodeCipherLl, @NonNull TextView loginCodeErrorTv,
      @NonNull EditText loginCodeInputPhoneNumEt,
      @NonNull EditText loginCodeInputVerificationCodeEt, @NonNull LinearLayout loginCodeLl,
      @NonNull TextView loginCodeNotReceiveTv, @NonNull TextView loginCodeTv,
      @NonNull ImageView loginLogoImg, @NonNull ImageView loginPasswordAgreeImg,
      @NonNull TextView loginPasswordAgreeTv, @NonNull TextView loginPasswordErrorTv,
      @NonNull TextView loginPasswordForgetTv, @NonNull EditText loginPasswordInputPawEt,
      @NonNull ImageView loginPasswordInputPawImg,
      @NonNull EditText loginPasswordInputPhoneNumEt, @NonNull LinearLayout loginPasswordLl,
      @NonNull TextView loginPasswordTv, @NonNull TextView loginTpmyTv,
      @NonNull ImageView loginTypeImg, @NonNull TextView loginTypeTv,
      @NonNull LinearLayout loginWxchatLl, @NonNull TextView logtinCodeGetVerificationCodeTv,
      @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.captChaView = captChaView;
    this.captChaViewLl = captChaViewLl;
    this.closeCaptChaImg = closeCaptChaImg;
    this.equityComparisonTv = equityComparisonTv;
    this.inputLl = inputLl;
    this.loginAppnameTv = loginAppnameTv;
    this.loginBackLl = loginBackLl;
    this.loginCodeAgreeImg = loginCodeAgreeImg;
    this.loginCodeAgreeTv = loginCodeAgreeTv;
    this.loginCodeCipherLl = loginCodeCipherLl;
    this.loginCodeErrorTv = loginCodeErrorTv;
    this.loginCodeInputPhoneNumEt = loginCodeInputPhoneNumEt;
    this.loginCodeInputVerificationCodeEt = loginCodeInputVerificationCodeEt;
    this.loginCodeLl = loginCodeLl;
    this.loginCodeNotReceiveTv = loginCodeNotReceiveTv;
    this.loginCodeTv = loginCodeTv;
    this.loginLogoImg = loginLogoImg;
    this.loginPasswordAgreeImg = loginPasswordAgreeImg;
    this.loginPasswordAgreeTv = loginPasswordAgreeTv;
    this.loginPasswordErrorTv = loginPasswordErrorTv;
    this.loginPasswordForgetTv = loginPasswordForgetTv;
    this.loginPasswordInputPawEt = loginPasswordInputPawEt;
    this.loginPasswordInputPawImg = loginPasswordInputPawImg;
    this.loginPasswordInputPhoneNumEt = loginPasswordInputPhoneNumEt;
    this.loginPasswordLl = loginPasswordLl;
    this.loginPasswordTv = loginPasswordTv;
    this.loginTpmyTv = loginTpmyTv;
    this.loginTypeImg = loginTypeImg;
    this.loginTypeTv = loginTypeTv;
    this.loginWxchatLl = loginWxchatLl;
    this.logtinCodeGetVerificationCodeTv = logtinCodeGetVerificationCodeTv;
    this.versionNameTv = versionNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind was given, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the result is detached and the caller must place
    // getRoot() into a hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot=false, so it returns the layout root itself rather
    // than parent; parent, when given, still supplies layout params for that root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent=true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the code after the block reports.
    int id;
    // Each break jumps past the return to the code after the block, so the return runs only when
    // all 32 lookups succeed. Lookups run in this fixed order and stop at the first miss: if both
    // login_code_tv and version_name_tv were absent, id would hold R.id.login_code_tv and only
    // that name is reported.
    missingId: {
      id = R.id.captCha_view;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment, so a view with the right ID but another class raises
      // ClassCastException here instead of taking the missing-ID path.
      Captcha captChaView = ViewBindings.findChildViewById(rootView, id);
      if (captChaView == null) {
        break missingId;
      }

      id = R.id.captCha_view_ll;
      LinearLayout captChaViewLl = ViewBindings.findChildViewById(rootView, id);
      if (captChaViewLl == null) {
        break missingId;
      }

      id = R.id.close_captCha_img;
      ImageView closeCaptChaImg = ViewBindings.findChildViewById(rootView, id);
      if (closeCaptChaImg == null) {
        break missingId;
      }

      id = R.id.equity_comparison_tv;
      TextView equityComparisonTv = ViewBindings.findChildViewById(rootView, id);
      if (equityComparisonTv == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputLl = ViewBindings.findChildViewById(rootView, id);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.login_appname_tv;
      TextView loginAppnameTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAppnameTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_code_agree_img;
      ImageView loginCodeAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeAgreeImg == null) {
        break missingId;
      }

      id = R.id.login_code_agree_tv;
      TextView loginCodeAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeAgreeTv == null) {
        break missingId;
      }

      id = R.id.login_code_cipher_ll;
      LinearLayout loginCodeCipherLl = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeCipherLl == null) {
        break missingId;
      }

      id = R.id.login_code_error_tv;
      TextView loginCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeErrorTv == null) {
        break missingId;
      }

      id = R.id.login_code_input_phone_num_et;
      EditText loginCodeInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.login_code_input_verification_code_et;
      EditText loginCodeInputVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInputVerificationCodeEt == null) {
        break missingId;
      }

      id = R.id.login_code_ll;
      LinearLayout loginCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeLl == null) {
        break missingId;
      }

      id = R.id.login_code_not_receive_tv;
      TextView loginCodeNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeNotReceiveTv == null) {
        break missingId;
      }

      id = R.id.login_code_tv;
      TextView loginCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTv == null) {
        break missingId;
      }

      id = R.id.login_logo_img;
      ImageView loginLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoImg == null) {
        break missingId;
      }

      id = R.id.login_password_agree_img;
      ImageView loginPasswordAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgreeImg == null) {
        break missingId;
      }

      id = R.id.login_password_agree_tv;
      TextView loginPasswordAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgreeTv == null) {
        break missingId;
      }

      id = R.id.login_password_error_tv;
      TextView loginPasswordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordErrorTv == null) {
        break missingId;
      }

      id = R.id.login_password_forget_tv;
      TextView loginPasswordForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordForgetTv == null) {
        break missingId;
      }

      id = R.id.login_password_input_paw_et;
      EditText loginPasswordInputPawEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPawEt == null) {
        break missingId;
      }

      id = R.id.login_password_input_paw_img;
      ImageView loginPasswordInputPawImg = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPawImg == null) {
        break missingId;
      }

      id = R.id.login_password_input_phone_num_et;
      EditText loginPasswordInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.login_password_ll;
      LinearLayout loginPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLl == null) {
        break missingId;
      }

      id = R.id.login_password_tv;
      TextView loginPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_tpmy_tv;
      TextView loginTpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTpmyTv == null) {
        break missingId;
      }

      id = R.id.login_type_img;
      ImageView loginTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeImg == null) {
        break missingId;
      }

      id = R.id.login_type_tv;
      TextView loginTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.login_wxchat_ll;
      LinearLayout loginWxchatLl = ViewBindings.findChildViewById(rootView, id);
      if (loginWxchatLl == null) {
        break missingId;
      }

      id = R.id.logtin_code_get_verification_code_tv;
      TextView logtinCodeGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (logtinCodeGetVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every child is found, and a layout
      // whose root is another type fails with ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityLoginBinding((RelativeLayout) rootView, captChaView, captChaViewLl,
          closeCaptChaImg, equityComparisonTv, inputLl, loginAppnameTv, loginBackLl,
          loginCodeAgreeImg, loginCodeAgreeTv, loginCodeCipherLl, loginCodeErrorTv,
          loginCodeInputPhoneNumEt, loginCodeInputVerificationCodeEt, loginCodeLl,
          loginCodeNotReceiveTv, loginCodeTv, loginLogoImg, loginPasswordAgreeImg,
          loginPasswordAgreeTv, loginPasswordErrorTv, loginPasswordForgetTv, loginPasswordInputPawEt,
          loginPasswordInputPawImg, loginPasswordInputPhoneNumEt, loginPasswordLl,
          loginPasswordTv, loginTpmyTv, loginTypeImg, loginTypeTv, loginWxchatLl,
          logtinCodeGetVerificationCodeTv, versionNameTv);
    }
    // Reached only through a break. getResourceName turns the saved ID into its full resource
    // name, of the form package:id/entry, such as one ending in id/version_name_tv. The local
    // variable may share its name with the block label because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a failure points at the exact
    // layout ID that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
