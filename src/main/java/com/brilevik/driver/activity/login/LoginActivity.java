/*
 * Runs a login screen that holds an SMS-code form and a phone-plus-password form in one layout and
 * slides between them. Every tappable view goes to one click listener, which routes by view id.
 * The isAgree flag is shared by both forms and gates sending codes, logging in and the WeChat auth
 * request; when it is false, a confirmation dialog sets it instead. A text code comes from
 * sendSms, which then starts a 60-second countdown, and a voice code comes from sendVoiceLogin
 * once a slider captcha passes. Login runs toLogin, then getLoginpermission, then loginApp, which
 * validates the visible form, posts it and on success stores the token and login flag in
 * preferences before finishing.
 */
package com.brilevik.driver.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luozm.captcha.Captcha;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebComViewActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.LoginAppBean;
import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivityLoginBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.AppConfig;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.PhoneNumUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.StatusBarUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.WeChatLoginUtils;
import com.brilevik.driver.util.livedatabus.LiveDatabus;

import java.util.HashMap;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Set only in getViewBinding; every other method reads views through it, so none of them may
     * run before that call.
     */
    private ActivityLoginBinding binding;
    /**
     * One agreement flag for both forms. Switching forms resets it to false and unchecks that
     * form's box, so the user must agree again on each form.
     */
    private boolean isAgree = false;
    /**
     * 是否是验证码登录
     */
    private boolean isCodeLogin = true;

    /**
     * The "log_in_out" intent extra. When it is "1", initData shows a stored logout tip and a
     * successful login opens the main tab screen.
     */
    private String log_in_out = "";
    /**
     * Carries the phone number across a form switch, so the number typed on one form appears on
     * the other.
     */
    private String mInputPhoneNum = "";

    /**
     * Handles clicks for every view that initView wires to it. A view not listed in the switch
     * falls to default and does nothing.
     */
    public View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The code-request button sends only after agreement. Otherwise the dialog's confirm
            // ticks the code form's box and then sends, and it does this only while the code form
            // is showing.
            switch (v.getId()) {
                case R.id.logtin_code_get_verification_code_tv:
                    if (isAgree) {
                        sendSms();
                    } else {
                        Utils.showCommonDialog(LoginActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建星河物流司机端账号。", " 不同意 ", "同意并继续",
                                new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        if (isCodeLogin) {
                                            binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                            binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                            isAgree = true;
                                            sendSms();
                                        }
                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                    }
                    break;
                case R.id.login_code_not_receive_tv:
                    // Checks the phone number here before the captcha is shown, so the captcha
                    // never opens for an empty or malformed number.
                    String phone = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        Utils.showToast("请输入手机号");
                        binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                        return;
                    }
                    if (!CheckUtil.isMobileNO(phone)) {
                        Utils.showToast("请输入正确的手机号");
                        binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                        return;
                    }
                    // Shows the slider captcha with a fresh puzzle. The voice-code request only
                    // goes out from the captcha's onAccess callback.
                    binding.captChaViewLl.setVisibility(View.VISIBLE);
                    binding.captChaView.reset(false);
                    break;
                case R.id.login_code_cipher_ll:  //切换密码登录、验证码登录
                    // Switching forms hides one panel and slides the other in, resets agreement,
                    // greys that form's login button and copies a non-empty phone number across.
                    // The label then names the form the user can switch back to.
                    if (isCodeLogin) { //验证码登录切换到 密码登录
                        binding.loginPasswordLl.setVisibility(View.VISIBLE);
                        binding.loginPasswordLl.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, false));
                        binding.loginCodeLl.setVisibility(View.GONE);
                        binding.loginCodeLl.setAnimation(AnimationUtils.makeOutAnimation(LoginActivity.this, false));
                        isCodeLogin = false;
                        isAgree = false;
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        mInputPhoneNum = binding.loginCodeInputPhoneNumEt.getText().toString();
                        if (!TextUtils.isEmpty(mInputPhoneNum)) {
                            binding.loginPasswordInputPhoneNumEt.setText(mInputPhoneNum);
                        }
                        binding.loginTypeTv.setText("验证码登录");
                        binding.loginTypeImg.setImageResource(R.mipmap.login_tel_icon);
                    } else {  //密码登录切换到 验证码登录
                        binding.loginPasswordLl.setVisibility(View.GONE);
                        binding.loginPasswordLl.setAnimation(AnimationUtils.makeOutAnimation(LoginActivity.this, true));
                        binding.loginCodeLl.setVisibility(View.VISIBLE);
                        binding.loginCodeLl.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, true));
                        isCodeLogin = true;
                        isAgree = false;
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        mInputPhoneNum = binding.loginPasswordInputPhoneNumEt.getText().toString();
                        if (!TextUtils.isEmpty(mInputPhoneNum)) {
                            binding.loginCodeInputPhoneNumEt.setText(mInputPhoneNum);
                        }
                        binding.loginTypeTv.setText("密码登录");
                        binding.loginTypeImg.setImageResource(R.mipmap.login_password_icon);
                    }
                    break;
                // Tapping the checkbox flips isAgree. The login button turns full colour when
                // agreed and faded when not, so the button colour always matches the flag.
                case R.id.login_code_agree_img:  //验证码 用户协议 单击事件
                    if (isAgree) {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;
                    } else {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }
                    break;
                case R.id.login_password_agree_img:  //密码 用户协议 单击事件
                    if (isAgree) {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;
                    } else {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }
                    break;
                // Both forms' login buttons share one path; loginApp reads isCodeLogin to decide
                // which fields to send.
                case R.id.login_code_tv:
                case R.id.login_password_tv:
                    toLogin();
                    break;
                case R.id.login_wxchat_ll:
                    // The WeChat auth request also needs agreement. When the user confirms in the
                    // dialog, the box on whichever form is visible is ticked before the request
                    // goes out.
                    if (isAgree) {
                        WeChatLoginUtils weChatLoginUtils = new WeChatLoginUtils(LoginActivity.this);
                        weChatLoginUtils.sendWeChatAuthRequest("wechat_login");
                    } else {
                        Utils.showCommonDialog(LoginActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建星河物流司机端账号。",
                                " 不同意 ", "同意并继续", new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        if (isCodeLogin) {
                                            binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                            binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                            isAgree = true;
                                        } else {
                                            binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                            binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                            isAgree = true;
                                        }
                                        WeChatLoginUtils weChatLoginUtils = new WeChatLoginUtils(LoginActivity.this);
                                        weChatLoginUtils.sendWeChatAuthRequest("wechat_login");
                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                    }
                    break;
                // Reopens the main tab screen only when it is not already running, so finishing
                // here never leaves the app without a screen. The transition then plays the bottom
                // slide-out.
                case R.id.login_back_ll:
                    if (!AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                        Intent intentMain = new Intent(LoginActivity.this, TestBottomTabBaseActivity.class);
                        startActivity(intentMain);
                    }
                    finish();
                    overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
                    break;
                case R.id.login_password_input_paw_img:
                    // Each tap flips isPasswordHidden, the input type and the eye icon.
                    if (isPasswordHidden) {
                        // Going visible sets only the visible-password variation, and going hidden
                        // sets text class plus password. Either change leaves the eye icon
                        // matching the state.
                        binding.loginPasswordInputPawEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        binding.loginPasswordInputPawImg.setImageResource(R.mipmap.d_public_password_show);
                        isPasswordHidden = false;
                    } else {
                        binding.loginPasswordInputPawEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        binding.loginPasswordInputPawImg.setImageResource(R.mipmap.d_public_password_hide);
                        isPasswordHidden = true;
                    }
                    binding.loginPasswordInputPawEt.requestFocus();
                    // Puts the cursor at the end of the current text, so the user keeps typing
                    // where they left off after toggling.
                    binding.loginPasswordInputPawEt.setSelection(binding.loginPasswordInputPawEt.getText().toString().length());
                    //光标的运用
                    binding.loginPasswordInputPawEt.requestFocus();
                    break;
                case R.id.login_password_forget_tv://忘记密码
                    startActivity(new Intent(LoginActivity.this,ForgetPasswordActivity.class));
                    break;
                // Closing the captcha hides it and resets the puzzle, so the next open starts
                // fresh.
                case R.id.close_captCha_img:
                    binding.captChaViewLl.setVisibility(View.GONE);
                    binding.captChaView.reset(false);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Starts true to match the password field's hidden input at launch; only the eye-icon case
     * flips it.
     */
    private boolean isPasswordHidden = true;

    /**
     * Saves a device id under "DID" in preferences when none is stored yet, then calls loginApp
     * either way, so loginApp can count on "DID" being set.
     */
    private void getLoginpermission(){
        String did = SpUtil.getInstance().getString("DID", "");
        if (TextUtils.isEmpty(did) || did.length() == 0) {
            //尚未保存设备标识时，获取并保存
            String deviceId = Utils.getDeviceId(LoginActivity.this);
            SpUtil.getInstance().putString("DID", deviceId);
            loginApp();
        } else {
            loginApp();
        }
    }

    /**
     * Counts down on the code button once per second. The first tick has about 60400 ms left, and
     * 60400 / 1000 = 60, so the label starts at 60 and integer division drops each remainder after
     * that. onFinish makes the button clickable again and restores its "get code" text.
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.logtinCodeGetVerificationCodeTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            binding.logtinCodeGetVerificationCodeTv.setText(R.string.get_code);
        }
    };

    /**
     * Reads both forms but validates only the visible one. The else-if chain stops at the first
     * failure, so at most one toast shows and no request is sent. Example: on the password form,
     * an empty password gives "请输入密码" before the format check is reached.
     */
    private void loginApp() {
        String phone = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
        String passwordPhone = binding.loginPasswordInputPhoneNumEt.getText().toString().trim();
        String code = binding.loginCodeInputVerificationCodeEt.getText().toString();
        String password = binding.loginPasswordInputPawEt.getText().toString();
        if (isCodeLogin && TextUtils.isEmpty(phone)) {
            Utils.showToast("请输入手机号");
        } else if (isCodeLogin && !CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
        } else if (isCodeLogin && TextUtils.isEmpty(code)) {
            Utils.showToast("请输入验证码");
        }  else if (!isCodeLogin && TextUtils.isEmpty(passwordPhone)) {
            Utils.showToast("请输入手机号");
        } else if (!isCodeLogin && !CheckUtil.isMobileNO(passwordPhone)) {
            Utils.showToast("请输入正确的手机号");
        }  else if (!isCodeLogin && TextUtils.isEmpty(password)) {
            Utils.showToast("请输入密码");
        } else if (!isCodeLogin && !PhoneNumUtils.isPasswordFormat(password)) {
            Utils.showToast("请输入6-16位字母、数字的密码");
        } else {
            // Picks the endpoint and parameter names by form: code login sends phone and code, and
            // password login sends username and password. The number is saved as "phone" in
            // preferences before the request, whatever the outcome.
            String loginUrl;
            HashMap<String, Object> params = new HashMap<>();
            // The loading indicator shown here is dismissed in both callbacks, so it closes on a
            // network failure as well as on any server reply.
            LoadingUtils.show(this, "");
            if (isCodeLogin){
                params.put("phone", phone);
                params.put("code", code);
                SpUtil.getInstance().putString("phone", phone);
                loginUrl = "login/smsLogin";
            }else {
                params.put("username", passwordPhone);
                params.put("password", password);
                SpUtil.getInstance().putString("phone", passwordPhone);
                loginUrl = "login/passwordLogin";
            }

            OkGoUtils.httpPostRequest(LoginActivity.this, loginUrl, true, params, new GsonResponseHandler<LoginAppBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    LoadingUtils.dismiss();
                    Utils.showToast(error_msg);
                }

                @Override
                public void onSuccess(int statusCode, LoginAppBean response) {
                    HashMap<String, String> params = new HashMap<>();
                    if (isCodeLogin){
                        params.put("type", "验证码登录");
                    }else {
                        params.put("type", "密码登录");
                    }
                    LoadingUtils.dismiss();
                    // On success, the countdown is stopped, the token is stored as "bearer " plus
                    // the token under "Authorization", and "islogin" and the authentication value
                    // are saved.
                    if (response.isSuccess()) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        String token = response.getData().getToken();
                        SpUtil.getInstance().putString("Authorization", "bearer " + token);
                        SpUtil.getInstance().putBoolean("islogin", true);
                        SpUtil.getInstance().putInt("authentication", response.getData().isAuthentication());
                        // Java groups && before ||, so this reads (log_in_out is "1") or
                        // (mLogintype is 1). mLogintype defaults to 1 when the extra is absent, so
                        // by default a successful login opens the main tab screen.
                        if (!TextUtils.isEmpty(log_in_out) && log_in_out.equals("1") || mLogintype == 1) {//回首页
                            Intent intent = new Intent(LoginActivity.this, TestBottomTabBaseActivity.class);
                            startActivity(intent);
                        }
                        // Posts a sticky "homejid" event, so a subscriber that starts observing
                        // later still receives it.
                        LiveDatabus.getInstance().withSticky("homejid").setValue(new Object());
                        // A caller that started this screen for a result (the main screen's
                        // launcher) goes on with its post-login steps.
                        setResult(RESULT_OK);
                        LoginActivity.this.finish();
                    } else {
                        // A reply that is not a success shows the server message under the visible
                        // form. The TextWatchers in initView hide it again when that form's code
                        // or password field is emptied.
                        if (isCodeLogin){
                            binding.loginCodeErrorTv.setVisibility(View.VISIBLE);
                            binding.loginCodeErrorTv.setText(response.getMsg());
                        }else {
                            binding.loginPasswordErrorTv.setVisibility(View.VISIBLE);
                            binding.loginPasswordErrorTv.setText(response.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * The "logintype" intent extra, read in initData with a default of 1. Its only use is the
     * go-to-main check after login and in onResume.
     */
    private int mLogintype;

    @Override
    public void initData() throws Exception {
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is missing. The isEmpty check before equals
        // handles that case.
        log_in_out = intent.getStringExtra("log_in_out");
        if (!TextUtils.isEmpty(log_in_out) && log_in_out.equals("1")) {
            Utils.showToastLong(SpUtil.getInstance().getString("loginout_tips", ""));
        }
        mLogintype = intent.getIntExtra("logintype", 1);

        // Styles the agreement text on both forms in the same way.
        setPrivacyPolicyStyle(binding.loginCodeAgreeTv);
        setPrivacyPolicyStyle(binding.loginPasswordAgreeTv);

        // The logo's long press opens the environment sheet only when AppConfig.debug is set.
        // Returning false leaves the event unconsumed.
        binding.loginLogoImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppConfig.debug) {
                    bottomDialog();
                }
                return false;
            }
        });
    }


    @Override
    public void initView() throws Exception {
        StatusBarUtil.darkMode(this, false);
        // Every clickable control goes to loginClickListener. The screen starts on the code form
        // with the password panel hidden, which matches isCodeLogin starting true.
        binding.logtinCodeGetVerificationCodeTv.setOnClickListener(loginClickListener);
        binding.loginCodeTv.setOnClickListener(loginClickListener);
        binding.loginCodeAgreeImg.setOnClickListener(loginClickListener);
        binding.loginCodeCipherLl.setOnClickListener(loginClickListener);
        binding.loginCodeNotReceiveTv.setOnClickListener(loginClickListener);
        binding.loginCodeLl.setVisibility(View.VISIBLE);
        binding.loginPasswordAgreeImg.setOnClickListener(loginClickListener);
        binding.loginPasswordTv.setOnClickListener(loginClickListener);
        binding.loginPasswordForgetTv.setOnClickListener(loginClickListener);
        binding.loginPasswordLl.setVisibility(View.GONE);
        binding.loginPasswordInputPawImg.setOnClickListener(loginClickListener);

        binding.loginBackLl.setOnClickListener(loginClickListener);
        binding.loginWxchatLl.setOnClickListener(loginClickListener);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.loginTpmyTv.setTypeface(typeface);
        binding.closeCaptChaImg.setOnClickListener(loginClickListener);

        // Builds the version label from the third entry of IApp.SERVER_BODY_ADDRESS followed by
        // the app version name.
        binding.versionNameTv.setText(IApp.SERVER_BODY_ADDRESS[2] + Utils.getVersionName(this));

        // Clears and hides the password error only when the field becomes empty; editing without
        // emptying it leaves the message showing.
        binding.loginPasswordInputPawEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    binding.loginPasswordErrorTv.setText("");
                    binding.loginPasswordErrorTv.setVisibility(View.GONE);
                }
            }
        });

        binding.loginCodeInputVerificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    binding.loginCodeErrorTv.setText("");
                    binding.loginCodeErrorTv.setVisibility(View.GONE);
                }
            }
        });

        // Only onAccess goes on to request a code. It hides and resets the captcha and then calls
        // sendVoiceLogin. A failed try resets the puzzle for another attempt, and passing the
        // maximum number of failures only shows a toast.
        binding.captChaView.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                binding.captChaViewLl.setVisibility(View.GONE);
                binding.captChaView.reset(true);
                sendVoiceLogin();
                return "验证通过";
            }

            @Override
            public String onFailed(int count) {
                Utils.showToast("验证失败");
                binding.captChaView.reset(true);
                return "验证失败";
            }

            @Override
            public String onMaxFailed() {
                Utils.showToast("验证超过次数");
                return "可以走了";
            }
        });
    }

    /**
     * Disables the code button and shows loading before it validates. Each early exit and the
     * failure callback undo both. On success the button stays unclickable, since no countdown is
     * started here.
     */
    private void sendVoiceLogin() {
        LoadingUtils.show(this, "");
        binding.logtinCodeGetVerificationCodeTv.setClickable(false);
        String phone = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            LoadingUtils.dismiss();
            Utils.showToast("请输入手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
        } else if (!CheckUtil.isMobileNO(phone)) {
            LoadingUtils.dismiss();
            Utils.showToast("请输入正确的手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);

            OkGoUtils.httpPostRequest(this, "login/sendLoginVoiceSms", true, params,
                    new GsonResponseHandler<SendSmsBean>() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            LoadingUtils.dismiss();
                            Utils.showToast(error_msg);
                            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                        }

                        @Override
                        public void onSuccess(int statusCode, SendSmsBean resultsBean) {
                            LoadingUtils.dismiss();
                            // The server's message for a voice code is shown in a one-button
                            // dialog rather than a toast, and its confirm does nothing further.
                            if (resultsBean.isSuccess()) {
                                Utils.showCommonOneBtnTitleDialog(LoginActivity.this,true, "温馨提示", resultsBean.getMsg(), "我知道了",
                                        new Utils.OnOneBtnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                            }
                                        });
                            } else {
                                Utils.showToast(resultsBean.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Disables the code button first so repeat taps cannot send twice while a request is open.
     * Every path except success re-enables it. On success, the countdown keeps it disabled until
     * onFinish.
     */
    private void sendSms() {
        binding.logtinCodeGetVerificationCodeTv.setClickable(false);
        String phone = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast("请输入手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
        } else if (!CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);

            OkGoUtils.httpPostRequest(this, "login/sendLoginSms", true, params, new GsonResponseHandler<SendSmsBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    Utils.showToast(error_msg);
                    binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                }

                @Override
                public void onSuccess(int statusCode, SendSmsBean resultsBean) {
                    if (resultsBean.isSuccess()) {
                        timer.start();
                        Utils.showToast("验证码发送成功！请注意查收！");
                    } else {
                        Utils.showToast(resultsBean.getMsg());
                        binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                    }
                }
            });
        }
    }

    /**
     * Cancels the countdown so its ticks stop touching the views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back-key event but acts only on the first key-down without repeats. That
        // way a held or repeated key cannot start the main tab screen or finish the activity more
        // than once. The steps match the back button's click case.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {//判断如果按下的是回退键且事件为第一次按下的时候
                if (!AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    Intent intentMain = new Intent(LoginActivity.this, TestBottomTabBaseActivity.class);
                    startActivity(intentMain);
                }
                finish();
                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        // If preferences already say logged in (for example after returning from another screen),
        // the screen closes at once with RESULT_OK, using the same go-to-main rule as a fresh
        // login.
        super.onResume();
        if (SpUtil.getInstance().getBoolean("islogin", Boolean.FALSE)) {
            if (!TextUtils.isEmpty(log_in_out) && log_in_out.equals("1") || mLogintype == 1) {//回首页
                Intent intent = new Intent(LoginActivity.this, TestBottomTabBaseActivity.class);
                startActivity(intent);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Turns the view's existing text into three clickable ranges by character offset: 0 to 7
     * toggles agreement on the visible form, 7 to 13 opens the privacy policy page and 14 to the
     * end opens the user agreement page. LinkMovementMethod is what makes the spans take taps. The
     * offsets assume the layout text is at least 14 characters long.
     */
    private void setPrivacyPolicyStyle(TextView textView) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textView.getText());
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Works like tapping the checkbox, choosing the visible form's box and button from
                // isCodeLogin, so the flag and both visuals change together.
                if (isCodeLogin) {
                    if (isAgree) {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;
                    } else {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }
                }else {
                    if (isAgree) {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;
                    } else {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }
                }
            }
        }, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the shared web view with a URL constant, a title and wv_type 1.
                Intent intent = new Intent(LoginActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Policy);
                intent.putExtra("title","隐私政策");
                intent.putExtra("wv_type",1);
                startActivity(intent);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Xieyi);
                intent.putExtra("title","用户协议");
                intent.putExtra("wv_type",1);
                startActivity(intent);
            }
        }, 14, textView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours the toggle range with one colour and both document links with another.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_09)), 0, 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 7, 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 14, textView.getText().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A no-op span over the whole text. Its only job is to turn off the underline that
        // ClickableSpan draws by default.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // A transparent highlight keeps a tapped range from flashing a selection colour.
        textView.setHighlightColor(getResources().getColor(R.color.tran));
    }

    /**
     * Logs in straight away when the user has agreed. Otherwise the confirm button ticks the
     * visible form's box, sets isAgree and then carries on to getLoginpermission, so a login never
     * starts without agreement.
     */
    private void toLogin() {
        if (isAgree) {
            getLoginpermission();
        } else {
            Utils.showCommonDialog(LoginActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建星河物流司机端账号。",
                    " 不同意 ", "同意并继续", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            if (isCodeLogin) {
                                binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                isAgree = true;
                            } else {
                                binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                isAgree = true;
                            }
                            getLoginpermission();
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
        }
    }

    /**
     * Inflates the layout and keeps the binding in the field while also returning it to the base
     * class.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * A debug-only sheet with four buttons. Each stores its own fixed int under one preference key
     * and then relaunches the app. CustomClickListener's onSingleClick handles each tap.
     */
    public void bottomDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_content, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this,R.style.BottomSheetDialog);
        dialog.setContentView(view);
        Button buttonOne = (Button) view.findViewById(R.id.button_one);
        Button buttonTwo = (Button) view.findViewById(R.id.button_two);
        Button buttonThree = (Button) view.findViewById(R.id.button_three);
        Button buttonFour = (Button) view.findViewById(R.id.button_four);

        buttonOne.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                SpUtil.getInstance().putInt("domain ", 3);
                AppUtils.relaunchApp(true);
            }
        });
        buttonTwo.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                SpUtil.getInstance().putInt("domain ", 2);
                AppUtils.relaunchApp(true);
            }
        });
        buttonThree.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                SpUtil.getInstance().putInt("domain ", 5);
                AppUtils.relaunchApp(true);
            }
        });
        buttonFour.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                SpUtil.getInstance().putInt("domain ", 1);
                AppUtils.relaunchApp(true);
            }
        });
        dialog.show();
    }
}
