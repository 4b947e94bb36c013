/*
 * Lets the user set a new password by typing it twice. A shared TextWatcher enables the confirm
 * button only while both fields hold text, the eye icons switch each field between hidden and
 * visible, and confirming validates locally before posting both values. The button's clickable
 * state also guards against double submission. changePassword disables it first, and every path
 * except a successful reply re-enables it, while success closes the screen.
 */
package com.brilevik.driver.activity.mine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.bean.ModifypwdBean;
import com.brilevik.driver.databinding.ActivityEditPasswordBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

/**
 * 修改密码（设置页进入）：输入两次新密码后提交 driverUser/modify/pwd
 */
public class EditPasswordActivity extends BaseActivity {
    private ActivityEditPasswordBinding binding;
    /**
     * True while inputNewPwd masks its text. togglePassword returns the new value, and it must be
     * stored back here, or the next tap toggles the wrong way.
     */
    private boolean isPasswordText = true;
    /**
     * The same kind of flag for the confirmation field, kept separately so each eye toggles only
     * its own field.
     */
    private boolean isPasswordTextToo = true;

    /**
     * Every clickable view on this page shares this one listener, and the switch tells them apart
     * by id.
     */
    public View.OnClickListener clickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.new_pwd_cibfurm:
                    changePassword();
                    break;
                case R.id.show_new_pwd:
                    isPasswordText = togglePassword(binding.inputNewPwd, binding.newPwdEye, isPasswordText);
                    break;
                case R.id.show_new_pwd_too:
                    isPasswordTextToo = togglePassword(binding.inputNewPwdToo, binding.newPwdEyeToo, isPasswordTextToo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityEditPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarTitle.setText(getString(R.string.edit_pwd));
        binding.newPwdCibfurm.setOnClickListener(clickListener);
        binding.showNewPwd.setOnClickListener(clickListener);
        binding.showNewPwdToo.setOnClickListener(clickListener);
        // Starts unclickable because both fields are empty on entry. The watcher below turns it on
        // once both have text.
        binding.newPwdCibfurm.setClickable(false);
        // One watcher serves both fields and checks both on every change, so typing in either
        // field re-evaluates the button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 两个输入框都有内容时确定按钮才可点击
                if (binding.inputNewPwd.getText().toString().length() > 0 && binding.inputNewPwdToo.getText().toString().length() > 0) {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(true);
                } else {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.inputNewPwd.addTextChangedListener(watcher);
        binding.inputNewPwdToo.addTextChangedListener(watcher);
    }

    @Override
    public void initData() throws Exception {

    }

    /**
     * Shows the password when it is hidden and hides it when shown, with the eye to match; returns
     * whether it is hidden now.
     */
    private boolean togglePassword(EditText input, ImageView eye, boolean hidden) {
        if (hidden) {
            input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            eye.setImageResource(R.mipmap.d_public_password_show);
        } else {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            eye.setImageResource(R.mipmap.d_public_password_hide);
        }
        input.requestFocus();
        input.setSelection(input.getText().toString().length());//将光标移至文字末尾
        return !hidden;
    }

    private void changePassword() {
        // Disabled before any check, so a second tap cannot start a second request. Each early
        // return below re-enables it.
        binding.newPwdCibfurm.setClickable(false);
        // Both values are trimmed, so surrounding spaces are neither validated nor sent. For
        // example, " abc " and "abc" count as the same password.
        String newPwdStr = binding.inputNewPwd.getText().toString().trim();
        String confirmPwdStr = binding.inputNewPwdToo.getText().toString().trim();
        // Only the first field is checked for emptiness. An empty confirmation is caught by the
        // equality test below.
        if (TextUtils.isEmpty(newPwdStr)) {
            Utils.showToast(getResources().getString(R.string.intput_pwd));
            binding.newPwdCibfurm.setClickable(true);
            return;
        }
        //判断密码格式是否正确
        if (!CheckUtil.isPasswordFormat(newPwdStr)) {
            Utils.showToast(getResources().getString(R.string.wrong_pwd));
            binding.newPwdCibfurm.setClickable(true);
            return;
        }
        // This runs after the format check, so a badly formed first entry followed by a different
        // second entry gets the format message, not the mismatch message.
        if (!newPwdStr.equals(confirmPwdStr)) {
            Utils.showToast("两次输入密码不一致");
            binding.newPwdCibfurm.setClickable(true);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("password", newPwdStr);
        // The confirmation goes along as verify_password, and by this point it is known to equal
        // password.
        params.put("verify_password", confirmPwdStr);
        OkGoUtils.httpPostRequest(this, "driverUser/modify/pwd", true, params, new GsonResponseHandler<ModifypwdBean>() {
            @Override
            public void onFailure(int code, String error) {
                Utils.showToast(error);
                binding.newPwdCibfurm.setClickable(true);
            }

            @Override
            public void onSuccess(int code, ModifypwdBean response) {
                Utils.showToast(response.getMsg());
                // The server's message is shown in both cases. Only success closes the screen;
                // otherwise the button is re-enabled for another try.
                if (response.isSuccess()) {
                    finish();
                } else {
                    binding.newPwdCibfurm.setClickable(true);
                }
            }
        });
    }
}
