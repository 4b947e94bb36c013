/*
 * Runs a two-step password recovery screen. Step one takes a phone number, asks
 * "login/sendLoginSms" to text a code, then checks the phone and code with "login/getpwd". On
 * success it saves the returned token under "Authorization" and shows step two. Step two posts the
 * new password pair to "driverUser/modify/pwd" and closes the activity when the server accepts it.
 * The activity and both nested fragments share the transaction field and currentFragment; the
 * fragments cast their host to this class to switch steps and set the toolbar title.
 */
package com.brilevik.driver.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.ModifypwdBean;
import com.brilevik.driver.bean.SendSmsBean;
import com.brilevik.driver.bean.getPwdBean;
import com.brilevik.driver.databinding.ActivityForgetBinding;
import com.brilevik.driver.databinding.FragmentForgetPwdOneBinding;
import com.brilevik.driver.databinding.FragmentSecondStepForgetPwdBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CheckUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.util.HashMap;

/**
 * Hosts both steps in one container (act_forget_pwd). The toolbar arrow and the system back key
 * each pick which step to return to, so a change to the step order must update both.
 */
public class ForgetPasswordActivity extends BaseActivity {

    /**
     * Each step switch starts a new transaction here, because a FragmentTransaction can be
     * committed only once.
     */
    private FragmentTransaction transaction;
    /**
     * Created with the activity and reused for its lifetime, so the getters always return the same
     * instances that initView added.
     */
    private FirstStepForgetPwd firstStepForgetPwd = new FirstStepForgetPwd();
    private SecondStepForgetPwd secondStepForgetPwd = new SecondStepForgetPwd();
    /**
     * Written by the fragments rather than by this class; onBackPressed compares it by reference
     * with secondStepForgetPwd.
     */
    public Fragment currentFragment;
    private ActivityForgetBinding binding;

    public SecondStepForgetPwd getSecondStepFragment() {
        return secondStepForgetPwd;
    }

    public FragmentTransaction getTransaction() {
        return transaction;
    }

    /**
     * Returns its argument so callers can store and chain in one expression, as in
     * setTransaction(...beginTransaction()).
     */
    public FragmentTransaction setTransaction(FragmentTransaction t) {
        this.transaction = t;
        return t;
    }

    public FirstStepForgetPwd getFirstStepFragment() {
        return firstStepForgetPwd;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Assigns the binding as a side effect of returning it; initView and setTitle read the
        // field afterwards.
        return binding = ActivityForgetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() throws Exception {
        // Sizes the status bar spacer from the stored "statusbarhight" value, falling back to 75
        // when nothing has been stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText(R.string.forget_pwd);
        binding.toolBar.toolbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // If step two is showing, the back arrow returns to step one. Otherwise it clears
                // the phone and code fields and closes the screen.
                if (id == R.id.toolbar_left_btn && !getSecondStepFragment().isHidden()) {
                    // The arrow decides by isHidden() on the fragments, not by currentFragment as
                    // onBackPressed does.
                    setTransaction(getSupportFragmentManager().beginTransaction());
                    getTransaction().show(getFirstStepFragment()).hide(getSecondStepFragment()).commit();
                } else if (id == R.id.toolbar_left_btn && !getFirstStepFragment().isHidden()) {
                    ((TextView) getFirstStepFragment().requireView().findViewById(R.id.forget_pwd_phone_et)).setText("");
                    ((TextView) getFirstStepFragment().requireView().findViewById(R.id.forget_pwd_code_et)).setText("");
                    finish();
                }
            }
        });
        // Both steps are added once to the same container and switched only with show and hide, so
        // their views, typed text and a running countdown survive moving between steps. Copies the
        // system restored on recreation are removed first, so each step is there once.
        transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FirstStepForgetPwd || fragment instanceof SecondStepForgetPwd) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.act_forget_pwd, firstStepForgetPwd);
        transaction.add(R.id.act_forget_pwd, secondStepForgetPwd);
        transaction.show(firstStepForgetPwd).hide(secondStepForgetPwd).commit();
    }

    @Override
    public void initData() throws Exception {
    }

    @Override
    public void onBackPressed() {
        // currentFragment is written by step one's initView and each step's onHiddenChanged. Back
        // from step two returns to step one instead of leaving.
        if (currentFragment == secondStepForgetPwd) {
            // Only switches visibility; step two's onHiddenChanged then clears its password fields
            // and points currentFragment back at step one.
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(firstStepForgetPwd).hide(secondStepForgetPwd).commit();
        } else {
            ((TextView) firstStepForgetPwd.requireView().findViewById(R.id.forget_pwd_phone_et)).setText("");
            ((TextView) firstStepForgetPwd.requireView().findViewById(R.id.forget_pwd_code_et)).setText("");
            // Clearing the fields first means a step one instance that is kept in memory does not
            // show stale input when reused; the default back then closes the screen.
            super.onBackPressed();
        }
    }

    public void setTitle(String title) {
        // Steps the system restored attach in super.onCreate, before the binding exists; initView
        // sets the title then.
        if (binding != null) {
            binding.toolBar.toolbarTitle.setText(title);
        }
    }

    /**
     * Step one: collects the phone number and SMS code, sends the code request and verifies both
     * before moving to step two.
     */
    @SuppressLint("ValidFragment")
    public static class FirstStepForgetPwd extends BaseFragment {
        private FragmentForgetPwdOneBinding binding;

        //一分钟倒计时
        private CountDownTimer timer = new CountDownTimer(60 * 1000 + 400, 1000) {
            // The timer runs for 60,400 ms rather than 60,000 ms, so the first tick divides to 60
            // s (e.g. 60,390 / 1000 = 60) instead of 59. The isAdded check keeps getString and
            // getResources from running on a detached fragment.
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    binding.forgetPwdCodeGetTv.setText(String.format(getString(R.string.phone_code_button_count_down1), millisUntilFinished / 1000));
                    binding.forgetPwdCodeGetTv.setTextColor(getResources().getColor(R.color.color_grey_14));
                }
            }

            // Re-enables the get-code button that sendResMsg disabled; this is its only path back
            // to clickable after a successful send.
            @Override
            public void onFinish() {
                binding.forgetPwdCodeGetTv.setClickable(true);
                binding.forgetPwdCodeGetTv.setText(R.string.get_code);
                binding.forgetPwdCodeGetTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        public View.OnClickListener clickListener = new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                switch (view.getId()) {
                    case R.id.forget_pwd_code_get_tv:
                        sendResMsg();
                        break;
                    case R.id.forget_pwd_code_next_tv:
                        toNext();
                        break;
                }
            }
        };

        /**
         * Sets the toolbar title on every attach; setTitle skips the call while the activity
         * binding is still null.
         */
        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            BaseActivity activity = (BaseActivity) context;
            ((ForgetPasswordActivity) activity).setTitle(activity.getString(R.string.forget_pwd));
        }

        /**
         * Marks step one as current for onBackPressed. The next button starts with the "02"
         * background, and the two watchers below switch it to the full-colour drawable only while
         * both fields are non-empty.
         */
        @Override
        public void initView() throws Exception {
            ForgetPasswordActivity host = (ForgetPasswordActivity) requireActivity();
            host.currentFragment = host.getFirstStepFragment();
            binding.forgetPwdCodeGetTv.setOnClickListener(clickListener);
            binding.forgetPwdCodeNextTv.setOnClickListener(clickListener);
            // The background is only a visual hint: the next button stays clickable, and toNext
            // does the real validation.
            binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
            binding.forgetPwdPhoneEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the code field, because s holds only the phone text. For example,
                    // phone "13800000000" with an empty code keeps the "02" background.
                    if (s.length() > 0 && binding.forgetPwdCodeEt.getText().toString().length() > 0) {
                        binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    } else {
                        binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.forgetPwdCodeEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Mirrors the phone watcher; the two must agree or the hint would depend on
                    // which field was typed last.
                    if (s.length() > 0 && binding.forgetPwdPhoneEt.getText().toString().length() > 0) {
                        binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    } else {
                        binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void initData() throws Exception {

        }

        /**
         * Step one is hidden only by toNext's success switch, so hiding means step two is now
         * visible.
         */
        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (hidden) {
                ForgetPasswordActivity host = (ForgetPasswordActivity) requireActivity();
                host.currentFragment = host.getSecondStepFragment();
            }
        }

        /**
         * Cancels the countdown so it stops ticking and touching the binding after the fragment is
         * gone.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            timer.cancel();
        }

        @Override
        public ViewBinding createViewBinding(ViewGroup container) {
            return binding = FragmentForgetPwdOneBinding.inflate(getLayoutInflater(), container, false);
        }

        /**
         * An empty phone shows a toast and sends nothing; a phone that fails CheckUtil.isMobileNO
         * returns early. Otherwise the button is locked before posting so repeated taps cannot
         * send several requests.
         */
        private void sendResMsg() {
            String phone = binding.forgetPwdPhoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Utils.showToast(getString(R.string.input_phone_num));

            } else {
                if (!CheckUtil.isMobileNO(phone)) {
                    Utils.showToast(getString(R.string.input_right_phone_num));
                    return;
                }
                binding.forgetPwdCodeGetTv.setClickable(false);
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", phone);
                // The handler's callbacks use the fragment's binding, so they assume the view
                // still exists when the response arrives.
                OkGoUtils.httpPostRequest(getActivity(), "login/sendLoginSms", true, params, new GsonResponseHandler<SendSmsBean>() {

                    @Override
                    public void onFailure(int code, String error) {
                        Utils.showToast(error);
                        binding.forgetPwdCodeGetTv.setClickable(true);

                    }

                    @Override
                    public void onSuccess(int code, SendSmsBean response) {
                        // On success the button stays disabled and the countdown takes over; on a
                        // server refusal it is released at once so the user can retry.
                        if (response.isSuccess()) {
                            timer.start();
                            Utils.showToast("验证码发送成功！请注意查收！");
                        } else {
                            Utils.showToast(response.getMsg());
                            binding.forgetPwdCodeGetTv.setClickable(true);
                        }

                    }

                });
            }
        }

        /**
         * Checks in order: phone present, phone format, code present, code exactly 6 characters.
         * Only then does it post the phone and code. For example, code "12345" stops with
         * input_code_error and sends no request.
         */
        private void toNext() {
            String phone = binding.forgetPwdPhoneEt.getText().toString().trim();
            String code = binding.forgetPwdCodeEt.getText().toString().trim();
            // After trim, isEmpty and length() == 0 are the same test; whitespace-only input
            // counts as empty.
            if (TextUtils.isEmpty(phone) || phone.length() == 0) {
                Utils.showToast(getString(R.string.input_phone_num));
                return;
            } else {
                if (!CheckUtil.isMobileNO(phone)) {
                    Utils.showToast(getString(R.string.input_right_phone_num));
                    return;
                }
            }
            if (TextUtils.isEmpty(code) || code.length() == 0) {
                Utils.showToast(getString(R.string.input_code));
                return;
            }
            if (code.length() != 6) {
                Utils.showToast(getString(R.string.input_code_error));
                return;
            }
            // Locked for the request; both the failure and the success callbacks unlock it.
            binding.forgetPwdCodeNextTv.setClickable(false);
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("code", code);
            OkGoUtils.httpPostRequest(getActivity(), "login/getpwd", true, params, new GsonResponseHandler<getPwdBean>() {
                @Override
                public void onFailure(int code, String error) {
                    Utils.showToast(error);
                    binding.forgetPwdCodeNextTv.setClickable(true);

                }

                @Override
                public void onSuccess(int code, getPwdBean response) {
                    // Unlocked before checking isSuccess, so a rejected code lets the user edit
                    // and press next again.
                    binding.forgetPwdCodeNextTv.setClickable(true);
                    if (response.isSuccess()) {
                        // Stores the token with a "bearer " prefix; the step two request sends
                        // only the two passwords, without phone or code.
                        SpUtil.getInstance().putString("Authorization", "bearer " + response.getData().getToken());
                        ForgetPasswordActivity host = (ForgetPasswordActivity) requireActivity();
                        host.setTransaction(host.getSupportFragmentManager().beginTransaction());
                        // Hiding step one fires its onHiddenChanged, which makes step two current
                        // for the back key.
                        host.getTransaction().show(host.getSecondStepFragment()).hide(host.getFirstStepFragment()).commit();
                    } else {
                        Utils.showToast(response.getMsg());
                    }

                }
            });

        }
    }


    /**
     * Step two: takes the new password twice, with separate show/hide toggles, and submits it.
     */
    @SuppressLint("ValidFragment")
    public static class SecondStepForgetPwd extends BaseFragment {
        private FragmentSecondStepForgetPwdBinding binding;
        /**
         * True means the field is in masked mode, so the next eye click reveals it; each field has
         * its own flag.
         */
        private boolean isPasswordText = true;
        private boolean isPasswordTextToo = true;
        public View.OnClickListener clickListener = new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                switch (view.getId()) {
                    case R.id.new_pwd_cibfurm:
                        changePassByPhone();
                        break;
                    case R.id.show_new_pwd:
                        // The else-if condition is always true when reached, so each click
                        // alternates between visible-password and masked text input.
                        if (isPasswordText) {
                            binding.inputNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            binding.newPwdEye.setImageResource(R.mipmap.d_public_password_show);
                            isPasswordText = false;
                        } else if (!isPasswordText) {
                            binding.inputNewPwd.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            binding.newPwdEye.setImageResource(R.mipmap.d_public_password_hide);
                            isPasswordText = true;
                        }
                        // Changing the input type can move the cursor, so focus and selection are
                        // set again after the switch.
                        binding.inputNewPwd.requestFocus();
                        binding.inputNewPwd.setSelection(binding.inputNewPwd.getText().toString().length());
                        binding.inputNewPwd.requestFocus();
                        break;
                    case R.id.show_new_pwd_too:
                        if (isPasswordTextToo) {
                            binding.inputNewPwdToo.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_show);
                            isPasswordTextToo = false;
                        } else if (!isPasswordTextToo) {
                            binding.inputNewPwdToo.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_hide);
                            isPasswordTextToo = true;
                        }
                        binding.inputNewPwdToo.requestFocus();
                        binding.inputNewPwdToo.setSelection(binding.inputNewPwdToo.getText().toString().length());//将光标移至文字末尾
                        binding.inputNewPwdToo.requestFocus();

                        break;
                }
            }
        };

        /**
         * Locks the confirm button first, then releases it on each validation failure: empty
         * password, a password that fails CheckUtil.isPasswordFormat, or confirmation not equal.
         * For example, "abc123" vs "abc124" fails the equality check after trim.
         */
        private void changePassByPhone() {
            binding.newPwdCibfurm.setClickable(false);
            String phoneNewPwdStr = binding.inputNewPwd.getText().toString().trim();
            String phoneConfrimNewPwdStr = binding.inputNewPwdToo.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNewPwdStr) || phoneNewPwdStr.length() == 0) {
                Utils.showToast(getActivity().getResources().getString(R.string.intput_pwd));
                binding.newPwdCibfurm.setClickable(true);
            } else {
                //判断密码格式是否正确
                if (!CheckUtil.isPasswordFormat(phoneNewPwdStr)) {
                    Utils.showToast(getActivity().getResources().getString(R.string.wrong_pwd));
                    binding.newPwdCibfurm.setClickable(true);
                } else {
                    // The comparison is done after trimming both fields, so leading or trailing
                    // spaces do not count as a difference.
                    if (!phoneNewPwdStr.equals(phoneConfrimNewPwdStr)) {
                        Utils.showToast("两次输入密码不一致");
                        binding.newPwdCibfurm.setClickable(true);
                    } else {
                        // Both keys are sent although they are equal at this point.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("password", phoneNewPwdStr);
                        params.put("verify_password", phoneConfrimNewPwdStr);
                        OkGoUtils.httpPostRequest(getActivity(), "driverUser/modify/pwd", true, params, new GsonResponseHandler<ModifypwdBean>() {
                            @Override
                            public void onFailure(int code, String error) {
                                Utils.showToast(error);
                                binding.newPwdCibfurm.setClickable(true);
                            }

                            @Override
                            public void onSuccess(int code, ModifypwdBean response) {
                                // Success shows the server message and finishes the host activity,
                                // which ends the whole flow.
                                if (response.isSuccess()) {
                                    Utils.showToast(response.getMsg());
                                    getActivity().finish();
                                } else {
                                    Utils.showToast(response.getMsg());
                                }

                            }
                        });
                    }
                }

            }
        }

        /**
         * Sets the toolbar to edit_pwd when attached. Both steps attach during initView's
         * transaction, so the title follows attach order rather than which step is visible.
         */
        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            BaseActivity activity = (BaseActivity) context;
            ((ForgetPasswordActivity) activity).setTitle(activity.getString(R.string.edit_pwd));
        }

        @Override
        public void initView() throws Exception {
            // Step two starts hidden, so this leaves currentFragment (read by onBackPressed) to
            // step one; it changes when a step hides (onHiddenChanged).
            binding.newPwdCibfurm.setOnClickListener(clickListener);
            binding.showNewPwd.setOnClickListener(clickListener);
            binding.showNewPwdToo.setOnClickListener(clickListener);
            binding.inputNewPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Unlike step one, these watchers also toggle clickability, so the confirm
                    // button works only while both password fields have text.
                    if (s.length() > 0 && binding.inputNewPwdToo.getText().toString().length() > 0) {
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
            });
            binding.inputNewPwdToo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0 && binding.inputNewPwd.getText().toString().length() > 0) {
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
            });
        }

        @Override
        public void initData() throws Exception {

        }

        /**
         * Clearing on hide means returning to step one and coming back shows empty password
         * fields; it then points currentFragment back to step one.
         */
        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (hidden) {
                // Emptying the fields also fires the watchers above, which disable the confirm
                // button.
                binding.inputNewPwd.setText("");
                binding.inputNewPwdToo.setText("");
                ForgetPasswordActivity host = (ForgetPasswordActivity) requireActivity();
                host.currentFragment = host.getFirstStepFragment();
            }
        }

        /**
         * Inflates with attachToParent false; the binding field is set here and used by every
         * handler in this step.
         */
        @Override
        public ViewBinding createViewBinding(ViewGroup container) {
            return binding = FragmentSecondStepForgetPwdBinding.inflate(getLayoutInflater(), container, false);
        }
    }
}
