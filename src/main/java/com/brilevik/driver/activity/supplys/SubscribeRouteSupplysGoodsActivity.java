/*
 * Shows the driver's subscribed freight routes and lets them add, edit and delete routes and
 * switch push alerts for one route or for all routes. initView sets up the list, the swipe menu
 * and the click wiring, and creates the adapter. initData then registers two broadcast receivers
 * and hooks pull-to-refresh and the per-item switch to that adapter. Server changes made here,
 * along with resume, refresh broadcasts and pull-to-refresh, are followed by a call to
 * getSubscriptonData. That call replaces the list, the quota numbers and the global switch state
 * from the response. The click handler's quota and switch checks are therefore only as current as
 * the last successful load.
 */
package com.brilevik.driver.activity.supplys;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.KeyEvent;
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
import com.brilevik.driver.activity.push.BroadcastProblemListActivity;
import com.brilevik.driver.adapter.SubscribeDateAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.NewSubscriptionDataBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActivitySubscribeRouteSupplysGoodsBinding;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnItemSubscriptionClickListener;
import com.brilevik.driver.receiver.MyJumpDetailBroadCastReceiver;
import com.brilevik.driver.receiver.MyOpenAttentionBroadCastReceiver;
import com.brilevik.driver.util.ExampleUtil;
import com.brilevik.driver.util.NetWorkUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.view.ClassicsHeader;
import com.brilevik.driver.view.ViewStatusLayout;
import com.brilevik.driver.view.dialog.DialogUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeRouteSupplysGoodsActivity extends BaseActivity {

    /**
     * Created in getViewBinding. Every view access goes through it, so it must be set before
     * initView or any callback touches a view.
     */
    private ActivitySubscribeRouteSupplysGoodsBinding binding;

    private SubscribeDateAdapter mSubscribeRouteAdapter;
    /**
     * Backing list for the adapter and the source for swipe-menu positions and quota checks.
     * getSubscriptonData clears and refills this same object, so positions from the adapter index
     * into it directly.
     */
    private ArrayList<NewSubscriptionDataBean.DataBean.DataBeanX> mSubscriptionDataBeans = new ArrayList<>();

    private MyJumpDetailBroadCastReceiver myJumpDetailBroadCastReceiver;
    private MyOpenAttentionBroadCastReceiver myOpenAttentionBroadCastReceiver;

    private boolean mJumpDetailReceiverTag = false;//广播接受者标识
    private boolean mOpenAttentionReceiverTag = false;
    /**
     * Global push switch from the last successful load: 1 on, 2 off. It stays 0 until a load
     * succeeds, and while it is 0 tapping the broadcast toggle does nothing.
     */
    private int mAllIsStatus;

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and keeps the binding in a field, so the later setup and callbacks
        // can reach the views.
        binding = ActivitySubscribeRouteSupplysGoodsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() throws Exception {
        myJumpDetailBroadCastReceiver = new MyJumpDetailBroadCastReceiver();
        myOpenAttentionBroadCastReceiver = new MyOpenAttentionBroadCastReceiver();
        // Registration is guarded by the receiver tags, so calling this again while the receivers
        // are registered adds no duplicate registration.
        registerReceiver();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list. The response handlers end the refresh
                // animation on both success and failure.
                getSubscriptonData();
            }
        });
        // mSubscribeRouteAdapter is created in initView, so this line needs initView to have run
        // first; otherwise it dereferences a null adapter.
        mSubscribeRouteAdapter.setOnItemSubscriptionClickListener(new OnItemSubscriptionClickListener() {

            @Override
            public void itemClick(Context context, int position, int status) {
                // The switch is toggled by sending the opposite value. A route at 1 (on) is sent
                // 2, a route at 2 is sent 1, and any other status sends nothing.
                if (status == 1) {
                    //修改订阅开关 1 开启 2关闭
                    editStatus(position, 2);
                } else if (status == 2) {
                    editStatus(position, 1);
                }
            }
        });
    }

    private void delSubcriptionData(int id) {
        // The server expects the id as a string. On success the list is reloaded, so the deleted
        // row disappears only after the server confirms.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        OkGoUtils.httpPostRequest(this, "subscription/delete", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // A non-success response shows no toast and leaves the list as it was.
                if (response.isSuccess()) {
                    getSubscriptonData();
                    Utils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    private void editStatus(int id, int status) {
        // Sends the new per-route switch value, 1 on or 2 off, for the given id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("status", String.valueOf(status));
        OkGoUtils.httpPostRequest(this, "subscription/status", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (response.isSuccess()) {
                    getSubscriptonData();
                }
                // The message is shown whether or not the change succeeded, while the reload
                // happens only on success.
                Utils.showToast(response.getMsg());
            }

            @Override
            public void onFailure(int code, String error_msg) {
                Utils.showToast(error_msg);
            }
        });
    }

    /**
     * Quota from the last load. mNumber is the count allowed at the current level, mMax_number the
     * hard cap. Both stay 0 until a load succeeds.
     */
    private int mNumber = 0;
    private int mMax_number = 0;

    //请求数据
    private void getSubscriptonData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(this, "subscription/data", true, params, new GsonResponseHandler<NewSubscriptionDataBean>() {
            @Override
            public void onSuccess(int statusCode, NewSubscriptionDataBean response) {
                // Leaves the loading state on any HTTP success, even when the response itself
                // reports failure. In that case the old list stays on screen.
                mViewStatusLayout.switchView(ViewStatusLayout.STATUS_CONTENT);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (response.isSuccess()) {
                    mSubscriptionDataBeans.clear();
                    // Replaced wholesale rather than merged, so rows removed on the server vanish
                    // here too.
                    mSubscriptionDataBeans.addAll(response.getData().getData());
                    mSubscribeRouteAdapter.setList(mSubscriptionDataBeans);
                    mNumber = response.getData().getNumber();
                    mMax_number = response.getData().getMax_number();
                    // Shows used against allowed routes. With 3 routes and a number of 5 the text
                    // reads "订阅路线3/5".
                    binding.subscribeRouteNumTv.setText("订阅路线" + mSubscriptionDataBeans.size() + "/" + mNumber);
                    // Keeps the app-wide count in step with the list so other screens can read it.
                    IApp.getInstance().setmSubscriptionNum(mSubscriptionDataBeans.size());
                    //所有订阅的推送开关 1 开启 2关闭
                    mAllIsStatus = response.getData().getStatus();
                    // Values other than 1 and 2 leave the icon as it was.
                    if (mAllIsStatus == 1) {
                        binding.subscribeToBroadcastImg.setImageResource(R.mipmap.d_subscription_switches_on);
                    } else if (mAllIsStatus == 2) {
                        binding.subscribeToBroadcastImg.setImageResource(R.mipmap.d_subscription_switches_off);
                    }
                    // An empty list swaps in the empty-state panel. A non-empty list also hides
                    // the no-network panel that onResume may have shown.
                    if (mSubscriptionDataBeans.size() == 0) {
                        binding.nothingSubscribeLl.setVisibility(View.VISIBLE);
                        binding.subscribeRoteRl.setVisibility(View.GONE);
                    } else {
                        binding.nothingSubscribeLl.setVisibility(View.GONE);
                        binding.nothingNetworkLl.setVisibility(View.GONE);
                        binding.subscribeRoteRl.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String error_msg) {
                // On failure the error view is shown, but the list and quota fields keep their
                // previous values.
                mViewStatusLayout.switchView(ViewStatusLayout.STATUS_ERROR);
                Utils.showToast(error_msg);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Item order matters: the edit item is added first and delete second, matching menu positions
     * 0 and 1 in onItemMenuClickListener. Widths are in pixels.
     */
    public SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem editItem = new SwipeMenuItem(this)
                .setImage(R.mipmap.d_subscription_edit_icon)
                .setBackgroundColor(getResources()
                        .getColor(R.color.colorPrimary))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(150);
        rightMenu.addMenuItem(editItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setImage(R.mipmap.d_subscription_delete_icon)
                .setBackgroundColor(getResources().getColor(R.color.color_red_02))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(150);
        rightMenu.addMenuItem(deleteItem);
    };
    public OnItemMenuClickListener onItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the swipe menu before acting, so the row is back in place when the next
            // screen or dialog appears.
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition();
            if (menuPosition == 0) {
                Intent intent = new Intent(SubscribeRouteSupplysGoodsActivity.this, SubscribeRouteAddNewActivity.class);
                // Passes the route's id and its send and receive values and names to the add
                // screen, which opens it for editing this route.
                intent.putExtra("id", mSubscriptionDataBeans.get(adapterPosition).getId());
                intent.putExtra("send", mSubscriptionDataBeans.get(adapterPosition).getSend());
                intent.putExtra("send_name", mSubscriptionDataBeans.get(adapterPosition).getSend_name());
                intent.putExtra("receive", mSubscriptionDataBeans.get(adapterPosition).getReceive());
                intent.putExtra("receive_name", mSubscriptionDataBeans.get(adapterPosition).getReceive_name());
                startActivity(intent);
            } else if (menuPosition == 1) {
                // Delete runs only after the user confirms in the dialog. Cancelling does nothing.
                Utils.showCommonDialog(SubscribeRouteSupplysGoodsActivity.this, "删除后不再推送本条线路的货源，是否删除？", "取消", "确认", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // The id is read when the user confirms, not when the menu was tapped. A
                        // reload in between that reorders the list would pick whichever route is
                        // now at that position.
                        int id = mSubscriptionDataBeans.get(adapterPosition).getId();
                        mSubscriptionDataBeans.get(adapterPosition).getSend();
                        mSubscriptionDataBeans.get(adapterPosition).getReceive();
                        delSubcriptionData(id);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        }
    };
    public CustomClickListener customClickListener = new CustomClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    // If the bottom-tab home screen is still in the stack, closing is enough.
                    // Otherwise it is started first, so the user lands there instead of leaving
                    // the app.
                    if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                        SubscribeRouteSupplysGoodsActivity.this.finish();
                    } else {
                        startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, TestBottomTabBaseActivity.class));
                        SubscribeRouteSupplysGoodsActivity.this.finish();
                    }
                    break;
                case R.id.click_to_refresh_tv_btn:
                    // Retry button on the error or no-network state.
                    getSubscriptonData();
                    break;
                case R.id.subscription_route_list_tv_btn:
                case R.id.subscribe_now_tv: {
                    if (Utils.IsAuthentication(SubscribeRouteSupplysGoodsActivity.this)) {
                        // The hard cap is checked before the level allowance. With number 1 and
                        // max 10: at 10 routes the limit toast shows, at 1 to 9 routes the
                        // membership dialog shows, at 0 routes the add screen opens. Before any
                        // successful load both are 0, so 0 >= 0 gives the limit toast.
                        if (mSubscriptionDataBeans.size() >= mMax_number) {
                            Utils.showToast("已经达到订阅上限了");
                        } else {
                            // Reaching the allowance but not the cap offers membership. The source
                            // extra of 8 is passed to NewMemberActivity.
                            if (mSubscriptionDataBeans.size() >= mNumber) {
                                DialogUtils.showUpgradeVipDialog(SubscribeRouteSupplysGoodsActivity.this, "可订阅多条线路", "成为会员", new DialogUtils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        Intent intent = new Intent(SubscribeRouteSupplysGoodsActivity.this, NewMemberActivity.class);
                                        intent.putExtra("source", 8);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                            } else {
                                startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, SubscribeRouteAddNewActivity.class));
                            }
                        }
                    } else {
                        // Users who fail the identity check are offered the ID-card screen instead
                        // of any quota check.
                        Utils.showAuthenticationDialog(SubscribeRouteSupplysGoodsActivity.this, new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, IdentificationCardActivity.class));
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                    break;
                }
                case R.id.subscribe_to_broadcast_rl:
                    // Turning the global push off asks for confirmation first. Turning it on
                    // happens at once. Both reload the list when Utils.editAllStatus reports back,
                    // so the icon follows the server state.
                    if (mAllIsStatus == 1) {
                        Utils.showCommonTwoTipsDialog(SubscribeRouteSupplysGoodsActivity.this, "您将要关闭我的订阅货源推送提醒", "关闭后可能会错过订阅货源", "取消", "确定", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Utils.editAllStatus(SubscribeRouteSupplysGoodsActivity.this, 2, new Utils.OnEditAllStatusListener() {
                                    @Override
                                    public void editAllStatus() {
                                        getSubscriptonData();
                                    }
                                });
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    } else if (mAllIsStatus == 2) {
                        Utils.editAllStatus(SubscribeRouteSupplysGoodsActivity.this, 1, new Utils.OnEditAllStatusListener() {
                            @Override
                            public void editAllStatus() {
                                getSubscriptonData();
                            }
                        });
                    }
                    break;
                case R.id.no_sound_tv_btn:
                    // Opens the help list for alerts that make no sound. The button is shown or
                    // hidden in initView.
                    SubscribeRouteSupplysGoodsActivity.this.startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, BroadcastProblemListActivity.class));
                    break;
                case R.id.wechat_subscribe_tv_btn:
                    Utils.jumpToMiniProgram();
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() throws Exception {
        // Pads the top bar to the stored status-bar height, falling back to 75 when nothing has
        // been stored under "statusbarhight".
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("订阅货源");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(customClickListener);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60f);
        binding.refreshLayout.setEnableLoadMore(false);
        // Blocks touches on the list while a refresh runs.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.subscribeNowTv.setOnClickListener(customClickListener);
        binding.subscribeRouteRv.setSwipeMenuCreator(swipeMenuCreator);
        binding.subscribeRouteRv.setOnItemMenuClickListener(onItemMenuClickListener);
        binding.subscribeRouteRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.corners_grey7_grey7_height1dp));
        binding.subscribeRouteRv.addItemDecoration(divider);
        binding.subscriptionRouteListTvBtn.setOnClickListener(customClickListener);
        binding.subscribeToBroadcastRl.setOnClickListener(customClickListener);
        binding.noSoundTvBtn.setOnClickListener(customClickListener);
        binding.subscribeRouteManageTv.setOnClickListener(customClickListener);
        binding.clickToRefreshTvBtn.setOnClickListener(customClickListener);
        binding.subscribeNowTv.setOnClickListener(customClickListener);
        // The adapter must exist before initData attaches its item listener. Its list is filled
        // later by getSubscriptonData.
        mSubscribeRouteAdapter = new SubscribeDateAdapter(this, false);
        binding.subscribeRouteRv.setAdapter(mSubscribeRouteAdapter);

        //判断8.0系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isNotificationEnabled(this)) {
                binding.noSoundTvBtn.setVisibility(View.GONE);
            } else {
                binding.noSoundTvBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.noSoundTvBtn.setVisibility(View.VISIBLE);
        }
        binding.wechatSubscribeTvBtn.setOnClickListener(customClickListener);
    }


    public boolean isNotificationEnabled(Context context) {
        // Notification channels exist only from Android 8.0 (API 26), so older versions count as
        // enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The result depends only on whether this channel exists. It does not check whether
            // the user has muted or blocked it.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("miscellaneous");
            if (notificationChannel != null) {
                return true;
            } else {
                return false;
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receivers after the base teardown. The tags make a second call harmless.
        unregisterReceiver();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on the first key-down (repeat 0), with the same home-screen rule as
        // the toolbar exit button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (AppManager.getInstance().existActivity(TestBottomTabBaseActivity.class)) {
                    SubscribeRouteSupplysGoodsActivity.this.finish();
                } else {
                    startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, TestBottomTabBaseActivity.class));
                    SubscribeRouteSupplysGoodsActivity.this.finish();
                }
            }
            // Returns true for every back event, including key-up and repeats, so the default back
            // handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one when the
        // activity is reused.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add, edit or membership screens reloads the
        // list. Logged-out users get a login prompt instead.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (NetWorkUtils.isConnected(this)) {
                binding.nothingNetworkLl.setVisibility(View.GONE);
                // Shows the loading view until getSubscriptonData switches to content or error.
                mViewStatusLayout.switchView(ViewStatusLayout.STATUS_LOADING);
                getSubscriptonData();
            } else {
                // Offline: only the no-network panel is visible, and no request is made.
                binding.nothingNetworkLl.setVisibility(View.VISIBLE);
                binding.nothingSubscribeLl.setVisibility(View.GONE);
                binding.subscribeRoteRl.setVisibility(View.GONE);
            }
        } else {
            Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // Starts login through the base class helper with the argument 2.
                    SubscribeRouteSupplysGoodsActivity.this.loadAnimLoginActivity(SubscribeRouteSupplysGoodsActivity.this, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }

    private void registerReceiver() {
        // Each receiver is registered at most once, guarded by its tag, which unregisterReceiver
        // clears again.
        if (!mJumpDetailReceiverTag) {
            IntentFilter intentJumpDetailFilter = new IntentFilter();
            mJumpDetailReceiverTag = true;
            intentJumpDetailFilter.addAction("tpmy_jumpdetail.action");
            // The flag-taking overload exists from API 33 (Tiramisu). RECEIVER_EXPORTED lets
            // broadcasts from outside the app reach this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(myJumpDetailBroadCastReceiver, intentJumpDetailFilter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(myJumpDetailBroadCastReceiver, intentJumpDetailFilter);
            }
            // The listener is attached after registration. A broadcast arriving in between reaches
            // the receiver before this callback is set.
            myJumpDetailBroadCastReceiver.setOnJumpDetailReceiveLinstener(new MyJumpDetailBroadCastReceiver.OnJumpDetailReceiveLinstener() {
                @Override
                public void onReceive(String description) {
                    try {
                        // The payload is a JSON string. Empty strings, empty objects, malformed
                        // JSON and objects without an int "type" are all ignored silently.
                        if (!ExampleUtil.isEmpty(description)) {
                            try {
                                JSONObject jsonObject = new JSONObject(description);
                                if (jsonObject.length() > 0) {
                                    // Only type 1 triggers a reload. Other types are ignored on
                                    // this screen.
                                    if (jsonObject.getInt("type") == 1) {
                                        getSubscriptonData();
                                    }
                                }
                            } catch (JSONException e) {
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        if (!mOpenAttentionReceiverTag) {
            IntentFilter intentOpenAttentionFilter = new IntentFilter();
            mOpenAttentionReceiverTag = true;
            intentOpenAttentionFilter.addAction("tpmy_openattention.action");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(myOpenAttentionBroadCastReceiver, intentOpenAttentionFilter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(myOpenAttentionBroadCastReceiver, intentOpenAttentionFilter);
            }
            myOpenAttentionBroadCastReceiver.setOpenAttentionReceiveLinstener(new MyOpenAttentionBroadCastReceiver.OnOpenAttentionReceiveLinstener() {
                @Override
                public void onReceive() {
                    // Any open-attention broadcast reloads the list.
                    getSubscriptonData();
                }
            });
        }
    }

    private void unregisterReceiver() {
        // Each tag is cleared before unregistering, so a later call skips it. Unregistering a
        // receiver that is not registered would throw IllegalArgumentException.
        if (mJumpDetailReceiverTag) {
            mJumpDetailReceiverTag = false;
            unregisterReceiver(myJumpDetailBroadCastReceiver);
        }
        if (mOpenAttentionReceiverTag) {
            mOpenAttentionReceiverTag = false;
            unregisterReceiver(myOpenAttentionBroadCastReceiver);
        }
    }
}
