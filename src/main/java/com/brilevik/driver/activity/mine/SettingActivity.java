/*
 * Runs the settings screen: password change, cache clearing, font scale, app update, logout and
 * account deletion, all dispatched from one click listener wired in initView. initData fills in
 * the cache size, a version label and the stored driver id, then calls version/data to decide
 * whether the update badge shows. The font dialog shares mSelectedFontSizeScale between its option
 * rows and its OK button, which hands the value to IApp.setAppFontSize. Logout and account
 * deletion both post to the server and, on a successful response, end the session through
 * Utils.memberExit with "0".
 */
package com.brilevik.driver.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.VersionDataBean;
import com.brilevik.driver.databinding.ActivitySettiongBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.CacheDataManager;
import com.brilevik.driver.util.DensityUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.UpdateAppUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.permission.PermissionInterceptor;

import java.util.HashMap;
import java.util.List;

public class SettingActivity extends BaseActivity {



    /**
     * Assigned only in getViewBinding and read by every method and static helper that touches the
     * views.
     */
    private ActivitySettiongBinding binding;

    /**
     * Holds the last font option picked in this activity. It starts at 0f (no choice), which
     * IApp.setAppFontSize ignores, so OK without a choice keeps the current scale.
     */
    private float mSelectedFontSizeScale = 0f;


    /**
     * Posts an empty body to driverUser/logoff behind the loading overlay. A response that parses
     * but reports failure only dismisses the overlay, with no toast; a request failure toasts the
     * error message.
     */
    private void userDel(){
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(this, "driverUser/logoff",true, new HashMap<String, Object>(), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_message) {
                Utils.showToast(error_message);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    Utils.showToast(bean.getMsg());
                    Utils.memberExit(SettingActivity.this,"0");
                }
            }
        });
    }

    /**
     * One listener for all setting rows and the toolbar back button; each case matches a view id
     * registered in initView.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edit_pwd_rl://修改密码
                    startActivity(new Intent(SettingActivity.this, EditPasswordActivity.class));
                    break;
                case R.id.clear_cache_rl://清除缓存
                    // Cache clearing requests MANAGE_EXTERNAL_STORAGE, with the interceptor
                    // carrying the permission_to_cache text. Nothing is cleared unless every
                    // requested permission was granted.
                    XXPermissions.with(SettingActivity.this)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .interceptor(
                                    new PermissionInterceptor(getResources().getString(R.string.permission_to_cache))
                            )
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (!all) {
                                        return;
                                    }
                                        // Resets a set of stored preferences to fixed defaults
                                        // before deleting cached files: the strings are emptied,
                                        // mode and second go to 0, and status goes to 2.
                                        SpUtil.getInstance().putString("acfilepaht","");
                                        SpUtil.getInstance().putString("activityurl","");
                                        SpUtil.getInstance().putInt("mode",0);
                                        SpUtil.getInstance().putInt("second",0);
                                        SpUtil.getInstance().putInt("status",2);
                                        SpUtil.getInstance().putString("link","");
                                        SpUtil.getInstance().putString("img_type","");
                                        SpUtil.getInstance().putString("voice","");
                                        // Derived from the screen height: on a screen 2400 px tall
                                        // this stores 2100.
                                        SpUtil.getInstance().putInt("ad_img_height", IApp.screenHeight - 300);
                                    // Clears the app cache through CacheDataManager and then the
                                    // WebView cache through QbSdk, before the size label is
                                    // recomputed.
                                    CacheDataManager.clearAllCache(SettingActivity.this);
                                    QbSdk.clearAllWebViewCache(SettingActivity.this, true);
                                    Utils.showToast(getString(R.string.cache_success));
                                    try {
                                        // Re-reads the total so the row shows what remains.
                                        // getTotalCacheSize throws a checked exception, which this
                                        // callback wraps as an unchecked one.
                                        getBinding(SettingActivity.this).cacheTv.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            });
                    break;
                case R.id.font_size_rl://字体设置
                    showSetFontSizeDialog(SettingActivity.this);
                    break;
                case R.id.logout_tv_btn:
                    startLogout(SettingActivity.this);
                    break;

                case R.id.update_app_rl://升级
                    // Manual update check through UpdateAppUtil, separate from the badge logic in
                    // getUpdate.
                    UpdateAppUtil.getInstance().getUpdate(true,SettingActivity.this);
                    break;
                case R.id.close_account_tv_btn://注销
                    // Deletion only starts from the confirm button; the cancel side does nothing.
                    Utils.showCommonTitleDialog(SettingActivity.this,false,"温馨提示", "您的账号即将注销，注销后您将无法使用示例货运服务，是否注销？", " 取消 "," 确认 ", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            startAccountDeletion(SettingActivity.this);
                        }
                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    break;
                case R.id.toolbar_exit_btn://返回
                    finish();
                    break;
            }
        }
    };

    /**
     * Fetches version/data with id 1 and shows the update badge only when Utils.isUpdate reports
     * the returned code as newer. An unsuccessful response leaves the badge as laid out, and a
     * request failure only toasts.
     */
    public void getUpdate() {
        HashMap<String, Object> urlParams = new HashMap<>();
        urlParams.put("id","1");
        OkGoUtils.httpGetRequest(this, "version/data", true, urlParams,new GsonResponseHandler<VersionDataBean>(){
            @Override
            public void onSuccess(int statusCode, VersionDataBean entity) {
                if (entity.isSuccess()) {
                    try {
                        if (Utils.isUpdate(SettingActivity.this,entity.getData().getCode())){
                            getBinding(SettingActivity.this).versionCodeClickTvBtn.setVisibility(View.VISIBLE);
                        }else{
                            getBinding(SettingActivity.this).versionCodeClickTvBtn.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_message) {
                Utils.showToast(error_message);
            }
        });
    }

    @Override
    public void initData() throws Exception {
        // The cache size is computed synchronously when the screen initialises and again after
        // each clear.
        binding.cacheTv.setText(CacheDataManager.getTotalCacheSize(this));
        // The version label is IApp.SERVER_BODY_ADDRESS[2] followed by the installed version name.
        binding.versionCodeTv.setText(IApp.SERVER_BODY_ADDRESS[2]+Utils.getVersionName(this));
        //显示用户id
        String dirverId = SpUtil.getInstance().getString("jid","");
        // An empty or missing "jid" leaves tvId with its layout text.
        if(!TextUtils.isEmpty(dirverId)){
            binding.tvId.setText(dirverId);
        }

        // The update check is started last, after the local labels are filled.
        getUpdate();
    }

    @Override
    public void initView() throws Exception {
        //获取状态栏高度进行状态栏适配
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        // Sizes the status-bar spacer from the stored height, with 75 when none has been saved.
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("设置");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.editPwdRl.setOnClickListener(clickListener);
        binding.clearCacheRl.setOnClickListener(clickListener);
        binding.logoutTvBtn.setOnClickListener(clickListener);
        binding.closeAccountTvBtn.setOnClickListener(clickListener);
        binding.fontSizeRl.setOnClickListener(clickListener);
        binding.updateAppRl.setOnClickListener(clickListener);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The field is assigned while returning, so binding stays null until this has run;
        // initView and initData both depend on it.
        return binding = ActivitySettiongBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds a new dialog on each call, marks the circle for the current app scale, and previews a
     * sample at that scale. Tapping a row only sets mSelectedFontSizeScale and updates the
     * preview; nothing is applied until OK. The field outlives the dialog, so a choice made before
     * Cancel is still what a later OK applies if no new row is tapped.
     */
    public void showSetFontSizeDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_font_size, null);
        dialog.setContentView(view);
        // Touching outside does not dismiss, so the dialog closes only through Cancel or OK.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView largeFontImg = (ImageView) view.findViewById(R.id.large_font_img);
        ImageView middleFontImg = (ImageView) view.findViewById(R.id.middle_font_img);
        ImageView standardFontImg = (ImageView) view.findViewById(R.id.standard_font_img);
        ImageView smallFontImg = (ImageView) view.findViewById(R.id.small_font_img);
        final TextView fontSampleTv = (TextView) view.findViewById(R.id.font_sample_tv);
        float fontSizeScale = IApp.getFontScale();
        // Exact float comparison, so only a stored scale of exactly 0.9f, 1.0f, 1.1f or 1.2f marks a
        // circle. Any other value leaves the circles as laid out.
        if (fontSizeScale == 1.0f) {
            largeFontImg.setImageResource(R.mipmap.noselect_circle);
            middleFontImg.setImageResource(R.mipmap.noselect_circle);
            standardFontImg.setImageResource(R.mipmap.selected_circle);
            smallFontImg.setImageResource(R.mipmap.noselect_circle);
        } else if (fontSizeScale == 1.2f) {
            largeFontImg.setImageResource(R.mipmap.selected_circle);
            middleFontImg.setImageResource(R.mipmap.noselect_circle);
            standardFontImg.setImageResource(R.mipmap.noselect_circle);
            smallFontImg.setImageResource(R.mipmap.noselect_circle);
        } else if (fontSizeScale == 1.1f) {
            largeFontImg.setImageResource(R.mipmap.noselect_circle);
            middleFontImg.setImageResource(R.mipmap.selected_circle);
            standardFontImg.setImageResource(R.mipmap.noselect_circle);
            smallFontImg.setImageResource(R.mipmap.noselect_circle);
        } else if (fontSizeScale == 0.9f) {
            largeFontImg.setImageResource(R.mipmap.noselect_circle);
            middleFontImg.setImageResource(R.mipmap.noselect_circle);
            standardFontImg.setImageResource(R.mipmap.noselect_circle);
            smallFontImg.setImageResource(R.mipmap.selected_circle);
        }

        // Converts 15 sp to pixels and back, truncates the result to an int and multiplies it by
        // the scale; setTextSize takes sp. If the round trip gives 15, a scale of 1.1 previews at
        // 16.5 sp, while a round trip that lands just under 15 truncates to 14.
        fontSampleTv.setTextSize(fontSizeScale * (int) DensityUtils.px2sp(SettingActivity.this, DensityUtils.sp2px(SettingActivity.this, 15)));
        //=========================================字体大小选择=========================================
        //最大字体
        view.findViewById(R.id.large_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each option row sets all four circles, so exactly one is marked after any tap,
                // whatever the starting state.
                largeFontImg.setImageResource(R.mipmap.selected_circle);
                middleFontImg.setImageResource(R.mipmap.noselect_circle);
                standardFontImg.setImageResource(R.mipmap.noselect_circle);
                smallFontImg.setImageResource(R.mipmap.noselect_circle);
                // Large maps to 1.2, middle to 1.1, standard to 1.0 and small to 0.9; the same
                // literals are compared when the dialog opens.
                mSelectedFontSizeScale = 1.2f;
                fontSampleTv.setTextSize(mSelectedFontSizeScale * (int) DensityUtils.px2sp(SettingActivity.this, DensityUtils.sp2px(SettingActivity.this, 15)));
            }
        });
        //中等字体
        view.findViewById(R.id.middle_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                largeFontImg.setImageResource(R.mipmap.noselect_circle);
                middleFontImg.setImageResource(R.mipmap.selected_circle);
                standardFontImg.setImageResource(R.mipmap.noselect_circle);
                smallFontImg.setImageResource(R.mipmap.noselect_circle);
                mSelectedFontSizeScale = 1.1f;
                fontSampleTv.setTextSize(mSelectedFontSizeScale * (int) DensityUtils.px2sp(SettingActivity.this, DensityUtils.sp2px(SettingActivity.this, 15)));
            }
        });
        //标准字体
        view.findViewById(R.id.standard_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                largeFontImg.setImageResource(R.mipmap.noselect_circle);
                middleFontImg.setImageResource(R.mipmap.noselect_circle);
                standardFontImg.setImageResource(R.mipmap.selected_circle);
                smallFontImg.setImageResource(R.mipmap.noselect_circle);
                mSelectedFontSizeScale = 1.0f;
                fontSampleTv.setTextSize(mSelectedFontSizeScale * (int) DensityUtils.px2sp(SettingActivity.this, DensityUtils.sp2px(SettingActivity.this, 15)));
            }
        });
        //小号字体
        view.findViewById(R.id.small_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                largeFontImg.setImageResource(R.mipmap.noselect_circle);
                middleFontImg.setImageResource(R.mipmap.noselect_circle);
                standardFontImg.setImageResource(R.mipmap.noselect_circle);
                smallFontImg.setImageResource(R.mipmap.selected_circle);
                mSelectedFontSizeScale = 0.9f;
                fontSampleTv.setTextSize(mSelectedFontSizeScale * (int) DensityUtils.px2sp(SettingActivity.this, DensityUtils.sp2px(SettingActivity.this, 15)));
            }
        });
        //取消
        view.findViewById(R.id.cancel_button).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancel only closes the dialog; mSelectedFontSizeScale keeps whichever row was
                // last tapped.
                dialog.cancel();
            }
        });
        //确定
        view.findViewById(R.id.ok_button).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                //设置字体大小
                IApp.setAppFontSize(mSelectedFontSizeScale);
                dialog.cancel();
            }
        });
    }

    public static ActivitySettiongBinding getBinding(SettingActivity activity) {
        return activity.binding;
    }


    /**
     * Static entry points used from anonymous callbacks: startLogout runs logout and
     * startAccountDeletion runs userDel.
     */
    public static void startLogout(SettingActivity activity) {
        activity.logout();
    }

    public static void startAccountDeletion(SettingActivity activity) {
        activity.userDel();
    }

    /**
     * Static accessors for the pending font choice; setFontSizeScale returns the value it stored.
     */
    public static float getFontSizeScale(SettingActivity activity) {
        return activity.mSelectedFontSizeScale;
    }

    public static float setFontSizeScale(SettingActivity activity,float mSelectedFontSizeScale) {
        return activity.mSelectedFontSizeScale = mSelectedFontSizeScale;
    }

    /**
     * Posts to login/logout without the loading overlay. On success it resets three IApp flags (ad
     * dialog on, update re-request on, APK install off) before toasting and calling memberExit. An
     * unsuccessful response does nothing visible, and a request failure only toasts.
     */
    private void logout() {
        OkGoUtils.httpPostRequest(this, "login/logout",true, new HashMap<String, Object>(), new GsonResponseHandler<CommmenBean>() {

            @Override
            public void onSuccess(int statusCode, CommmenBean entity) {
                if (entity.isSuccess()) {
                    IApp.mIsShowAdDialog = true;
                    IApp.mIsRerequestUpdate = true;
                    IApp.mIsInstallApk = false;
                    Utils.showToast(entity.getMsg());
                    Utils.memberExit(SettingActivity.this,"0");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_message) {
                Utils.showToast(error_message);
            }
        });
    }

}
