/*
 * Lets the user change the account's phone number by entering a new number, requesting an SMS code
 * for it, typing the code and submitting both. sendSms checks the number and POSTs it to
 * "login/sendLoginSms". On success the shared timer relabels the code button every second and
 * makes it clickable again when it finishes. modifyPhoneData PUTs phone and code to
 * "driverUser/modify/phone" and ends in Utils.memberExit on success. Server-side rejections from
 * either request appear in a one-button dialog. binding is assigned only in getViewBinding, so
 * that must run before any other method touches the views.
 */
package com.brilevik.driver.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.ModifypwdBean;
import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.databinding.ActivityEditPhoneBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

public class EditPhoneActivity extends BaseActivity {
    private ActivityEditPhoneBinding binding;

    /**
     * Routes clicks by view id; the phone text is trimmed before sendSms validates it, so
     * surrounding spaces never fail the format check.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.edit_phone_next_tv:
                    modifyPhoneData();
                    break;
                case R.id.edit_phone_code_get_tv:
                    sendSms(binding.editPhoneEt.getText().toString().trim());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs 60400 ms with 1000 ms ticks; the first tick fires almost at once, so 60400 / 1000 gives
     * a first label of 60, and integer division truncates later values (for example 59950 ms shows
     * 59).
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.editPhoneCodeGetTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the button's clickable state and default label, ending the lock that
            // sendSms set on a successful send.
            binding.editPhoneCodeGetTv.setClickable(true);
            binding.editPhoneCodeGetTv.setText(R.string.get_code);
        }
    };

    /**
     * Requires a non-empty trimmed code before sending; the phone value goes out trimmed as
     * entered, since format checking happens only in sendSms.
     */
    private void modifyPhoneData() {
        if (TextUtils.isEmpty(binding.editPhoneCodeEt.getText().toString().trim())) {
            Utils.showToast("请输入验证码");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", binding.editPhoneEt.getText().toString().trim());
        params.put("code", binding.editPhoneCodeEt.getText().toString().trim());

        // The loading indicator is dismissed in both callbacks, so each outcome of the PUT clears
        // it.
        LoadingUtils.show(EditPhoneActivity.this, "");

        OkGoUtils.httpPutRequest(this, "driverUser/modify/phone", true, params, new GsonResponseHandler<ModifypwdBean>() {
            @Override
            public void onSuccess(int code, ModifypwdBean response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    Utils.showToast(response.getMsg());
                    Utils.memberExit(EditPhoneActivity.this,"0");
                } else {
                    // Each '=' in the server message becomes a line break, so "a=b" is shown as
                    // two lines in the dialog.
                    String modifyPhoneMsg = response.getMsg().replace("=","\n");
                    // The callback is empty, so the OK button only closes the dialog.
                    showCommonOneBtnTitleDialog(EditPhoneActivity.this, modifyPhoneMsg, new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {

                        }
                    });

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingUtils.dismiss();
                Utils.showToast(msg);
            }
        });
    }

    private void sendSms(String phoneNumber) {
        // The button is disabled before validation so repeated taps can't queue more requests.
        // Each early return below re-enables it.
        binding.editPhoneCodeGetTv.setClickable(false);
        if (TextUtils.isEmpty(phoneNumber)) {
            Utils.showToast("请输入手机号");
            binding.editPhoneCodeGetTv.setClickable(true);
            return;
        }
        if (!CheckUtil.isMobileNO(phoneNumber)) {
            Utils.showToast("请输入正确的手机号");
            binding.editPhoneCodeGetTv.setClickable(true);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);
        OkGoUtils.httpPostRequest(this, "login/sendLoginSms", true, params, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onSuccess(int code, SendSmsBean response) {
                // On success the button stays unclickable until the timer's onFinish; on a
                // rejection it becomes clickable again at once.
                binding.editPhoneCodeGetTv.setClickable(!response.isSuccess());
                if (response.isSuccess()) {
                    timer.start();
                    Utils.showToast("验证码发送成功！请注意查收！");
                } else {
                    binding.editPhoneCodeGetTv.setClickable(true);
                    String sendCodeMsg = response.getMsg().replace("=","\n");
                    showCommonOneBtnTitleDialog(EditPhoneActivity.this, sendCodeMsg, new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {

                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure re-enables the button without starting the countdown, so the
                // user can retry immediately.
                Utils.showToast(msg);
                binding.editPhoneCodeGetTv.setClickable(true);
            }
        });
    }

    @Override
    public void initView() throws Exception {
        //状态栏高度
        int statusBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);

        // 设置状态栏高度
        binding.statusBarLl.getLayoutParams().height = statusBarHeight;

        // The left toolbar button only finishes the activity; nothing is saved.
        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("修改手机号");
        binding.toolBar.toolbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.editPhoneCodeGetTv.setOnClickListener(clickListener);
        binding.editPhoneNextTv.setOnClickListener(clickListener);
    }

    @Override
    public void initData() throws Exception {

        // In onTextChanged, s and editPhoneCodeEt's text are the same content, so the Next button
        // becomes active exactly when the code field is non-empty. It is already clickable before
        // any typing, because setOnClickListener in initView makes it clickable, which is why
        // modifyPhoneData repeats the empty check.
        binding.editPhoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0 && binding.editPhoneCodeEt.getText().toString().length() > 0) {
                    binding.editPhoneNextTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    binding.editPhoneNextTv.setClickable(true);
                } else {
                    binding.editPhoneNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.editPhoneNextTv.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer = null;
    }

    /**
     * Builds a modal dialog that ignores back presses and outside touches. Only the close icon or
     * the OK button dismisses it, and OK runs the caller's callback before cancelling.
     */
    public void showCommonOneBtnTitleDialog(Activity activity, String message, Utils.OnOneBtnDialogClick onDialogClick) {
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_change_phone_msg_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ((TextView) view.findViewById(R.id.change_phone_msg_tv)).setText(message);

        view.findViewById(R.id.close_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        view.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();

            }
        });
    }

    @Override
    public ViewBinding getViewBinding() {
        // The only place binding is assigned.
        binding = ActivityEditPhoneBinding.inflate(getLayoutInflater());
        return binding;
    }
}
