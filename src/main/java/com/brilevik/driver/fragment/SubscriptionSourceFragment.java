/*
 * Shows the user's subscribed supply routes in a swipe-menu list and lets them add, edit and
 * delete routes and switch alerts for one route or all of them. Each change goes to the server
 * first, and on success getSubscriptonData reloads the whole list and redraws the count, the
 * master switch and the empty view. That reload also runs on every onResume, on pull-to-refresh
 * and when either of two registered broadcasts arrives. The route list is handed to the adapter
 * once and then cleared and refilled in place. Receivers are registered in initData and removed in
 * onDestroy, with one flag per receiver.
 */
package com.brilevik.driver.fragment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteAddActivity;
import com.brilevik.driver.adapter.SubscribeRouteAdapter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.SubscriptionDataBean;
import com.brilevik.driver.databinding.FragmentSubscriptionSourceBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSubscriptionClickListener;
import com.brilevik.driver.receiver.MyJumpDetailBroadCastReceiver;
import com.brilevik.driver.receiver.MyOpenAttentionBroadCastReceiver;
import com.brilevik.driver.util.ExampleUtil;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionSourceFragment  extends BaseFragment {
    private FragmentSubscriptionSourceBinding binding;
    /**
     * Passed to the adapter when it is created; later loads clear and refill this same object, so
     * the adapter is never given a new list.
     */
    private ArrayList<SubscriptionDataBean.DataBeanX.DataBean> mSubscriptionDataBeans = new ArrayList<>();
    /**
     * Null until the first successful load; later loads reuse it and call notifyDataSetChanged.
     */
    private SubscribeRouteAdapter mSubscribeRouteAdapter;
    private MyJumpDetailBroadCastReceiver myJumpDetailBroadCastReceiver;
    private MyOpenAttentionBroadCastReceiver myOpenAttentionBroadCastReceiver;
    /**
     * True while the matching receiver is registered. unregisterReceiver checks these flags
     * because unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean mJumpDetailReceiverTag = false;
    private boolean mOpenAttentionReceiverTag = false;
    /**
     * Number of routes allowed at the user's current level, taken from the last successful load; 0
     * before then.
     */
    private int mNumber = 0;
    /**
     * Hard cap on routes from the last load. The add buttons compare the list size against this
     * first and then against mNumber.
     */
    private int mMax_number = 0;
    private boolean isFirstInput=true;
    private int mAllIsStatus;//1全部开  2全部关


    @Override
    public ViewBinding createViewBinding(ViewGroup container) {
        // attachToParent is false because the fragment host attaches the returned root view
        // itself.
        binding = FragmentSubscriptionSourceBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }
    @Override
    public void initData() throws Exception {
        // Both receivers must exist before registerReceiver, which registers them and attaches
        // their listeners.
        myJumpDetailBroadCastReceiver = new MyJumpDetailBroadCastReceiver();
        myOpenAttentionBroadCastReceiver = new MyOpenAttentionBroadCastReceiver();
        registerReceiver();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getSubscriptonData ends the refresh animation in both its success and failure
                // callbacks.
                getSubscriptonData();
            }
        });
    }
    @Override
    public void initView() throws Exception {
        binding.toolBar.toolbarTitle.setText("订阅货源");
        // Spacer height comes from a stored value, with 75 as the default when none was saved.
        binding.statusBarLl.getLayoutParams().height=SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more is off because the list request sends no paging parameters and each load
        // replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDisableContentWhenRefresh (true);
        binding.subscriptionRouteTvBtn.setOnClickListener(clickListener);
        //设置菜单创建器。
        binding.subscribeRouteRv.setSwipeMenuCreator(menuCreator);
        //设置菜单点击事件。
        binding.subscribeRouteRv.setOnItemMenuClickListener(menuItemClickListener);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.subscribeRouteRv.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.corners_grey7_grey7_height1dp));
        binding.subscribeRouteRv.addItemDecoration(dividerItemDecoration);
        // All buttons share one listener, which dispatches on the view id.
        binding.subscriptionRouteListTvBtn.setOnClickListener(clickListener);
        binding.subscribeToBroadcastRl.setOnClickListener(clickListener);
        binding.noSoundTvBtn.setOnClickListener(clickListener);
        binding.subscribeRouteManageTv.setOnClickListener(clickListener);
        //判断有木有推送权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the button is hidden only when isNotificationEnabled returns true.
            // Below O it is always shown.
            if (isNotificationEnabled(getActivity())) {
                binding.noSoundTvBtn.setVisibility(View.GONE);
            } else {
                binding.noSoundTvBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.noSoundTvBtn.setVisibility(View.VISIBLE);
        }
    }
    public boolean isNotificationEnabled(Context context) {
        // Below O this returns true without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null when the app has created no channel with this id, so
        // the result reports only whether that channel exists.
        NotificationChannel channel = notificationManager.getNotificationChannel("miscellaneous");
        return channel != null;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both receivers from the host activity so they stop calling back into this
        // fragment.
        unregisterReceiver();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in SubscribeRouteAddActivity appear on return.
        getSubscriptonData();
    }
    private void getSubscriptonData(){
        // The map stays empty: the request sends no parameters.
        HashMap<String, Object> mHashMap = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "supply/subscription/getData", true,mHashMap, new GsonResponseHandler<SubscriptionDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                // Loads also start from onResume and broadcasts, so the refresh is finished only
                // when a pull-to-refresh is running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
            @Override
            public void onSuccess(int statusCode, SubscriptionDataBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // When isSuccess is false nothing changes: the list, counts and switch image keep
                // their last values and no message is shown.
                if(response.isSuccess()){
                    // Clears and refills in place so the adapter, which got this list at creation,
                    // sees the new rows.
                    mSubscriptionDataBeans.clear();
                    mSubscriptionDataBeans.addAll(response.getData().getData());
                    // The adapter and its item listener are created once, on the first successful
                    // load.
                    if(mSubscribeRouteAdapter==null){
                        mSubscribeRouteAdapter = new SubscribeRouteAdapter(getActivity(), mSubscriptionDataBeans);
                        binding.subscribeRouteRv.setAdapter(mSubscribeRouteAdapter);
                        mSubscribeRouteAdapter.setOnItemSubscriptionClickListener(new OnItemSubscriptionClickListener() {
                            @Override
                            public void itemClick(Context context, int position, int type) {
                                // Asks for the opposite status: type 1 sends 2 and type 2 sends 1.
                                // Any other type sends nothing. The first argument passed is the
                                // id of the row's record.
                                if(type==1){
                                    updateStatus(position,2);
                                }else if(type==2){
                                    updateStatus(position,1);
                                }
                            }
                        });
                    }
                    // Example: 2 routes with number 3 sets the label to the route prefix followed
                    // by "2/3", meaning current rows over allowed routes.
                    mNumber=response.getData().getNumber();
                    mMax_number=response.getData().getMax_number();
                    binding.subscribeRouteNumTv.setText("订阅路线"+mSubscriptionDataBeans.size()+"/"+ mNumber);
                    mAllIsStatus=response.getData().getStatus();
                    // A status other than 1 or 2 leaves the switch image as it was.
                    if(mAllIsStatus==1){
                        binding.subscribeToBroadcastImg.setImageResource(R.mipmap.d_subscription_switches_on);
                    }else if(mAllIsStatus==2){
                        binding.subscribeToBroadcastImg.setImageResource(R.mipmap.d_subscription_switches_off);
                    }
                    // The empty background shows only when the server returned no routes.
                    if(mSubscriptionDataBeans.isEmpty()){
                        binding.emptyDataBgLl.setVisibility(View.VISIBLE);
                    }else{
                        binding.emptyDataBgLl.setVisibility(View.GONE);
                    }
                    // Needed because the list was changed in place rather than replaced.
                    mSubscribeRouteAdapter.notifyDataSetChanged();
                }
            }
        });
        // Set as soon as the request is issued, before any response arrives.
        isFirstInput=false;
    }
    /**
     * Every row gets the same two right-side items. Their order fixes the indexes that
     * menuItemClickListener reads: edit is 0 and delete is 1.
     */
    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(final SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Width is 150 pixels; the height fills the row.
            SwipeMenuItem editItem = new SwipeMenuItem(getActivity()).setImage(R.mipmap.d_subscription_edit_icon)
                    .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(150);
            rightMenu.addMenuItem(editItem);//添加右侧
            SwipeMenuItem delItem = new SwipeMenuItem(getActivity()).setImage(R.mipmap.d_subscription_delete_icon)
                    .setBackgroundColor(getResources().getColor(R.color.color_red_02))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(150);
            rightMenu.addMenuItem(delItem);//添加右侧
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    public OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the menu first so the swiped row slides back before navigating or reloading.
            menuBridge.closeMenu();
            // getPosition is the index of the tapped menu item; adapterPosition is the row in
            // mSubscriptionDataBeans.
            int position = menuBridge.getPosition();
            if (position == 0) {
                //编辑
                Intent addIntent = new Intent(getActivity(), SubscribeRouteAddActivity.class);
                // Opens the same activity the add buttons use, here with the row's id, send and
                // receive codes and names as extras.
                addIntent.putExtra("id",mSubscriptionDataBeans.get(adapterPosition).getId());
                addIntent.putExtra("send",mSubscriptionDataBeans.get(adapterPosition).getSend());
                addIntent.putExtra("send_name",mSubscriptionDataBeans.get(adapterPosition).getSend_name());
                addIntent.putExtra("receive",mSubscriptionDataBeans.get(adapterPosition).getReceive());
                addIntent.putExtra("receive_name",mSubscriptionDataBeans.get(adapterPosition).getReceive_name());
                startActivity(addIntent);
                // Reports the event key "subscri_revise".
                Utils.clickUploadUmeng(getActivity(), "subscri_revise");
            }else if (position == 1) {
                //删除
                int mId=mSubscriptionDataBeans.get(adapterPosition).getId();
                // The row is not removed locally; it disappears only when the reload after a
                // successful delete runs.
                int mSend=mSubscriptionDataBeans.get(adapterPosition).getSend();
                int mReceive=mSubscriptionDataBeans.get(adapterPosition).getReceive();
                deleteSubscriptionData(mId,mSend,mReceive);
                Utils.clickUploadUmeng(getActivity(), "subscri_delete");
            }
        }
    };
    private void deleteSubscriptionData(int id,int send,int receive){
        HashMap<String, Object> mHashMap = new HashMap<>();
        // All values are sent as strings.
        mHashMap.put("id", String.valueOf(id));
        mHashMap.put("send", String.valueOf(send));
        mHashMap.put("receive", String.valueOf(receive));
        // DELETE request on the subscription data endpoint.
        OkGoUtils.httpDelRequest(getActivity(), "supply/subscription/data", true,mHashMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // The reload and the toast both happen only on success, unlike updateStatus, which
                // shows the message either way.
                if(response.isSuccess()){
                    getSubscriptonData();
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    public View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.subscription_route_tv_btn://新增订阅路线
                // Both add buttons fall through to the same logic.
                case R.id.subscription_route_list_tv_btn://新增订阅路线

                    // Users who fail the authentication check get a dialog whose confirm opens
                    // IdentificationCardActivity and whose back does nothing.
                    if(Utils.IsAuthentication(getActivity())){
                        // Example with max 5 and number 1: 0 routes opens the add screen, 1 to 4
                        // routes show the membership dialog, and 5 or more show the limit toast.
                        // Before the first load both are 0, so every tap shows the limit toast.
                        if(mSubscriptionDataBeans.size()>=mMax_number){
                            Utils.showToast("订阅路线已达上限");
                        }else if (mSubscriptionDataBeans.size()>=mNumber) {
                            // The dialog's confirm opens NewMemberActivity and reports the
                            // "intoMember_alert" event.
                            Utils.showMemberHaveExpiredExpirationDialog(getActivity(), "成为会员订阅多条常跑线，语音推送提醒", "成为会员", new Utils.OnOneBtnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    Intent intent = new Intent(getActivity(), NewMemberActivity.class);
                                    startActivity(intent);
                                    Utils.clickUploadParamUmeng(getActivity(),"intoMember_alert",new HashMap<>(),"SubscriptionSourceFragment");
                                }
                            });
                            }else{
                            startActivity(new Intent(getActivity(), SubscribeRouteAddActivity.class));
                        }
                    }else {
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                            }

                            @Override
                            public void dialogInnerSure() {
                                Intent authenticationCardIntent = new Intent(getActivity(), IdentificationCardActivity.class);
                                startActivity(authenticationCardIntent);
                            }
                        });
                    }
                    // Reported on every tap, whether or not the add screen opened.
                    Utils.clickUploadParamUmeng(getActivity(),"subscribe_addRoute_before",new HashMap<>(),"SubscriptionSourceFragment");
                break;
                case R.id.subscribe_to_broadcast_rl://全体开启/关闭
                    // Sends the opposite of the current master status. Any other value, such as 0
                    // before the first load, sends nothing. The image changes only after the
                    // server confirms and the reload returns.
                    if(mAllIsStatus==1){
                        updateAllStatus(2);
                        Map<String, Object> mUmengMap = new HashMap();
                        mUmengMap.put("state", "2");
                        Utils.clickUploadParamUmeng(getActivity(), "subscri_subscribeBroadcastAll", mUmengMap, "SubscriptionSourceFragment");
                    }else if(mAllIsStatus==2){
                        updateAllStatus(1);
                        Map<String, Object> mUmengMap = new HashMap();
                        mUmengMap.put("state", "1");
                        Utils.clickUploadParamUmeng(getActivity(), "subscri_subscribeBroadcastAll", mUmengMap, "SubscriptionSourceFragment");
                    }
                    break;
                case R.id.no_sound_tv_btn://去开启
                // Shows a confirm dialog before leaving for the system settings.
                Utils.showAttentionDialog(getActivity(), new Utils.OnOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        skipAttentionSetting();
                    }
                });
                    break;
                default:
                    break;
            }
        }
    };
    private void skipAttentionSetting(){
        Intent intent = new Intent();
        // On O and later the app is identified by EXTRA_APP_PACKAGE. Otherwise the "app_package"
        // and "app_uid" extras are used with the same action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        }
        // NEW_TASK starts the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Registers each receiver on the host activity at most once. The flag is set before
     * registering, and the listener is attached after.
     */
    private void registerReceiver() {
        if (!mJumpDetailReceiverTag) {
            IntentFilter filter = new IntentFilter();
            mJumpDetailReceiverTag = true;
            filter.addAction("tpmy_jumpdetail.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the overload that takes a flag is used, with RECEIVER_EXPORTED.
                getActivity().registerReceiver(myJumpDetailBroadCastReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(myJumpDetailBroadCastReceiver, filter);
            }
            myJumpDetailBroadCastReceiver.setOnJumpDetailReceiveLinstener(new MyJumpDetailBroadCastReceiver.OnJumpDetailReceiveLinstener() {
                @Override
                public void onReceive(String mAddition) {
                    try {
                        // Reloads only for a non-empty payload that parses to a JSON object whose
                        // "type" is 1. Other types, empty objects and bad JSON are ignored
                        // silently.
                        if (!ExampleUtil.isEmpty(mAddition)) {
                            JSONObject jObject = null;
                            try {
                                jObject = new JSONObject(mAddition);
                                if(jObject.length()>0){
                                    // getInt throws JSONException when "type" is missing or not
                                    // numeric. The catch below drops it.
                                    int type= jObject.getInt("type");
                                    if(type==1){
                                        getSubscriptonData();
                                    }
                                }
                            } catch (JSONException e) {
                            }
                        }
                    } catch (Exception ev) {
                    }
                }
            });
        }
        // This receiver carries no payload; every broadcast triggers a reload.
        if (!mOpenAttentionReceiverTag) {
            IntentFilter filter = new IntentFilter();
            mOpenAttentionReceiverTag = true;
            filter.addAction("tpmy_openattention.action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().registerReceiver(myOpenAttentionBroadCastReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(myOpenAttentionBroadCastReceiver, filter);
            }
            myOpenAttentionBroadCastReceiver.setOpenAttentionReceiveLinstener(new MyOpenAttentionBroadCastReceiver.OnOpenAttentionReceiveLinstener() {
                @Override
                public void onReceive() {
                    getSubscriptonData();
                }
            });
        }
    }

    /**
     * Flags are cleared first, and each receiver is unregistered only if registerReceiver recorded
     * it.
     */
    private void unregisterReceiver() {
        if (mJumpDetailReceiverTag) {
            mJumpDetailReceiverTag = false;
            getActivity().unregisterReceiver(myJumpDetailBroadCastReceiver);
        }
        if (mOpenAttentionReceiverTag) {
            mOpenAttentionReceiverTag = false;
            getActivity().unregisterReceiver(myOpenAttentionBroadCastReceiver);
        }
    }
    /**
     * id is whatever itemClick passes as its position argument. status is the new value for that
     * one route.
     */
    private void updateStatus(int id, int status){
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("id", String.valueOf(id));
        mHashMap.put("status", String.valueOf(status));
        // PUT request to the per-route status endpoint.
        OkGoUtils.httpPutRequest(getActivity(), "supply/subscription/status", true,mHashMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // The list is reloaded only on success, so the row's switch changes only after the
                // server confirms.
                if(response.isSuccess()){
                    getSubscriptonData();
                }
                // The server message is shown whether or not the update succeeded.
                Utils.showToast(response.getMsg());
            }
        });
    }
    /**
     * Sets the master status for all routes. The per-row states and the switch image update
     * through the reload that follows success.
     */
    private void updateAllStatus(int status){
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("status", String.valueOf(status));
        // PUT request with only the status parameter; no route id is sent.
        OkGoUtils.httpPutRequest(getActivity(), "supply/subscription/allStatus", true,mHashMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if(response.isSuccess()){
                    getSubscriptonData();
                }
                // As in updateStatus, the message shows on both success and a rejected response.
                Utils.showToast(response.getMsg());
            }
        });
    }

}
