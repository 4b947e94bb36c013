/*
 * Lets the user test whether a voice push notification reaches this device and shows the
 * notification and volume settings. Pressing the test button calls push(), which records the local
 * send time and posts to "push/push". On success it stores the returned message id, shows the
 * details row, disables the button and starts a countdown kept in IApp. While isReach stays 0, the
 * onTick callback calls pushJudge on every tick whose whole-second value is divisible by 5;
 * pushJudge sets isReach to 1 with a receive time, or to -1 on failure. A runtime-registered
 * broadcast receiver can also set isReach to 1 and show the time it was given. Either way polling
 * stops.
 */
package com.brilevik.driver.activity.push;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.PushBean;
import com.brilevik.driver.bean.PushJudgeBean;
import com.brilevik.driver.databinding.ActivitySpeechBroadcastDetectionBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.receiver.MyTestPushSoundBroadCastReceiver;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 概述：语音播报检测
 */
public class SpeechBroadcastDetectionActivity extends BaseActivity {

    //是否注册广播接收者
    private boolean mMyTestPushSoundBroadReceiverTag = false;
    private ActivitySpeechBroadcastDetectionBinding binding;
    private AudioManager audioManager;
    private MyTestPushSoundBroadCastReceiver myTestPushSoundBroadCastReceiver;
    private String publishTime;
    /**
     * The value is read by onTick to decide whether to keep polling, and push() resets it to 0 at
     * the start of each test.
     */
    private int isReach = 0;  //0 置为 初始化（未获取到肯定值） ，1 已接收  -1：未接收
    /**
     * Set only by a successful push(); until then pushJudge sends the empty string as "msgid".
     */
    private String messageId = "";

    /**
     * The boolean flag makes repeated calls a no-op, and unregisterReceiver clears it, so the
     * receiver is never registered twice.
     */
    private void registerReceiver(){
        if(!mMyTestPushSoundBroadReceiverTag) {
            IntentFilter m_IntentFilter = new IntentFilter();
            mMyTestPushSoundBroadReceiverTag = true;
            m_IntentFilter.addAction("tpmy_testpushsoundattention.action");
            // On API 33 and later, the overload taking a flag is used with RECEIVER_EXPORTED,
            // which lets broadcasts from outside the app be delivered; older versions have no such
            // parameter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(myTestPushSoundBroadCastReceiver, m_IntentFilter, RECEIVER_EXPORTED);

            } else {
                registerReceiver(myTestPushSoundBroadCastReceiver, m_IntentFilter);
            }

            // The callback sets isReach to 1, which stops the onTick polling, and shows the time
            // string passed in by the receiver.
            myTestPushSoundBroadCastReceiver.setOnTestPushSoundReceiveLinstener(new MyTestPushSoundBroadCastReceiver.OnTestPushSoundReceiveLinstener() {
                @Override
                public void onReceive(String currentTime) {
                    isReach = 1;
                    binding.pushTimeLl.setVisibility(View.VISIBLE);
                    binding.pushReachTimeTv.setText("接收时间：" + currentTime);
                }
            });
        }
    }

    /**
     * Opens the system notification settings page for this package; no result is read back.
     */
    private void requestNotificationPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    /**
     * A single listener serves the toolbar and all three setting rows, choosing the action by view
     * id; ids it does not handle fall to default and do nothing.
     */
    public View.OnClickListener controlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.new_message_notification_rl:
                    Utils.skipAttentionSetting(SpeechBroadcastDetectionActivity.this);
                    break;
                case R.id.set_sound_rl:
                    // ADJUST_SAME leaves the notification volume unchanged; FLAG_SHOW_UI only
                    // brings up the system volume panel, so the user can change the level there.
                    getAudioManager(SpeechBroadcastDetectionActivity.this).adjustStreamVolume(AudioManager.STREAM_NOTIFICATION,AudioManager.ADJUST_SAME,AudioManager.FLAG_SHOW_UI);
                    break;
                case R.id.test_sound_reminder_tv:
                    push();
                    break;
                default:
                    break;
            }
        }
    };
    private void requestOverlayPermission() {
     Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
    }

    /**
     * Guarded by the same flag as registration, so calling it again, or before any registration,
     * does not call Context.unregisterReceiver on a receiver that is not registered.
     */
    private void unregisterReceiver(){
        if(mMyTestPushSoundBroadReceiverTag){
            mMyTestPushSoundBroadReceiverTag = false;
            unregisterReceiver(myTestPushSoundBroadCastReceiver);
        }
    }

    @Override
    public void initData() throws Exception {
        // getAudioManager returns this field for the set-sound click, so it is null until initData
        // has run.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        myTestPushSoundBroadCastReceiver =
                new MyTestPushSoundBroadCastReceiver();
        registerReceiver();

        /**判断是否点击语音提醒按钮倒计时中没执行完，如果没有执行点击则"测试语音提醒"不可点击**/
        if(IApp.getInstance().isTimerOpen()){
            // The countdown lives in IApp, so it can still be running from an earlier visit to
            // this screen; the button is disabled and dimmed to match.
            binding.testSoundReminderTv.setClickable(false);
            binding.testSoundReminderTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
        }
        // This replaces any tick listener that IApp held before, so only the current screen's
        // binding is updated.
        IApp.getInstance().setOnTickListener(new IApp.OnTickListener() {
            @Override
            public void onFinish() {
                binding.testSoundReminderTv.setClickable(true);
                binding.testSoundReminderTv.setText("测试语音提醒");
                binding.testSoundReminderTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder; for example, 10400 ms gives 10 and 9999 ms
                // gives 9.
                long second = millisUntilFinished / 1000;
                binding.testSoundReminderTv.setText(String.format(getString(R.string.push_success_count_down), second));

                //判断没有拿到值才去轮询
                if(SpeechBroadcastDetectionActivity.getReachState(SpeechBroadcastDetectionActivity.this) == 0){
                    // Only whole-second values that are multiples of 5 trigger a poll; for
                    // example, 10400 ms gives 10, so a poll is sent, while 9400 ms gives 9, so
                    // none is sent.
                    if(second % 5 == 0){
                        pushJudge();
                    }
                }
            }
        });
    }

    @Override
    public void initView() throws Exception {
        // The status-bar spacer uses the same stored height, with a default of 75.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        LinearLayout toolbarExitBtn = findViewById(R.id.toolbar_exit_btn);
        toolbarExitBtn.setVisibility(View.VISIBLE);
        toolbarExitBtn.setOnClickListener(controlClickListener);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("语音播报检测");

        //设置点击事件
        binding.newMessageNotificationRl.setOnClickListener(controlClickListener);
        binding.setSoundRl.setOnClickListener(controlClickListener);
        binding.testSoundReminderTv.setOnClickListener(controlClickListener);

    }
    /**
     * Opens the overlay permission screen for this package with REQUEST_CODE, and onActivityResult
     * checks the outcome.
     */
    public void jumpToPermission() {
        //跳转到悬浮窗权限设置界面
         Intent overlaySettingsIntent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
         overlaySettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivityForResult(overlaySettingsIntent, REQUEST_CODE);
    }
    // 检查悬浮窗权限是否被授予
    private boolean checkOverlayPermission() {
       return Settings.canDrawOverlays(this);

     }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

         // This matches the request code used in jumpToPermission.
         if (REQUEST_CODE == requestCode) {
             // A toast appears only when the permission is still missing after returning; a
             // granted permission passes silently.
             if (!checkOverlayPermission()) {
                 Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
             }

         }
     }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Releases the receiver registered in initData once the activity is destroyed.
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 检查通知权限状态并更新按钮图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Utils.isNotificationEnabled(this)) {
                binding.newMessageNotificationImg.setImageResource(R.mipmap.controls_switches_light_on);
            } else {
                binding.newMessageNotificationImg.setImageResource(R.mipmap.controls_switches_light_off);
            }
        }else{
            binding.newMessageNotificationImg.setImageResource(R.mipmap.controls_switches_light_off);
        }
    }

    /**检测语音提醒检测**/
    public void push(){

        // Hides the previous test's rows and resets isReach to 0, so a new test starts polling
        // again.
        binding.pushDetailLl.setVisibility(View.GONE);
        binding.pushTimeLl.setVisibility(View.GONE);
        isReach = 0;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        // The device's local clock at send time, formatted in the default locale and time zone; it
        // is shown later as the push time.
        publishTime =  format.format(date);

        LoadingUtils.show(SpeechBroadcastDetectionActivity.this, "");
        Map<String, Object> mParams = new HashMap<>();
        OkGoUtils.httpPostRequest(SpeechBroadcastDetectionActivity.this, "push/push", true, mParams, new GsonResponseHandler<PushBean>() {
            @Override
            public void onFailure(int i, String s) {
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int i, PushBean data) {
                LoadingUtils.dismiss();
                // The server message is shown as a toast whether or not the push succeeded.
                Utils.showToast(data.getMsg());
                if(data.isSuccess()){
                    //保存消息id，用于轮询接收状态
                    SpeechBroadcastDetectionActivity.setMessageId(SpeechBroadcastDetectionActivity.this,data.getData());
                    //显示测试信息和时间
                    getBinding(SpeechBroadcastDetectionActivity.this).pushDetailLl.setVisibility(View.VISIBLE);
                    //倒计时结束前不可点击
                    getBinding(SpeechBroadcastDetectionActivity.this).testSoundReminderTv.setClickable(false);
                    // This is the same dimmed background initData uses while the timer runs;
                    // onFinish restores the normal one.
                    getBinding(SpeechBroadcastDetectionActivity.this).testSoundReminderTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                    // Shows the publishTime captured before the request, not a time from the
                    // server.
                    getBinding(SpeechBroadcastDetectionActivity.this).pushPublishTimeTv.setText("推送时间：" + getPublishTime(SpeechBroadcastDetectionActivity.this));
                    //开始倒计时
                    IApp.getInstance().timerStart();
                }else{
                    LoadingUtils.dismiss();
                }
            }

        });
    }


    /**检测语音提醒检测接收状态**/
    public void pushJudge(){

        Map<String, Object> mParams = new HashMap<>();
        // The id saved by push() tells the server which test message to check.
        mParams.put("msgid",messageId);
        OkGoUtils.httpPostRequest(SpeechBroadcastDetectionActivity.this, "push/judge", true, mParams, new GsonResponseHandler<PushJudgeBean>() {
            @Override
            public void onFailure(int i, String s) {
                //0 置为 初始化（未获取到肯定值） ，1 已接收  -1：未接收
                SpeechBroadcastDetectionActivity.setReachState(SpeechBroadcastDetectionActivity.this,-1);
                Utils.showToast(s);
            }

            @Override
            public void onSuccess(int i, PushJudgeBean data) {

                //0 置为 初始化（未获取到肯定值） ，1 已接收  -1：未接收
                if(data.isSuccess()){
                    // Empty data means the message has not been received yet; isReach stays 0, so
                    // the next multiple-of-5 tick polls again.
                    if(!TextUtils.isEmpty(data.getData())){
                        SpeechBroadcastDetectionActivity.setReachState(SpeechBroadcastDetectionActivity.this,1);
                        //时间戳转换成日期
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The data is read as seconds and multiplied by 1000 for Date, so "1500"
                        // becomes 1500000 ms; text that is not a number throws
                        // NumberFormatException.
                        Date  date = new Date(Long.parseLong(data.getData()) * 1000);
                        // This local variable shadows the field, so the stored send time is left
                        // unchanged.
                        String publishTime =  format.format(date);
                        getBinding(SpeechBroadcastDetectionActivity.this).pushTimeLl.setVisibility(View.VISIBLE);
                        getBinding(SpeechBroadcastDetectionActivity.this).pushReachTimeTv.setText("接收时间：" + publishTime);
                    }

                }
            }
        });
    }

    //显示权限申请弹窗
    public void showCommonTitleDialog() {

        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        @SuppressLint("InflateParams") View dialogContent = getLayoutInflater().inflate(R.layout.dialog_common_permission_layout, null);

        dialog.setContentView(dialogContent);
        dialog.setCanceledOnTouchOutside(false);
        // Together with the line above, this means only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.show();

        dialogContent.findViewById(R.id.tips_title).setVisibility(View.VISIBLE);
        ((TextView) dialogContent.findViewById(R.id.tips_title)).setText("权限申请");

        ((TextView) dialogContent.findViewById(R.id.content)).setText("蓝鲸物流司机需要您开启：悬浮窗权限来显示一些重要的提示信息。");

        ((TextView) dialogContent.findViewById(R.id.cancel_button)).setText("取消");

        ((TextView) dialogContent.findViewById(R.id.ok_button)).setText("确定");

        dialogContent.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings screen is started before the dialog is dismissed; its result
                // arrives in onActivityResult.
                jumpToPermission();
                dialog.dismiss();
            }
        });

        dialogContent.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySpeechBroadcastDetectionBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Static accessors give the anonymous callbacks direct read and write access to instance
     * state; each setter also returns the value it assigned.
     */
    public static int  getReachState(SpeechBroadcastDetectionActivity mActivity){
        return  mActivity.isReach;
    }

    public static ActivitySpeechBroadcastDetectionBinding  getBinding(SpeechBroadcastDetectionActivity mActivity){
        return  mActivity.binding;
    }
    public static int  setReachState(SpeechBroadcastDetectionActivity mActivity,int reachState){
        return  mActivity.isReach = reachState;
    }

    public static AudioManager getAudioManager(SpeechBroadcastDetectionActivity mActivity){
        return  mActivity.audioManager;
    }

    public static String  setMessageId(SpeechBroadcastDetectionActivity mActivity,String messageId){
        return  mActivity.messageId = messageId;
    }

    public static String  getPublishTime(SpeechBroadcastDetectionActivity mActivity){
        return  mActivity.publishTime;
    }
    /**
     * Shared by jumpToPermission and onActivityResult so that the overlay settings result can be
     * recognized.
     */
    private static final int REQUEST_CODE = 1234;
    /**
     * Unlike checkOverlayPermission, this checks the given context, not the activity itself.
     */
    public  boolean isOverlayPermission(Context context) {
        // 使用canDrawOverlays()来检查权限状态
        return Settings.canDrawOverlays(context);
    }
}
