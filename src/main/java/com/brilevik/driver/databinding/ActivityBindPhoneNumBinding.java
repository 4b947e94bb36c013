/*
 * Binds the phone-number binding screen's layout to public fields of an object that never changes.
 * There are ten required children, among them two text inputs, an agree image and text, an error
 * text and a verification-code text. The inflate overloads create the layout from its resource and
 * delegate to bind, which is also the entry point for a view inflated elsewhere. bind resolves
 * each child by id in declaration order, stops at the first one missing, and turns that id into a
 * readable name for the exception. The root must be a RelativeLayout, because bind casts it before
 * building the object.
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

import com.brilevik.driver.R;

public final class ActivityBindPhoneNumBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns it typed as a RelativeLayout so callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bindPhoneNumTv;

    @NonNull
    public final LinearLayout loginBackLl;

    @NonNull
    public final ImageView loginBindPhonenumAgreeImg;

    @NonNull
    public final TextView loginBindPhonenumAgreeTv;

    @NonNull
    public final TextView loginBindPhonenumErrorTv;

    /**
     * Like every field here, this is set once in the constructor. Because bind checks each lookup
     * before constructing, it is never null afterwards.
     */
    @NonNull
    public final EditText loginBindPhonenumInputPhoneNumEt;

    @NonNull
    public final EditText loginBindPhonenumInputVerificationCodeEt;

    @NonNull
    public final LinearLayout loginBindPhonenumLl;

    @NonNull
    public final TextView loginBindPhonenumTv;

    @NonNull
    public final TextView logtinBindPhonenumGetVerificationCodeTv;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already rejected any missing view.
     */
    private ActivityBindPhoneNumBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bindPhoneNumTv, @NonNull LinearLayout loginBackLl,
            @NonNull ImageView loginBindPhonenumAgreeImg, @NonNull TextView loginBindPhonenumAgreeTv,
            @NonNull TextView loginBindPhonenumErrorTv,
            @NonNull EditText loginBindPhonenumInputPhoneNumEt,
            @NonNull EditText loginBindPhonenumInputVerificationCodeEt,
            @NonNull LinearLayout loginBindPhonenumLl, @NonNull TextView loginBindPhonenumTv,
            @NonNull TextView logtinBindPhonenumGetVerificationCodeTv) {
        this.rootView = rootView;
        this.bindPhoneNumTv = bindPhoneNumTv;
        this.loginBackLl = loginBackLl;
        this.loginBindPhonenumAgreeImg = loginBindPhonenumAgreeImg;
        this.loginBindPhonenumAgreeTv = loginBindPhonenumAgreeTv;
        this.loginBindPhonenumErrorTv = loginBindPhonenumErrorTv;
        this.loginBindPhonenumInputPhoneNumEt = loginBindPhonenumInputPhoneNumEt;
        this.loginBindPhonenumInputVerificationCodeEt = loginBindPhonenumInputVerificationCodeEt;
        this.loginBindPhonenumLl = loginBindPhonenumLl;
        this.loginBindPhonenumTv = loginBindPhonenumTv;
        this.logtinBindPhonenumGetVerificationCodeTv = logtinBindPhonenumGetVerificationCodeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; the caller decides where the view
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build fitting layout params for the root. Attaching is done
        // by hand next, so a null parent together with attachToParent set to true cannot be
        // attached.
        View root = inflater.inflate(R.layout.activity_bind_phone_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneNumBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        // The labeled block replaces ten nested ifs, so each failed lookup exits with one break.
        // If the layout lacks both the error text and the verification-code text, only
        // login_bind_phonenum_error_tv is reported, because it is searched first.
        missingId: {
            id = R.id.bind_phone_num_tv;
            TextView bindPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneNumTv == null) {
                break missingId;
            }

            id = R.id.login_back_ll;
            LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
            if (loginBackLl == null) {
                break missingId;
            }

            id = R.id.login_bind_phonenum_agree_img;
            ImageView loginBindPhonenumAgreeImg = ViewBindings.findChildViewById(rootView, id);
            if (loginBindPhonenumAgreeImg == null) {
                break missingId;
            }

            id = R.id.login_bind_phonenum_agree_tv;
            TextView loginBindPhonenumAgreeTv = ViewBindings.findChildViewById(rootView, id);
            if (loginBindPhonenumAgreeTv == null) {
                break missingId;
            }

            id = R.id.login_bind_phonenum_error_tv;
            TextView loginBindPhonenumErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (loginBindPhonenumErrorTv == null) {
                break missingId;
            }

            id = R.id.login_bind_phonenum_input_phone_num_et;
            EditText loginBindPhonenumInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
            if (loginBindPhonenumInputPhoneNumEt == null) {
                break missingId;
            }

            id = R.id.login_bind_phonenum_input_verification_code_et;
            EditText loginBindPhonenumInputVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (loginBindPhonenumInputVerificationCodeEt == null) {
                break missingId;
            }

            id = R.id.login_bind_phonenum_ll;
            LinearLayout loginBindPhonenumLl = ViewBindings.findChildViewById(rootView, id);
            if (loginBindPhonenumLl == null) {
                break missingId;
            }

            id = R.id.login_bind_phonenum_tv;
            TextView loginBindPhonenumTv = ViewBindings.findChildViewById(rootView, id);
            if (loginBindPhonenumTv == null) {
                break missingId;
            }

            id = R.id.logtin_bind_phonenum_get_verification_code_tv;
            TextView logtinBindPhonenumGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (logtinBindPhonenumGetVerificationCodeTv == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed. The arguments must follow the constructor's
            // parameter order exactly: several neighbours share a type, such as the TextViews and
            // the two EditTexts, so a swap would still compile but bind the wrong views.
            return new ActivityBindPhoneNumBinding((RelativeLayout) rootView, bindPhoneNumTv,
                    loginBackLl, loginBindPhonenumAgreeImg, loginBindPhonenumAgreeTv,
                    loginBindPhonenumErrorTv, loginBindPhonenumInputPhoneNumEt,
                    loginBindPhonenumInputVerificationCodeEt, loginBindPhonenumLl, loginBindPhonenumTv,
                    logtinBindPhonenumGetVerificationCodeTv);
        }
        // Converts the id from the failed step into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
