/*
 * Binds a phone number to an account that is identified by the "openid" and "nickname" Intent
 * extras. The user first requests an SMS code and then submits the phone number, the code and both
 * extras. The isAgree flag gates both requests. If it is false, a confirmation dialog lets the
 * user agree and carry on with the same action. A successful bind stores the token and login state
 * in SpUtil, signals the "homejid" LiveDatabus channel and closes the screen. A CountDownTimer
 * locks the code button between a successful send and the end of the countdown.
 */
package com.brilevik.driver.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.webview.WebComViewActivity;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.LoginAppBean;
import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.databinding.ActivityBindPhoneNumBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.livedatabus.LiveDatabus;

import java.util.HashMap;

/**
 * @Description 绑定手机号页面
 */
public class BindPhoneNumActivity extends BaseActivity {

    /**
     * Assigned only in getViewBinding. initData, initView, every click handler, both network
     * callbacks and the timer dereference it, so all of them depend on getViewBinding having run
     * first.
     */
    private ActivityBindPhoneNumBinding binding;
    /**
     * Both come straight from Intent extras and are null when an extra is absent. They are still
     * put into the request maps, since no null check is made.
     */
    private String mNickName, mOpenId;
    /**
     * Starts false on each launch. Every change to it also swaps the bind button's background, so
     * the button's look tracks this flag.
     */
    private boolean isAgree = false; //是否同意协议

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityBindPhoneNumBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        Intent intent = getIntent();
        // Read once here and kept for the activity's lifetime. sendSms sends only the openid,
        // while loginApp sends both values.
        mOpenId = intent.getStringExtra("openid");
        mNickName = intent.getStringExtra("nickname");

        //同意隐私政策，用户协议SpanString
        setPrivacyPolicyStyle(binding.loginBindPhonenumAgreeTv);
    }

    @Override
    public void initView() throws Exception {
        // All four views share one listener, which dispatches on view id. A view added here also
        // needs a matching case, or its clicks are silently ignored.
        binding.loginBackLl.setOnClickListener(clickListener);
        binding.logtinBindPhonenumGetVerificationCodeTv.setOnClickListener(clickListener);
        binding.loginBindPhonenumTv.setOnClickListener(clickListener);
        binding.loginBindPhonenumAgreeImg.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.login_back_ll://返回按钮
                    finish();
                    break;
                case R.id.logtin_bind_phonenum_get_verification_code_tv://获取短信验证码
                    // Without agreement, the dialog's confirm button sets the flag and icons and
                    // then runs sendSms itself. Its back button does nothing, so isAgree stays
                    // false and no request is made.
                    if (isAgree) {
                        sendSms();
                    } else {
                        Utils.showCommonDialog(BindPhoneNumActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建星河货运司机端账号。", " 不同意 ", "同意并继续", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_select);
                                binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                isAgree = true;
                                sendSms();
                            }

                            @Override
                            public void dialogInnerBack() {
                            }
                        });
                    }
                    break;
                case R.id.login_bind_phonenum_tv://绑定手机
                    // Follows the same gate as the code button. Confirming the dialog leads into
                    // getLoginpermission instead of sendSms.
                    if (isAgree) {
                        getLoginpermission();
                    } else {
                        Utils.showCommonDialog(BindPhoneNumActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建星河货运司机端账号。", " 不同意 ", "同意并继续", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_select);
                                binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                isAgree = true;
                                getLoginpermission();
                            }

                            @Override
                            public void dialogInnerBack() {
                            }
                        });
                    }
                    break;
                // Tapping the radio image flips the flag each time. Checked uses
                // public_radio_button_select and unchecked uses d_public_radio_unchecked, each
                // paired with its own button background.
                case R.id.login_bind_phonenum_agree_img://同意隐私政策、用户服务条款
                    if (isAgree) {
                        binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_10dp);
                        isAgree = false;
                    } else {
                        binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                        isAgree = true;
                    }
                    break;
            }
        }
    };

    //保存设备ID后登录
    private void getLoginpermission() {
        // An empty default means "no stored id". In that case a device id from Utils.getDeviceId
        // is saved under "DID" before logging in, so later reads find it. loginApp is called on
        // both branches.
        String did = SpUtil.getInstance().getString("DID", "");
        //判断是否为空
        if (!TextUtils.isEmpty(did) && did.length() != 0) {
            loginApp();
        } else {
            String deviceuniqueid = Utils.getDeviceId(BindPhoneNumActivity.this);
            SpUtil.getInstance().putString("DID", deviceuniqueid);
            loginApp();
        }
    }

    /**
     * @Description 手机号登录
     */
    private void loginApp() {
        // Only the phone number is trimmed. The code is sent exactly as typed, so surrounding
        // spaces reach the server.
        String phone = binding.loginBindPhonenumInputPhoneNumEt.getText().toString().trim();
        String verificationCode = binding.loginBindPhonenumInputVerificationCodeEt.getText().toString();
        // The checks run in order: empty phone, then phone format, then empty code. The first one
        // that fails shows a toast, and no request or loading dialog follows.
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast("请输入手机号");
        } else if (!CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(verificationCode)) {
            Utils.showToast("请输入验证码");
        } else {
            // Both onFailure and onSuccess dismiss this dialog, so every response path closes it.
            LoadingUtils.show(this, "");
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", verificationCode);
            map.put("openid", mOpenId);
            map.put("nickname", mNickName);

            OkGoUtils.httpPostRequest(this, "login/wechatBinding", true, map, new GsonResponseHandler<LoginAppBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    LoadingUtils.dismiss();
                    Utils.showToast(error_msg);
               }

                @Override
                public void onSuccess(int statusCode, LoginAppBean bean) {
                    LoadingUtils.dismiss();
                    if (bean.isSuccess()) {
                        // Stops the countdown so onTick and onFinish no longer touch the binding
                        // after the screen closes.
                        if (timer != null) {
                            timer.cancel();
                        }
                        String token = bean.getData().getToken();
                        // The header value is built with a lowercase prefix; for example, a token
                        // "abc" is stored as "bearer abc".
                        SpUtil.getInstance().putString("Authorization", "bearer " + token);
                        SpUtil.getInstance().putBoolean("islogin", true);
                        // The stored int comes from isAuthentication() on the response data.
                        SpUtil.getInstance().putInt("authentication", bean.getData().isAuthentication());

                        // The payload is a fresh Object, so observers can only react to the fact
                        // that a login happened, not to any value. finish() follows right after.
                        LiveDatabus.getInstance().withSticky("homejid").setValue(new Object());
                        finish();
                    } else {
                        // A rejection reported in the response body is shown inline instead of as
                        // a toast, and the screen stays open for another attempt.
                        binding.loginBindPhonenumErrorTv.setVisibility(View.VISIBLE);
                        binding.loginBindPhonenumErrorTv.setText(bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 获取短信验证码接口
     */
    private void sendSms() {
        String phoneNum = binding.loginBindPhonenumInputPhoneNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            Utils.showToast("请输入手机号");
        } else if (!CheckUtil.isMobileNO(phoneNum)) {
            Utils.showToast("请输入正确的手机号");
        } else {
            // Disabled before the request so repeated taps cannot send more codes. Failure and an
            // unsuccessful body re-enable it right away, while success leaves it locked until the
            // timer's onFinish.
            binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(false);

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("phone", phoneNum);
            hashMap.put("openid", mOpenId);
            OkGoUtils.httpPostRequest(BindPhoneNumActivity.this, "login/sendBingSms", true, hashMap, new GsonResponseHandler<SendSmsBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    Utils.showToast(error_msg);
                    binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(true);
                }

                @Override
                public void onSuccess(int statusCode, SendSmsBean bean) {
                    if (bean.isSuccess()) {
                        // The countdown starts only after the server confirms the send, so a
                        // failed send never locks the button for a minute.
                        timer.start();
                        Utils.showToast("验证码发送成功！请注意查收！");
                    } else {
                        binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(true);
                        Utils.showToast(bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * The 400 ms extra makes the first label read 60. CountDownTimer ticks once at start with
     * about 60400 ms left, and 60400 / 1000 = 60. With exactly 60000 ms, the few milliseconds
     * already elapsed would make the first label read 59.
     */
    private final CountDownTimer timer = new CountDownTimer(60400, 1000) {// 总时长约60秒，每秒执行onTick方法
        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining seconds are truncated by integer division, for example 45999 ms shows
            // 45, and the result is fed into the phone_code_button_count_down format string.
            binding.logtinBindPhonenumGetVerificationCodeTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // The button becomes tappable again and the get_code label returns once the full
            // interval has run out.
            binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(true);
            binding.logtinBindPhonenumGetVerificationCodeTv.setText(R.string.get_code);
        }
    };

    /**
     * @Description 同意隐私政策，用户协议SpanString
     */
    private void setPrivacyPolicyStyle(TextView textView) {
        // The spans use fixed character offsets into the layout's text: 0–7 toggles agreement,
        // 7–13 opens the privacy policy, and 14 to the end opens the user agreement, which leaves
        // character 13 plain. If the text has fewer than 14 characters, setSpan throws
        // IndexOutOfBoundsException.
        final SpannableStringBuilder spannableString = new SpannableStringBuilder(textView.getText());
        // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //匹配监听文字和颜色
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (isAgree) {
                    binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                    binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_10dp);
                    isAgree = false;
                } else {
                    binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_select);
                    binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.select_colorprimary_colorprimary_10dp);
                    isAgree = true;
                }
            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(BindPhoneNumActivity.this, WebComViewActivity.class);
                // WebComViewActivity receives the page address from Keys, a display title and
                // wv_type 1. The user-agreement span below passes the same extras with
                // Keys.App_Xieyi.
                intent.putExtra("url", Keys.App_Policy);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(BindPhoneNumActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Xieyi);
                intent.putExtra("title", "用户协议");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        }, 14, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //定义超链接颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_09)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 14, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //去掉链接下划线
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text is replaced only after all spans are attached, so the view never shows a
        // half-styled string.
        textView.setText(spannableString);
        //删除点击后的背景色
        textView.setHighlightColor(this.getResources().getColor(R.color.tran));
    }
}
