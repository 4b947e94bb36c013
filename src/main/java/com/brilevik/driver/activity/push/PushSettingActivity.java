/*
 * Shows and edits a driver's push settings: a master switch, switches for subscribed, nearby and
 * car sources, a separate switch for messages through a bound account, the overlay permission, and
 * a daily start time. Each onResume calls getPushStatusList, which reads the server state into the
 * int status fields and the switch images. Click handlers read those fields to decide whether to
 * turn a switch on at once or to confirm before turning it off. They then post to an endpoint and
 * usually reload the list, so the server stays the source of truth. The binding field is assigned
 * only in getViewBinding, so every method that touches views depends on that having run first.
 */
package com.brilevik.driver.activity.push;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.supplys.SubscribeRouteSupplysGoodsActivity;
import com.brilevik.driver.adapter.BroadcastProblemListAdapter;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.BroadcastSettingTimeBean;
import com.brilevik.driver.bean.OffDoGongBean;
import com.brilevik.driver.bean.PushStatusErrorBean;
import com.brilevik.driver.bean.PushStatusListBean;
import com.brilevik.driver.bean.ResponseBean;
import com.brilevik.driver.databinding.ActivityPushSettingBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.BottomSelectTimePopupWindow;

import java.util.HashMap;

public class PushSettingActivity extends BaseActivity {
    private ActivityPushSettingBinding binding;
    /**
     * Request code for the system overlay-permission screen; onActivityResult matches on it to
     * know the user has come back from that screen.
     */
    private int REQUEST_CODE_OVERLAY_PERMISSION = 100005;  // 悬浮框权限

    private int mCarListeningSatus = 0;  // 车源提醒状态，1开启，0不开启
    /**
     * Unlike the other switches, "off" here is 2, not 0, so 0 only means the server state has not
     * loaded yet.
     */
    private int mSubscriptonSatus = 0;   // 订阅货源单独状态,2 是不开启，1是开启
    private int mNearSatus = 0;          // 附近货源状态，1是开启，0是不开启
    private int mAllSatus = 0;           // 总开关状态，1是开启，0是不开启
    private int offdogingStatus = 0;   // 1是开启，0是不开启
    /**
     * Refreshed from the app-wide subscription count each time the subscription label is rebuilt;
     * only the label uses it.
     */
    private int mSubscribeNumber = 0;
    /**
     * Decides what the message-channel row does on tap: if not bound it opens the bind flow, and
     * if bound it toggles offdogingStatus.
     */
    private boolean mIsGong_binding = false;  // 是否绑定公众号  true 是绑定，false是不绑定

    private BottomSelectTimePopupWindow bottomSelectTimePopupWindow;
    /**
     * Start time as shown to the user: the stored value or "07:00" at first, then whatever the
     * popup picks. It is only stored and posted when the save button is tapped.
     */
    private String selectNotTime;
    private BroadcastProblemListAdapter mBroadcastProblenListAdapter;


    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.toolbar_exit_btn:
                finish();
                break;
            case R.id.save_push_setting_tv_btn:
                // 保存时间
                SpUtil.getInstance().putString("SELECT_NOTIFY_TIME", selectNotTime);
                // 保存通知时间
                getBroadcastSettingData(selectNotTime);
                break;
            case R.id.main_switch_ll:
                // getPushStatusList only sets 0 or 1 here. Turning on needs no confirmation, and
                // turning off needs the dialog; pushStatusAll reloads all switches on success.
                if (mAllSatus == 0) {
                    pushStatusAll(1);
                } else if (mAllSatus == 1) {

                    Utils.showCommonTwoTipsDialog(
                            this,
                            "您将要关闭通知提醒",
                            "关闭后可能会错过推送消息", "取消", "确定", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    pushStatusAll(0);
                                }
                            }
                    );
                }
                break;
            case R.id.nearby_source_ll:
                // Both branches call the same endpoint with no status argument, so the server
                // decides the new state and returns it in msgStr. A "0" means off and any other
                // value means on; only the off direction asks for confirmation first.
                if (mNearSatus == 1) {
                    Utils.showCommonTwoTipsDialog(
                            this,
                            "您将要关闭附近货源推送提醒",
                            "关闭后可能会错过附近货源", "取消", "确定", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    Utils.getDoNearbyData(PushSettingActivity.this, "driverUser/off/donearby", new Utils.OnEditStatusListener() {
                                        @Override
                                        public void editStatus(boolean isSuccess, String msgStr) {
                                            if (isSuccess) {
                                                if ("0".equals(msgStr)) {
                                                    mNearSatus = 0;
                                                    binding.nearbySourceImg.setImageResource(R.mipmap.controls_switches_light_off);
                                                } else {
                                                    mNearSatus = 1;
                                                    binding.nearbySourceImg.setImageResource(R.mipmap.controls_switches_light_on);
                                                }
                                            }
                                            // Reloads even when the call failed, so the switch
                                            // images go back to whatever the server holds.
                                            getPushStatusList();
                                        }
                                    });
                                }
                            }
                    );
                } else {
                    // 执行
                    Utils.getDoNearbyData(PushSettingActivity.this, "driverUser/off/donearby", new Utils.OnEditStatusListener() {
                        @Override
                        public void editStatus(boolean isSuccess, String msgStr) {
                            if (isSuccess) {
                                if ("0".equals(msgStr)) {
                                    mNearSatus = 0;
                                    binding.nearbySourceImg.setImageResource(R.mipmap.controls_switches_light_off);
                                } else {
                                    mNearSatus = 1;
                                    binding.nearbySourceImg.setImageResource(R.mipmap.controls_switches_light_on);
                                }
                            }
                            getPushStatusList();
                        }
                    });
                }
                break;
            case R.id.car_source_ll:
                // Turning off passes 0 after confirmation and turning on passes 1 directly;
                // setCarSourcelisteningStatus reloads the list afterwards either way.
                if (mCarListeningSatus == 1) {
                    Utils.showCommonTwoTipsDialog(
                            this,
                            "您将要关闭我的车源推送提醒",
                            "关闭后可能会错过车源提醒", "取消", "确定", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {

                                }

                                @Override
                                public void dialogInnerSure() {
                                    setCarSourcelisteningStatus(0);
                                }
                            }
                    );
                } else {
                    setCarSourcelisteningStatus(1);
                }
                break;
            case R.id.receive_notifications_wechat_ll:
                // 接收个人微信通知（单独开关）
                if (!mIsGong_binding) {
                    Utils.jumpToMiniProgram();
                }else{
                    if (offdogingStatus == 1) {

                        // 点击关闭的时候弹窗
                        Utils.showCommonTwoTipsDialog(
                                this,
                                "您将要关闭接收微信通知提醒",
                                "关闭后可能会错过微信通知提醒", "取消", "确定", new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerBack() {

                                    }

                                    @Override
                                    public void dialogInnerSure() {
                                        // No status is sent; setOffDogingStatus takes the new
                                        // state from the server's reply.
                                        setOffDogingStatus();
                                    }
                                }
                        );
                    } else {
                        setOffDogingStatus();
                    }
                }
                break;
            case R.id.subscription_source_status_img:
                // Uses 1 for on and 2 for off. While the field is still 0 from before the first
                // load, neither branch matches and the tap does nothing.
                if (mSubscriptonSatus == 1) {
                    Utils.showCommonTwoTipsDialog(
                            this,
                            "您将要关闭我的订阅货源推送提醒",
                            "关闭后可能会错过订阅货源",
                    "取消", "确定", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            // Passes 2 for off. The callback sets the field and image at once,
                            // then reloads so they match the server.
                            Utils.editAllStatus(PushSettingActivity.this, 2, () -> {
                                mSubscriptonSatus = 2;
                                binding.subscriptionSourceStatusImg.setImageResource(R.mipmap.controls_switches_light_off);
                                getPushStatusList();
                            });
                        }
                    }
                    );

                } else if (mSubscriptonSatus == 2) {
                    Utils.editAllStatus(this, 1, () -> {
                        mSubscriptonSatus = 1;
                        binding.subscriptionSourceStatusImg.setImageResource(R.mipmap.controls_switches_light_on);
                        getPushStatusList();
                    });
                }
                break;
            case R.id.subscription_source_status_list_ll:
                // 跳转到 我订阅的线路
                startActivity((new Intent(PushSettingActivity.this, SubscribeRouteSupplysGoodsActivity.class)));
                break;
            case R.id.cv_set_push_time:
                // Opens the picker preselected with the current unsaved time; picking only changes
                // the label, through the listener set in initData.
                bottomSelectTimePopupWindow.showBottom(selectNotTime);
                break;
            case R.id.floating_window_rl:
                // Only opens the system screen when permission is missing. Once it is granted,
                // tapping does nothing, so the permission cannot be revoked from here.
                if (!Utils.canDrawOverlays(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
                }
                break;
        }
    };

    /**
     * Loads the list of notification problems into the adapter created in initData, so it must not
     * run before initData. On failure the list keeps its old content.
     */
    private void getPushStatusErrorData(){
        LoadingUtils.show(this,"");
        OkGoUtils.httpPostRequest(this, "push/statusErrorV2", true, new HashMap<>(), new GsonResponseHandler<PushStatusErrorBean>() {
            @Override
            public void onSuccess(int code, PushStatusErrorBean result) {
                LoadingUtils.dismiss();
                if(result.isSuccess()){
                    // Replaces the adapter's whole list with the server data rather than appending
                    // to it.
                    mBroadcastProblenListAdapter.setList(result.getData());
                }
            }

            @Override
            public void onFailure(int code, String result) {
                LoadingUtils.dismiss();
            }
        });
    }

    /**
     * 设置通知栏时间
     */
    public void getBroadcastSettingData(String timeStr) {
        // Only the start time is sent under "start"; the 23:00 end appears only in the label text.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("start", timeStr);
        // On success the screen stores the server's echoed start time and closes. On a rejected or
        // failed request it stays open with a toast, so the user can retry.
        OkGoUtils.httpPostRequest(this, "broadcastSetting/data", true, paramMap, new GsonResponseHandler<BroadcastSettingTimeBean>() {
            @Override
            public void onSuccess(int code, BroadcastSettingTimeBean result) {
                if (result.isSuccess()) {
                    BroadcastSettingTimeBean.DataDTO data = result.getData();
                    if (null != data) {
                        // The value is turned into a string by concatenation before storing, so a
                        // null start would be stored as the text "null".
                        SpUtil.getInstance().putString("SELECT_NOTIFY_TIME", data.getStart() + "");
                        selectNotTime = data.getStart();
                    }
                    Utils.showToast("保存成功");
                    finish();
                } else {
                    Utils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String result) {
                Utils.showToast(result);
            }
        });
    }

    /**
     * 获取推送设置状态
     */
    public void getPushStatusList() {
        // The loading dialog is dismissed in both callbacks; both paths must keep that call, or
        // the dialog stays up.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(this, "push/statusList", true, new HashMap<>(), new GsonResponseHandler<PushStatusListBean>() {
            @Override
            public void onFailure(int code, String result) {
                LoadingUtils.dismiss();
                Utils.showToast(result);
            }

            @Override
            public void onSuccess(int code, PushStatusListBean result) {
                LoadingUtils.dismiss();
                // When the server reports no success, every status field keeps its previous value
                // and only the loading dialog closes.
                if (result.isSuccess()) {
                    // 是否开启
                    if (result.getData().isStatus()) {
                        mAllSatus = 1;
                        binding.mainSwitchImg.setImageResource(R.mipmap.controls_switches_light_on);
                        binding.ivPush.setImageResource(R.mipmap.subscription_voice_on);
                        // Builds the description from a bold, coloured 15sp state word followed by
                        // a plain sentence, and replaces whatever text was there before.
                        SpanUtils.with(binding.tvDecribe)
                                .append("已开启").setFontSize(15, true).setBold().setForegroundColor(
                                ContextCompat.getColor(PushSettingActivity.this, R.color.colorPrimary))
                                .append(" 货源将通过声音及横幅提示您")
                                .create();
                    } else {
                        mAllSatus = 0;
                        binding.mainSwitchImg.setImageResource(R.mipmap.controls_switches_light_off);
                        binding.ivPush.setImageResource(R.mipmap.public_nav_subscription_voice_off);
                        SpanUtils.with(binding.tvDecribe)
                                .append("已关闭").setFontSize(15, true).setBold().setForegroundColor(
                                ContextCompat.getColor(PushSettingActivity.this, R.color.color_red_03))
                                .append(" 货源将不再提示您")
                                .create();

                    }
                    // 订阅货源
                    if (result.getData().isOff_subscription()) {
                        // Maps the boolean onto this switch's 1/2 scheme, unlike the 1/0 scheme
                        // used by the others.
                        mSubscriptonSatus = 1;
                        binding.subscriptionSourceStatusImg.setImageResource(R.mipmap.controls_switches_light_on);
                    } else {
                        mSubscriptonSatus = 2;
                        binding.subscriptionSourceStatusImg.setImageResource(R.mipmap.controls_switches_light_off);
                    }
                    // 附近货源
                    if (result.getData().isOff_nearby()) {
                        mNearSatus = 1;
                        binding.nearbySourceImg.setImageResource(R.mipmap.controls_switches_light_on);
                    } else {
                        mNearSatus = 0;
                        binding.nearbySourceImg.setImageResource(R.mipmap.controls_switches_light_off);
                    }
                    // 车源
                    if (result.getData().isOff_car()) {
                        mCarListeningSatus = 1;
                        binding.carSourceImg.setImageResource(R.mipmap.controls_switches_light_on);
                    } else {
                        mCarListeningSatus = 0;
                        binding.carSourceImg.setImageResource(R.mipmap.controls_switches_light_off);
                    }
                    // 是否绑定公众号
                    mIsGong_binding = result.getData().isGong_binding();
                    if (result.getData().isGong_binding()) {
                        binding.publicAccountPushSourceTv.setText("已绑定");
                    } else {
                        binding.publicAccountPushSourceTv.setText("未绑定");
                    }
                    // 公众号操作
                    if (result.getData().isOff_gong()) {
                        offdogingStatus = 1;
                        binding.receiveNotificationsWechatImg.setImageResource(R.mipmap.controls_switches_light_on);
                    } else {
                        offdogingStatus = 0;
                        binding.receiveNotificationsWechatImg.setImageResource(R.mipmap.controls_switches_light_off);
                    }
                }
            }
        });
    }

    @Override
    public void initData() throws Exception {
        // Reads the overlay permission once at start-up; after that only onActivityResult updates
        // this image.
        if (Utils.canDrawOverlays(this)) {
            binding.floatingWindowImg.setImageResource(R.mipmap.controls_switches_light_on);
        } else {
            binding.floatingWindowImg.setImageResource(R.mipmap.controls_switches_light_off);
        }
        // Builds the same subscription label as setSubscribeData, which onResume runs again right
        // after.
        mSubscribeNumber = IApp.getInstance().getmSubscriptionNum();
        if (mSubscribeNumber == 0) {
            binding.subscriptionSourceStatusTv.setText("");
        } else {
            String text = "已订阅" + mSubscribeNumber + "条路线";
            SpannableString builder = new SpannableString(text);
            // The "已订阅" prefix has no digits, so the first match is the count itself. For 12 the
            // text is "已订阅12条路线", start = 3 and end = 5, so only "12" is coloured.
            int start = text.indexOf(String.valueOf(mSubscribeNumber));
            int end = text.indexOf(String.valueOf(mSubscribeNumber)) + String.valueOf(mSubscribeNumber).length();
            builder.setSpan((new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.subscriptionSourceStatusTv.setText(builder);
        }


        // Falls back to "07:00" when no time has been saved yet.
        selectNotTime = SpUtil.getInstance().getString("SELECT_NOTIFY_TIME", "07:00");
        bottomSelectTimePopupWindow = new BottomSelectTimePopupWindow(this);
        bottomSelectTimePopupWindow.setOnItemClickListener(new BottomSelectTimePopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(String time) {
                selectNotTime = time;
                // Only the label changes here; the time is stored and posted when the save button
                // is tapped.
                binding.tvTimeStart.setText("每日" + selectNotTime + "自动开启通知，23:00结束");
            }
        });
        binding.tvTimeStart.setText("每日" + selectNotTime + "自动开启通知，23:00结束");



        // 初始化通知问题列表
        binding.broadcastListRv.setLayoutManager(new LinearLayoutManager(this));

        // Created here because getPushStatusErrorData, called from onResume, writes into this
        // adapter.
        mBroadcastProblenListAdapter = new BroadcastProblemListAdapter(this);
        binding.broadcastListRv.setAdapter(mBroadcastProblenListAdapter);
    }

    @Override
    public void initView() throws Exception {
        // Sizes the top spacer to the stored status-bar height, with 75 as the fallback when none
        // was saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarTitle.setText("通知设置");

        binding.savePushSettingTvBtn.setOnClickListener(clickListener);  // 保存

        binding.mainSwitchLl.setOnClickListener(clickListener);   // 总开关
        binding.subscriptionSourceStatusImg.setOnClickListener(clickListener); // 订阅货源状态开关
        binding.nearbySourceLl.setOnClickListener(clickListener);   // 附近货源开关
        binding.carSourceLl.setOnClickListener(clickListener);   // 车源开关
        binding.receiveNotificationsWechatLl.setOnClickListener(clickListener); // 接收个人微信通知（单独开关）
        binding.floatingWindowRl.setOnClickListener(clickListener); // 悬浮窗提醒
        binding.subscriptionSourceStatusListLl.setOnClickListener(clickListener); // 我订阅的线路
        binding.cvSetPushTime.setOnClickListener(clickListener);  //  开启时间

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored because the permission is checked directly, and the user may
        // grant it without returning a positive result.
        if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            if (Settings.canDrawOverlays(this)) {
                binding.floatingWindowImg.setImageResource(R.mipmap.controls_switches_light_on);
            } else {
                binding.floatingWindowImg.setImageResource(R.mipmap.controls_switches_light_off);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three refreshes run on every return to the screen, so changes made on other screens,
        // such as new route subscriptions, show up here.
        getPushStatusList();
        setSubscribeData();
        getPushStatusErrorData();
    }


    /**
     * 修改所有按钮状态
     *
     * @param type 状态 1、开启， 0关闭
     */
    public void pushStatusAll(int type) {
        HashMap<String, Object> paramdMap = new HashMap<>();
        // The status is sent as a string: "1" for on, "0" for off.
        paramdMap.put("status", String.valueOf(type));
        OkGoUtils.httpPostRequest(this, "push/statusAll", true, paramdMap, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onSuccess(int code, ResponseBean result) {
                // Reloads only on success; a reply that reports no success changes nothing and
                // shows nothing.
                if (result.getSuccess()) {
                    getPushStatusList();
                }
            }

            @Override
            public void onFailure(int code, String result) {
                Utils.showToast(result);
            }
        });
    }

    /**
     * Sends the requested status, but on success it flips the local field rather than copying the
     * argument. For example, a field of 1 with status 0 sent becomes 0.
     */
    public void setCarSourcelisteningStatus(int status) {
        HashMap<String, Object> paramdMap = new HashMap<>();
        paramdMap.put("status", String.valueOf(status));
        OkGoUtils.httpPostRequest(this, "carSource/listening", true, paramdMap, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onSuccess(int code, ResponseBean result) {
                if (result.getSuccess()) {
                    if (mCarListeningSatus == 0) {
                        mCarListeningSatus = 1;
                        // This image is replaced shortly after, when the reload below sets
                        // carSourceImg again from the server state.
                        binding.carSourceImg.setImageResource(R.mipmap.public_radio_button_select);
                    } else {
                        mCarListeningSatus = 0;
                        binding.carSourceImg.setImageResource(R.mipmap.public_radio_button);
                    }
                }
                // Reloads after any successful reply, whether or not the server accepted the
                // change.
                getPushStatusList();
            }

            @Override
            public void onFailure(int code, String result) {
                Utils.showToast(result);
            }
        });
    }

    public void setOffDogingStatus() {
        // Sends an empty body, so the server toggles the state and returns the new one. The
        // reply's message is shown as a toast whether or not the call succeeded.
        OkGoUtils.httpPostRequest(this, "driverUser/off/dogong", true,
                new HashMap<>(), new GsonResponseHandler<OffDoGongBean>() {
                    @Override
                    public void onSuccess(int code, OffDoGongBean result) {
                        Utils.showToast(result.getMsg());
                        if (result.isSuccess()) {
                            // Status "1" means on; any other value, including a missing one, is
                            // treated as off.
                            if ("1".equals(result.getData().getStatus())) {
                                offdogingStatus = 1;
                                binding.receiveNotificationsWechatImg.setImageResource(R.mipmap.controls_switches_light_on);
                            } else {
                                offdogingStatus = 0;
                                binding.receiveNotificationsWechatImg.setImageResource(R.mipmap.controls_switches_light_off);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String result) {
                        Utils.showToast(result);
                    }
                });
    }

    // 设置订阅的列表数量
    public void setSubscribeData() {
        // Returning from the route list can change the count, which is why onResume calls this
        // each time.
        mSubscribeNumber = IApp.getInstance().getmSubscriptionNum();
        if (mSubscribeNumber == 0) {
            binding.subscriptionSourceStatusTv.setText("");
        } else {
            String text = "已订阅" + mSubscribeNumber + "条路线";
            SpannableString builder = new SpannableString(text);
            // Same span logic as in initData: for a count of 1 the text is "已订阅1条路线", so start = 3
            // and end = 4.
            int start = text.indexOf(String.valueOf(mSubscribeNumber));
            int end = text.indexOf(String.valueOf(mSubscribeNumber)) + String.valueOf(mSubscribeNumber).length();
            builder.setSpan((new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.subscriptionSourceStatusTv.setText(builder);
        }
    }


    @Override
    public ViewBinding getViewBinding() {
        // Sets the binding field that every other method uses to reach views.
        binding = ActivityPushSettingBinding.inflate(getLayoutInflater());
        return binding;
    }
}
