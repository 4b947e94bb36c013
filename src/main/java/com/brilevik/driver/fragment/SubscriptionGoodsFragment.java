/*
 * Builds a subscription home screen with two short lists: up to three subscribed routes, and up to
 * three of the user's own car sources that have status 1. It also shows a toolbar voice-push icon,
 * a banner when notifications are off, and a broadcast time label. createViewBinding must run
 * first, because every other method reads views through binding. initView then styles the refresh
 * layout and toolbar, and initData creates the adapters, registers two broadcast receivers and
 * wires the click handlers. onResume, pull-to-refresh and the retry button each send the same four
 * requests, and each response writes straight into the bound views. The receiver flags pair the
 * registration done in initData with the unregistration done in onDestroy.
 */
package com.brilevik.driver.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.activity.push.BroadcastProblemListActivity;
import com.brilevik.driver.activity.push.PushSettingActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteSupplysGoodsActivity;
import com.brilevik.driver.adapter.MyCarSourceHomeAdapter;
import com.brilevik.driver.adapter.SubscribeDateAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.BroadcastSettingTimeBean;
import com.brilevik.driver.bean.CarSourceListBean;
import com.brilevik.driver.bean.NewSubscriptionDataBean;
import com.brilevik.driver.bean.PushIndexStatusBean;
import com.brilevik.driver.databinding.FragmentSubscriptionGoodsBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.receiver.MyJumpDetailBroadCastReceiver;
import com.brilevik.driver.receiver.MyOpenAttentionBroadCastReceiver;
import com.brilevik.driver.util.ExampleUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassFooter;
import com.brilevik.driver.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 订阅货源
 */
public class SubscriptionGoodsFragment extends BaseFragment {
    /**
     * Assigned in createViewBinding; initView, initData, every response handler and onResume read
     * views through it, so it must be set before any of them run.
     */
    private   FragmentSubscriptionGoodsBinding binding;
    private MyJumpDetailBroadCastReceiver myJumpDetailBroadCastReceiver;//极光推送跳转详情广播
    private  MyOpenAttentionBroadCastReceiver myOpenAttentionBroadCastReceiver;//跳转去开启通知广播
    private SubscribeDateAdapter mSubscribeRouteAdapter;
    private MyCarSourceHomeAdapter mMyCarSourceHomeAdapter;
    /**
     * Set to true when the jump-detail receiver is registered and back to false when it is
     * unregistered, so that registerReceiver never registers it twice and unregisterReceiver only
     * removes a receiver that is actually registered.
     */
    private boolean mJumpDetailReceiverTag = false;// 广播接受者标识 极光推送内容广播
    /**
     * Plays the same role for the open-attention receiver, checked independently so each receiver
     * is registered and unregistered at most once per cycle.
     */
    private boolean mOpenAttentionReceiverTag = false;// 广播接受者标识 教打开通知广播
    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // The view is inflated with attachToParent false and is not added to container here; the
        // binding is kept in the field and also returned to the caller.
        binding = FragmentSubscriptionGoodsBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }
    @Override
    public void initView() throws Exception {
        setLoadSir(binding.contentLl);
        binding.toolBar.toolbarTitle.setText("订阅货源");
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more is off because each list shows at most three items; only a pull-down refresh
        // fetches the data again.
        binding.refreshLayout.setEnableLoadMore(false);
        // Sizes the status bar placeholder from the value saved under "statusbarhight", falling
        // back to 75 when that key was never stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarPushRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarPushRightBtn.setOnClickListener(buttonClickListener);
        binding.subscriptionGoodsTvBtn.setOnClickListener(buttonClickListener);
        binding.myCarsourceGoodsTvBtn.setOnClickListener(buttonClickListener);
        //加载自定义字体
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(),"fonts/price.ttf");
        // The custom font applies only to the broadcast time label, which both
        // getBroadcastSettingData and onResume fill in.
        binding.tvPushTime.setTypeface(typeface);
    }
    @Override
    public void initData() throws Exception {
        myJumpDetailBroadCastReceiver = new MyJumpDetailBroadCastReceiver();//极光推送跳转详情
        myOpenAttentionBroadCastReceiver = new MyOpenAttentionBroadCastReceiver();//跳转去开启通知广播
        // Called after both receivers are created, because registration hands those instances to
        // the activity; the flags inside make a repeated initData call harmless.
        registerReceiver();//注册广播
        binding.myCarsourceListRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mMyCarSourceHomeAdapter = new MyCarSourceHomeAdapter(requireActivity());
        binding.myCarsourceListRv.setAdapter(mMyCarSourceHomeAdapter);
        binding.subscriptionListRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mSubscribeRouteAdapter = new SubscribeDateAdapter(requireActivity(), true);
        binding.subscriptionListRv.setAdapter(mSubscribeRouteAdapter);
        // A pull fires all four requests, but only getSubscriptonData's callbacks call
        // finishRefresh, so the spinner stops when subscription/data answers, whatever the other
        // three do.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSubscriptonData();
                getListCarSource();
                getPushIndexstatus();
                getBroadcastSettingData();
            }
        });

        binding.llStartAudio.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(requireActivity(), BroadcastProblemListActivity.class));
            }
        });

        // This banner is made visible in onResume only while notifications are disabled; tapping
        // it opens the system notification settings for this app.
        binding.llNotifiTop.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                skipAttentionSetting();
            }
        });

        //操作通知时间
        binding.llTime.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(requireActivity(), PushSettingActivity.class));
            }
        });
    }
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        getSubscriptonData();
        getListCarSource();
        getPushIndexstatus();
        getBroadcastSettingData();
    }
    /**
     * 获取播报时间
     */
    public  void getBroadcastSettingData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "broadcastSetting/data", true, params, new GsonResponseHandler<BroadcastSettingTimeBean>() {
            @Override
            public void onSuccess(int code, BroadcastSettingTimeBean broadcastSettingTimeBean) {
                // A response body flagged as unsuccessful shows the server message as a toast; a
                // transport failure in onFailure changes nothing and leaves the label as it was.
                if (broadcastSettingTimeBean.isSuccess()){
                    BroadcastSettingTimeBean.DataDTO data = broadcastSettingTimeBean.getData();
                    if (data!=null){
                        // Only the start comes from the server and the end is fixed at 23:00. For
                        // example, a start of "08:00" gives the label "播报时间08:00-23:00".
                        binding.tvPushTime.setText("播报时间" + data.getStart() + "-23:00");
                        // The start time is cached so onResume can show it immediately on the next
                        // visit, before this request returns.
                        SpUtil.getInstance().putString("SELECT_NOTIFY_TIME",data.getStart()+"");
                    }

                }else{
                    Utils.showToast(broadcastSettingTimeBean.getMsg());
                }


            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    /**
     * 获取我的货源
     */
    public void getListCarSource() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("route_id", "");
        params.put("is_mine", "1");
        OkGoUtils.httpGetRequest(getActivity(), "carSource/list", true, params, new GsonResponseHandler<CarSourceListBean>() {
            @Override
            public void onSuccess(int code, CarSourceListBean carSourceListBean) {
                // When isSuccess is false, nothing is touched and the adapter and visibility keep
                // their previous state.
                if (carSourceListBean.isSuccess()) {
                    List<CarSourceListBean.DataDTO.DataDTOX> mDataList = carSourceListBean.getData().getData();
                    if (mDataList.isEmpty()) {
                        binding.myCarsourceListRv.setVisibility(View.GONE);
                        binding.myCarsourceDecLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.myCarsourceListRv.setVisibility(View.VISIBLE);
                        binding.myCarsourceDecLl.setVisibility(View.GONE);
                        // Both branches keep only entries whose status is 1. This branch stops
                        // once three are collected: for five items with statuses 1,0,1,1,1, it
                        // keeps the first, third and fourth and breaks on the fifth.
                        if (mDataList.size() > 3) {
                            List<CarSourceListBean.DataDTO.DataDTOX> mCarSourceList = new ArrayList<>();
                            for (int i = 0; i < mDataList.size(); i++) {
                                CarSourceListBean.DataDTO.DataDTOX bean = mDataList.get(i);
                                if (bean.getStatus() == 1) {
                                    if (mCarSourceList.size() >= 3) {
                                        break;
                                    } else {
                                        mCarSourceList.add(bean);
                                    }
                                }
                            }
                            mMyCarSourceHomeAdapter.setList(mCarSourceList);
                            // If more than three items came back but none has status 1, the empty
                            // list is still passed to the adapter, and then the list is hidden in
                            // favour of the placeholder.
                            if (mCarSourceList.size() == 0) {
                                binding.myCarsourceListRv.setVisibility(View.GONE);
                                binding.myCarsourceDecLl.setVisibility(View.VISIBLE);
                            }

                        } else {
                            List<CarSourceListBean.DataDTO.DataDTOX> mCarSourceList = new ArrayList<>();
                            mCarSourceList.clear();
                            for (int i = 0; i < mDataList.size(); i++) {
                                CarSourceListBean.DataDTO.DataDTOX bean = mDataList.get(i);
                                if (bean.getStatus() == 1) {
                                    mCarSourceList.add(bean);
                                }
                            }
                            // With three or fewer items and none at status 1, for example statuses
                            // 0 and 2, setList is not called, so the adapter keeps whatever it
                            // held before, and it is hidden behind the placeholder.
                            if (mCarSourceList.size() == 0) {
                                binding.myCarsourceListRv.setVisibility(View.GONE);
                                binding.myCarsourceDecLl.setVisibility(View.VISIBLE);

                            } else {
                                mMyCarSourceHomeAdapter.setList(mCarSourceList);
                            }

                        }
                    }
                }
            }

            // Transport failures are ignored here, so the car source section keeps its last
            // contents.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
    /**
     * 获取推送消息开关状态
     */
    public  void getPushIndexstatus() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(requireActivity(), "push/indexStatus", true, params, new GsonResponseHandler<PushIndexStatusBean>() {
            @Override
            public void onSuccess(int code, PushIndexStatusBean pushIndexStatusBean) {
                if (pushIndexStatusBean.isSuccess()){
                    // The icon becomes visible only after a successful response. A data value of 1
                    // shows the "on" image, and any other value shows the "off" image.
                    binding.toolBar.toolbarPushRightBtnImg.setVisibility(View.VISIBLE);
                    if (pushIndexStatusBean.getData()==1){
                        binding.toolBar.toolbarPushRightBtnImg.setImageResource(R.mipmap.public_nav_subscription_voice_on);//开启
                    }else {
                        binding.toolBar.toolbarPushRightBtnImg.setImageResource(R.mipmap.public_nav_subscription_voice_off);//关闭
                    }
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // Unlike the other two secondary requests, a failure here is reported as a toast.
                Utils.showToast(msg);
            }
        });
    }

    /**
     * 跳转到通知管理界面，进行手动设置
     */
    private void skipAttentionSetting() {
        Intent intent = new Intent();
        // Both branches send the same settings action. From Android 8 the package goes under the
        // provider extra key; below it the package and uid go under the "app_package" and
        // "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
        } else {// android 8.0以下
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        }
        // NEW_TASK makes the settings screen start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * 注册广播接收者
     */
    private void registerReceiver() {
        // The flag is raised before registering, so a second call skips this block.
        if (!mJumpDetailReceiverTag) {
            IntentFilter intentFilter = new IntentFilter();
            mJumpDetailReceiverTag = true;
            intentFilter.addAction("tpmy_jumpdetail.action");
            // Android 13 (TIRAMISU) added the registerReceiver overload with export flags. Older
            // versions use the two-argument form, which has no such flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(myJumpDetailBroadCastReceiver, intentFilter,Context.RECEIVER_EXPORTED);
            }else {
                requireActivity().registerReceiver(myJumpDetailBroadCastReceiver, intentFilter);
            }
            myJumpDetailBroadCastReceiver.setOnJumpDetailReceiveLinstener(new MyJumpDetailBroadCastReceiver.OnJumpDetailReceiveLinstener() {
                @Override
                public void onReceive(String extra) {
                    // The extra is parsed as JSON, and only "type" 1 reloads the subscription and
                    // car source lists. For example, {"type":1} triggers both reloads, while
                    // {"type":2} does nothing. An empty extra is skipped, and malformed JSON or a
                    // missing "type" key throws into the catch, which ignores it.
                    try {
                        if (!ExampleUtil.isEmpty(extra)) {
                            JSONObject extraJson = new JSONObject(extra);
                            if (extraJson.length() > 0) {
                                int type = extraJson.getInt("type");
                                if (type == 1) {
                                    getSubscriptonData();
                                    getListCarSource();
                                }
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
            });

        }
        if (!mOpenAttentionReceiverTag) {
            IntentFilter intentFilter = new IntentFilter();
            mOpenAttentionReceiverTag = true;
            intentFilter.addAction("tpmy_openattention.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(myOpenAttentionBroadCastReceiver, intentFilter,Context.RECEIVER_EXPORTED);
            }else {
                requireActivity().registerReceiver(myOpenAttentionBroadCastReceiver, intentFilter);
            }
            // The listener does nothing; this block only registers the receiver and sets its flag.
            myOpenAttentionBroadCastReceiver.setOpenAttentionReceiveLinstener(new MyOpenAttentionBroadCastReceiver.OnOpenAttentionReceiveLinstener() {
                @Override
                public void onReceive() {
                }
            });
        }
    }
    private int mAllIsStatus;
    /**
     * Only the first getSubscriptonData call shows the full loading state. Later calls from
     * onResume, refresh or the broadcast update the screen without it.
     */
    private boolean isFirstLoading = true;
    private void getSubscriptonData() {
        if (isFirstLoading){
            showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(requireActivity(), "subscription/data",true, params, new GsonResponseHandler<NewSubscriptionDataBean>() {
            @Override
            public void onSuccess(int code, NewSubscriptionDataBean subscriptionDataBean) {
                // The check is needed because this method also runs from onResume, retry and the
                // broadcast, when no pull is in progress.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // The loading state is cleared before isSuccess is checked, so even an
                // unsuccessful body leaves the content area showing.
                showContent();
                if (subscriptionDataBean.isSuccess()) {
                    if (subscriptionDataBean.getData().getData().size() == 0) {
                        binding.subscriptionDecLl.setVisibility(View.VISIBLE);
                        binding.subscriptionListRv.setVisibility(View.GONE);
                    } else {
                        // The stored count is the full number of subscriptions, not the three
                        // shown. It is written only when the list is non-empty, so an empty
                        // response leaves the previous count in place.
                        IApp.getInstance().setmSubscriptionNum(subscriptionDataBean.getData().getData().size());
                        binding.subscriptionDecLl.setVisibility(View.GONE);
                        binding.subscriptionListRv.setVisibility(View.VISIBLE);
                        if (subscriptionDataBean.getData().getData().size() > 3){
                            // subList(0,3) passes only the first three entries, for example items
                            // 0 to 2 of a list of five.
                            mSubscribeRouteAdapter.setList(subscriptionDataBean.getData().getData().subList(0,3));
                        }else {
                            mSubscribeRouteAdapter.setList(subscriptionDataBean.getData().getData());
                        }

                    }
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // A failure switches the area to its failure state, toasts the message and stops
                // any pull-to-refresh spinner.
                showFailure(msg);
                Utils.showToast(msg);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        // The flag is cleared right after the request call returns, not inside a callback, so the
        // loading state is skipped next time whether this request succeeds or fails.
        isFirstLoading = false;
    }

    //订阅用户点击按钮事件
    public View.OnClickListener buttonClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.toolbar_push_right_btn://推送消息设置
                    startActivity(new Intent(requireActivity(), PushSettingActivity.class));
                    break;
                case R.id.subscription_goods_tv_btn://去设置
                    // The login state is read from the "islogin" preference, which counts as
                    // logged out when absent. A logged-out user gets a login dialog instead of the
                    // subscription screen, and only its confirm button starts the login screen.
                    if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });

                    }else {
                        startActivity(new Intent(getActivity(), SubscribeRouteSupplysGoodsActivity.class));
                    }
                    break;
                // The same login gate protects the car source screen, with the same dialog text
                // and the same login call.
                case R.id.my_carsource_goods_tv_btn://去发布
                    if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                        Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                            }

                            @Override
                            public void dialogInnerSure() {
                                loadAnimLoginActivity(getActivity(), 2);
                            }
                        });
                    }else {
                        startActivity(new Intent(getActivity(), MyCarSourceActivity.class));

                    }

                    break;
            }

        }
    };
    //判断通知是否开启
    public boolean isNotificationEnabled(Context context) {

        // Below Android 8 the method returns true without any check. From Android 8 it reports
        // whether a channel with id "miscellaneous" exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.getNotificationChannel("miscellaneous") != null;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        unregisterReceiver();
    }
    /**
     * 解除广播接收者
     */
    private void unregisterReceiver() {
        // Each flag is lowered before its unregister call, so a second call to this method skips
        // both blocks.
        if (mJumpDetailReceiverTag) {
            mJumpDetailReceiverTag = false;
            getActivity().unregisterReceiver(myJumpDetailBroadCastReceiver);
        }
        if (mOpenAttentionReceiverTag) {
            mOpenAttentionReceiverTag = false;
            getActivity().unregisterReceiver(myOpenAttentionBroadCastReceiver);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // All four requests run on every resume, so returning from the settings, subscription or
        // car source screens shows fresh data.
        getSubscriptonData();
        getListCarSource();
        getPushIndexstatus();
        getBroadcastSettingData();

        // The banner follows the current notification permission on every resume. The prompt
        // dialog appears only when Utils.isTodayFirstStartApp returns true, and confirming it
        // opens the notification settings.
        if (Utils.isNotifyEnabled(requireActivity())) {
            Log.e("TAG", "测试开启");
            binding.llNotifiTop.setVisibility(View.GONE);
        } else {
            binding.llNotifiTop.setVisibility(View.VISIBLE);
            if (Utils.isTodayFirstStartApp()) {
                Utils.showAttentionTwoDialog(getActivity(), new Utils.OnOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        //跳转开启通知
                        skipAttentionSetting();
                    }
                });
            }
            Log.e("TAG", "测试关闭");
        }
        //读取本地保存的播报时间
          String notifyTime = SpUtil.getInstance().getString("SELECT_NOTIFY_TIME", "07:00");
          // This shows the cached start time, or "07:00" if none was ever saved. A later
          // successful broadcastSetting/data response sets this same label again.
          binding.tvPushTime.setText("播报时间" + notifyTime + "-23:00");
    }
}
