/*
 * Lets the user bind a bank card after agreeing to a consent dialog, with a phone verification
 * code as the last check. The code button checks the phone number, starts a 60-second countdown
 * and requests a code over GET. Pressing add validates name, card number, phone and code, then
 * posts them as a JSON string. Every handler reads the binding field set in getViewBinding, and a
 * successful post closes the screen.
 */
package com.brilevik.driver.activity.carwash;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.databinding.ActivityAddBankBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.util.HashMap;

public class AddBankActivity extends BaseActivity {
    private ActivityAddBankBinding binding;
    /**
     * The 60400 ms total puts the first tick near 60400 ms, which shows as 60 after integer
     * division by 1000; later ticks fall one second at a time toward 0.
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvCode.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));

        }

        // Makes the code button usable again once the countdown ends. A refused send enables it
        // earlier, in sendEms.
        @Override
        public void onFinish() {
            binding.tvCode.setClickable(true);
            binding.tvCode.setText(R.string.get_code);
        }
    };

    /**
     * Inflates the layout and keeps it in binding. Every listener, the timer and the network
     * callbacks read views through this field.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityAddBankBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // The add button never validates on its own. Only the confirm button of the consent dialog
        // reaches CheckBankCard, and declining does nothing.
        binding.tvAdd.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.showSensitivePermissionDialog(AddBankActivity.this, "我们将收集您的姓名、手机号、身份证、银行卡信息用于绑定银行卡。如果您拒绝该项授权，前述功能将无法正常使用。", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        CheckBankCard();
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        });
        // The button is disabled before any check so repeated taps cannot send twice. Each early
        // return enables it again, and it only stays disabled once the countdown and request have
        // started.
        binding.tvCode.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.tvCode.setClickable(false);
                String phone = binding.etPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Utils.showToast("请输入手机号");
                    binding.tvCode.setClickable(true);
                    return;
                }
                if (!CheckUtil.isMobileNO(phone)) {
                    Utils.showToast("请输入正确的手机号");
                    binding.tvCode.setClickable(true);
                    return;
                }
                // The countdown starts before the reply arrives, so its label changes even when
                // the send later fails.
                timer.start();
                sendEms(phone);
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from a stored value, or 75 when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("添加银行卡");
    }

    /**
     * Cancelling the timer stops later onTick or onFinish calls from writing to views of a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Each field is checked in order and the first empty one shows its own toast and stops. The
     * phone number is checked but not trimmed, and the request carries only the code, card number
     * and name.
     */
    public void CheckBankCard() {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast("请输入持卡人姓名");
            return;
        }
        String number = binding.etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            Utils.showToast("请输入银行卡号");
            return;
        }
        String phone = binding.etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast("请输入手机号");
            return;
        }
        String code = binding.etPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Utils.showToast("请输入验证码");
            return;
        }
        params.put("code", code);
        params.put("card_number", number);
        params.put("user_name", name);
        carWashUserWithDrawalChannel(params);
    }

    /**
     * Shows a loading indicator and posts the map as a JSON body. Code 0 shows the server message
     * and finishes, which returns to the list screen. A failed request only hides the indicator
     * and shows no message.
     */
    public void carWashUserWithDrawalChannel(HashMap<String, String> params) {
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "car_wash/user_withdrawal_channel", true, new Gson().toJson(params), new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onSuccess(int statusCode, ResponseBean responseBean) {
                LoadingUtils.dismiss();
                if (responseBean.getCode().intValue() == 0) {
                    Utils.showToast(responseBean.getMsg());
                    finish();
                } else {
                    Utils.showToast(responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
            }
        });
    }

    public void sendEms(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        OkGoUtils.httpGetRequest(this, "car_wash/phone_code", true, params, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onSuccess(int statusCode, SendSmsBean bean) {
                // A sent code leaves the button to the countdown's onFinish; a refused one enables
                // it at once.
                binding.tvCode.setClickable(bean.getCode() != 0);
                if (bean.getCode() == 0) {
                    Utils.showToast("验证码发送成功！请注意查收！");
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }

            // A failed send shows the error and makes the button clickable at once, while the
            // running countdown keeps updating its label.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                binding.tvCode.setClickable(true);
            }
        });
    }

}
