/*
 * Hosts the driver app's four-tab main screen and serves as the hub for startup work and link
 * routing. initView brings up the map and location SDKs, push registration, crash and log
 * reporting, and location reporting. initData then registers the daily-dialog receiver, routes the
 * launch intent, and wires the listeners that start the popup chain. That chain runs
 * getDriverUserPopExperienceDialogData, which after its own dialog (or none) calls
 * requestAdBannerData; a non-empty result opens the ad dialog, and showing it clears
 * IApp.mIsShowAdDialog so the login-result and update-dismiss triggers do not repeat it. Intents,
 * both at creation and through onNewIntent, pass through handleIntent and getIntentData, which map
 * an opentype code onto a tab switch, a dialog or another activity.
 */
package com.brilevik.driver.bottomtab;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dianping.logan.Logan;
import com.permissionx.guolindev.PermissionX;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.car.CarBuyAndSellActivity;
import com.brilevik.driver.activity.carsource.MyCarListActivity;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.activity.carwash.CarWashActivity;
import com.brilevik.driver.activity.carwash.CarWashDetailActivity;
import com.brilevik.driver.activity.exposure.ExposureActivity;
import com.brilevik.driver.activity.job.JobHuntingActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteSupplysGoodsActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.adapter.BannerViewPageAdapter;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.DriverUserDialogBean;
import com.brilevik.driver.bean.NewBannerBean;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.databinding.ActivityBaseBottomTabBinding;
import com.brilevik.driver.fragment.MessageFragment;
import com.brilevik.driver.fragment.NewMineFragment;
import com.brilevik.driver.fragment.SubscriptionGoodsFragment;
import com.brilevik.driver.fragment.TpmyDriverNewFragment;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.HttpUtils;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.jpush.manager.PushManager;
import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.listener.OnFunctionButtonClickListener;
import com.brilevik.driver.listener.OnViewDismissListener;
import com.brilevik.driver.receiver.MyShowEveryDayBroadCastReceiver;
import com.brilevik.driver.util.GlobalTimer;
import com.brilevik.driver.util.MyTask;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.UpdateAppUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.livedatabus.LiveDatabus;
import com.brilevik.driver.util.location.ICallback;
import com.brilevik.driver.util.location.LocationBean;
import com.brilevik.driver.util.location.LocationGpsUtils;
import com.brilevik.driver.util.permission.logupload.LogUploadService;
import com.brilevik.driver.util.work.UploadLocationWork;
import com.brilevik.driver.view.BottomTabView;
import com.brilevik.driver.view.dialog.DialogUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TestBottomTabBaseActivity extends BottomTabBaseActivity {
    /**
     * Assigned only in getViewBinding; showPage reads the tab bar and pager through it, so
     * showPage depends on getViewBinding having already run.
     */
    private ActivityBaseBottomTabBinding binding;
    /**
     * Launcher for the login screen, opened from jumpLink's login dialog. Its result callback, set
     * in initData, restarts the popup chain after a successful login.
     */
    public ActivityResultLauncher mLauncher;
    /**
     * True while the daily-dialog receiver is registered. Both registerReceiver and
     * unregisterReceiver check it, so neither can register twice or unregister a receiver that was
     * never registered.
     */
    private boolean mShowEveryDayDialogReceiverTag = false;
    private MyShowEveryDayBroadCastReceiver myShowEveryDayDialogBroadCastReceiver;


    /**
     * Fetches banner list entries with query values place=2 and type=6. Only a successful response
     * with at least one entry opens the ad dialog; failures and empty lists leave the screen
     * unchanged.
     */
    private void getAdBannerData() {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("place", "2");
        mMap.put("type", "6");
        OkGoUtils.httpGetRequest(TestBottomTabBaseActivity.this, "banner/list", true, mMap, new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {

            }

            @Override
            public void onSuccess(int statusCode, NewBannerBean bean) {
                if (bean.isSuccess() && bean.getData() != null && bean.getData().size() > 0) {
                    showAdDialog(bean);
                }
            }
        });
    }

    /**
     * Second step of the popup chain, posted with an empty body. Every handled outcome ends in
     * requestAdBannerData, either at once or when a dialog button is pressed, so the ad dialog
     * always comes after this one and never at the same time.
     */
    private void getDriverUserPopExperienceDialogData() {
        HashMap<String, Object> mMap = new HashMap<>();
         // Uses the app's top activity rather than this one as the request context, so the call
         // still has a live context if another screen is in front.
         OkGoUtils.httpPostRequest(AppManager.getInstance().getTopActivity(), "driverUser/popExperience", true, mMap, new GsonResponseHandler<DriverUserDialogBean>() {
             @Override
             public void onFailure(int statusCode, String msg) {
                 Utils.showToast(msg);
                 // A failed request still moves the chain on to the banner step.
                 requestAdBannerData(TestBottomTabBaseActivity.this);
             }
            @Override
            public void onSuccess(int statusCode, DriverUserDialogBean bean) {
                if (bean.isSuccess()) {
                    DriverUserDialogBean.DataDTO data = bean.getData();
                    // The type code chooses the dialog: "1" shows the authentication dialog, "2"
                    // the membership-expiry dialog, and "0" skips straight to the banner. Any
                    // other code ends the chain with no banner request.
                    if (data.getType().equals("1")) {
                        DialogUtils.showAuthenticationDialog(TestBottomTabBaseActivity.this, data.getCall_number(), new DialogUtils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent memberIntent = new Intent(TestBottomTabBaseActivity.this, NewMemberActivity.class);
                                // The source value tells the member screen where it was opened
                                // from: 21 for this dialog, 15 for the expiry dialog, and 4 for
                                // the opentype "6" link.
                                memberIntent.putExtra("source", 21);
                                startActivity(memberIntent);
                                requestAdBannerData(TestBottomTabBaseActivity.this);
                            }

                            @Override
                            public void dialogInnerBack() {
                                requestAdBannerData(TestBottomTabBaseActivity.this);
                            }
                        });
                    } else if (data.getType().equals("2")) {
                        DialogUtils.showVipEndDialog(TestBottomTabBaseActivity.this, data.getCall_number(), new DialogUtils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                Intent startMemberIntent = new Intent(TestBottomTabBaseActivity.this, NewMemberActivity.class);
                                startMemberIntent.putExtra("source", 15);
                                startActivity(startMemberIntent);
                                requestAdBannerData(TestBottomTabBaseActivity.this);
                            }

                            @Override
                            public void dialogInnerBack() {
                                requestAdBannerData(TestBottomTabBaseActivity.this);
                            }
                        });
                    } else if (data.getType().equals("0")){
                        requestAdBannerData(TestBottomTabBaseActivity.this);
                    }
                } else {
                    requestAdBannerData(TestBottomTabBaseActivity.this);
                }
            }
        });
    }


    /**
     * Routes links that arrive as data. A VIEW intent carries opentype and id as URI query
     * parameters; for example, ...?opentype=1&id=42 calls jumpLink("1", "42"). Separately, a pair
     * of we_chat_opentype / we_chat_id extras is routed when both are non-empty, so one intent can
     * trigger two routes.
     */
    private void getIntentData(Intent mIntent) {
        if (Intent.ACTION_VIEW.equals(mIntent.getAction()) ) {
            // Reads the URI from the activity's current intent, not from the argument. onNewIntent
            // calls setIntent before calling this method, so the two are the same intent there.
            Uri uri = getIntent().getData();
            if (uri != null) {
                String opentype = uri.getQueryParameter("opentype");
                String id = uri.getQueryParameter("id");
                jumpLink(opentype, id);
            }
        }
        if (!TextUtils.isEmpty(mIntent.getStringExtra("we_chat_opentype")) && !TextUtils.isEmpty(mIntent.getStringExtra("we_chat_id"))) {
            String we_chat_opentype = mIntent.getStringExtra("we_chat_opentype");
            String we_chat_id = mIntent.getStringExtra("we_chat_id");
            jumpLink(we_chat_opentype, we_chat_id);
        }
    }

    /**
     * Handles push-style extras: opentype "3" selects tab 1, "5" selects tab 3, and "8" shows the
     * msg extra in a one-button notice. A missing or empty opentype, and "2", do nothing. The id
     * extra is read but not used here.
     */
    private void handleIntent() {
        if (getIntent() != null) {
            String msg = getIntent().getStringExtra("msg");
            int id = getIntent().getIntExtra("id", 0);
            String openType = getIntent().getStringExtra("opentype");
            if (!TextUtils.isEmpty(openType) && !openType.equals("2")) {
                if (openType.equals("3")) {
                    // The tab bar and the pager are updated separately and must be kept in step.
                    // getFragments and getTabItemViews build their lists in the same order, so
                    // index 1 is the subscribed-goods tab and index 3 is the mine tab in both.
                    bottomTabView.updatePosition(1);
                    // Passing false switches pages without the swipe animation.
                    viewPager.setCurrentItem(1, false);
                } else if (openType.equals("5")) {
                    bottomTabView.updatePosition(3);
                    viewPager.setCurrentItem(3, false);
                } else if (openType.equals("8")) {
                    Utils.showCommonOneBtnTitleDialog(this, true, "温馨提示", msg, "确认", new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {

                        }
                    });
                }
            }
        }
    }


    /**
     * Maps an opentype code to a destination. "3" and "8" work without login; every other code
     * needs the islogin flag, and without it a login prompt opens through mLauncher instead. Codes
     * with no matching branch, and codes that match an empty branch, do nothing.
     */
    private void jumpLink(String opentype, String id) {
        if (!TextUtils.isEmpty(opentype) && !"2".equals(opentype)) {
            if ("3".equals(opentype)) {
                bottomTabView.updatePosition(1);
                viewPager.setCurrentItem(1, false);
            } else if ("8".equals(opentype)) {
                // Unlike handleIntent, the notice text here comes from the stored supply_id
                // preference, not from the intent.
                Utils.showCommonOneBtnTitleDialog(this, true, "温馨提示", SpUtil.getInstance().getString("supply_id", ""), "确认", new Utils.OnOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {

                    }
                });
            } else if (SpUtil.getInstance().getBoolean("islogin", false)) {
                if ("1".equals(opentype)) {
                    Intent intentGoods = new Intent(TestBottomTabBaseActivity.this, SupplysGoodsDetailActivity.class);
                    // The id is passed on as the string taken from the link, not parsed to a
                    // number.
                    intentGoods.putExtra("id", id);
                    intentGoods.putExtra("sala", 0);
                    TestBottomTabBaseActivity.this.startActivity(intentGoods);
                } else if ("4".equals(opentype)) {
                    Intent bookCarIntent = new Intent(TestBottomTabBaseActivity.this, SubscribeRouteSupplysGoodsActivity.class);
                    startActivity(bookCarIntent);
                } else if ("5".equals(opentype)) {
                    bottomTabView.updatePosition(3);
                    viewPager.setCurrentItem(3, false);
                } else if ("6".equals(opentype)) {
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, NewMemberActivity.class);
                    intent.putExtra("source", 4);
                    startActivity(intent);
                } else if ("7".equals(opentype)) {
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    // Web pages are built from the second entry of IApp.SERVER_BODY_ADDRESS plus a
                    // path. Where an id is used, it is appended raw to the query string, so it is
                    // not URL-encoded.
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen");
                    intent.putExtra("title", this.getString(R.string.mine_point));
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("9".equals(opentype)) {
                    Intent buyCarintent = new Intent(TestBottomTabBaseActivity.this, CarBuyAndSellActivity.class);
                    buyCarintent.putExtra("opentype", 9);
                    startActivity(buyCarintent);
                } else if ("10".equals(opentype)) {  //买车
                    Intent buyCarintent = new Intent(TestBottomTabBaseActivity.this, CarBuyAndSellActivity.class);
                    buyCarintent.putExtra("opentype", 10);
                    startActivity(buyCarintent);
                } else if ("11".equals(opentype)) {  //洗车
                    // Both coarse and fine location must already be granted for the car-wash
                    // screen to open at once. Otherwise the user sees an explanation dialog first
                    // and the system request runs only if they agree.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        LocationGpsUtils.getLocation(new ICallback() {
                            @Override
                            public void onLocationData(LocationBean bean) {
                                // The position is sent as "longitude,latitude", longitude first;
                                // for example, longitude 116.4 and latitude 39.9 become
                                // "116.4,39.9".
                                String location = String.valueOf(bean.getLongitude()) + "," + String.valueOf(bean.getLatitude());
                                Intent intent = new Intent(TestBottomTabBaseActivity.this, CarWashActivity.class);
                                intent.putExtra("location", location);
                                startActivity(intent);
                            }

                            @Override
                            public void onLocationError(String errorCode, String errorMessage) {
                                // Location failures only show the error text; the car-wash screen
                                // is not opened.
                                Utils.showToast(errorMessage);
                            }
                        });
                    } else {
                        Utils.showCommPermissionDialog(TestBottomTabBaseActivity.this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {

                            }

                            @Override
                            public void dialogInnerSure() {
                                PermissionX.init(TestBottomTabBaseActivity.this)
                                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                        .setDialogTintColor(TestBottomTabBaseActivity.this.getResources().getColor(R.color.colorPrimary), TestBottomTabBaseActivity.this.getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) -> {
                                            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                        }).request((allGranted, grantedList, deniedList) -> {
                                    // Opening the screen needs every requested permission granted;
                                    // a partial grant does nothing.
                                    if (allGranted) {
                                        LocationGpsUtils.getLocation(new ICallback() {
                                            @Override
                                            public void onLocationData(LocationBean bean) {
                                                String location = String.valueOf(bean.getLongitude()) + "," + String.valueOf(bean.getLatitude());
                                                Intent intent = new Intent(TestBottomTabBaseActivity.this, CarWashActivity.class);
                                                intent.putExtra("location", location);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onLocationError(String errorCode, String errorMessage) {
                                                Utils.showToast(errorMessage);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                } else if ("12".equals(opentype)) {
                    startActivity(new Intent(TestBottomTabBaseActivity.this, MyCarListActivity.class));
                } else if ("13".equals(opentype)) {  //安全档案
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/filing/filing");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("14".equals(opentype)) {

                } else if ("15".equals(opentype)) {  //我的求职
                    startActivity(new Intent(TestBottomTabBaseActivity.this, JobHuntingActivity.class));
                } else if ("16".equals(opentype)) {  //我的车源
                    startActivity(new Intent(TestBottomTabBaseActivity.this, MyCarSourceActivity.class));
                } else if ("17".equals(opentype)) {

                } else if ("18".equals(opentype)) {  //我的动态
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/doings/doings");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("19".equals(opentype)) {  //买车详情
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/buy-car-details?id=" + id);
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("20".equals(opentype)) {  //卖车详情
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-trade/sell-car-details?id=" + id);
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("21".equals(opentype)) {  //洗车详情
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-details?type=0&id=" + id);
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("22".equals(opentype)) {  //洗车详情
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-details?type=1&id=" + id);
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("23".equals(opentype)) {  //我要曝光
                    startActivity(new Intent(TestBottomTabBaseActivity.this, ExposureActivity.class));
                } else if ("24".equals(opentype)) {  //求职详情
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/recruit/job-details?id=" + id);
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("25".equals(opentype)) {  //招聘详情
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/recruit/recruit-details?id=" + id);
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("26".equals(opentype)) {
                    Intent intent = new Intent(TestBottomTabBaseActivity.this, WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/recruit/recruit-details?id=" + id);
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                } else if ("28".equals(opentype)) {  //洗车详情
                    // This code opens the native detail screen with the id, while codes 21 and 22
                    // open web detail pages.
                    CarWashDetailActivity.startActivity(TestBottomTabBaseActivity.this,id);
                }
            } else {
                Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerBack() {

                    }

                    @Override
                    public void dialogInnerSure() {
                        // The second argument (2) is passed through to the login launcher; a
                        // RESULT_OK result then triggers the callback registered in initData.
                        loadAnimResultLoginActivity(TestBottomTabBaseActivity.this, 2, mLauncher);
                    }
                });
            }
        }
    }

    /**
     * Registers the daily-dialog receiver once, guarded by mShowEveryDayDialogReceiverTag. It must
     * run after myShowEveryDayDialogBroadCastReceiver has been created, which initData does on the
     * line just before calling it.
     */
    private void registerReceiver() {
        if (!mShowEveryDayDialogReceiverTag) {
            IntentFilter showEveryDayDialogFilter;
            showEveryDayDialogFilter = new IntentFilter();
            mShowEveryDayDialogReceiverTag = true;
            showEveryDayDialogFilter.addAction("tpmy_driver_showeverydaydialog.action");
            // From API 33 the overload with an export flag is used. The receiver is registered as
            // exported, so broadcasts from outside the app can reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(myShowEveryDayDialogBroadCastReceiver, showEveryDayDialogFilter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(myShowEveryDayDialogBroadCastReceiver, showEveryDayDialogFilter);
            }
            // The listener is attached after registration and its callback does nothing, so
            // receiving the broadcast has no effect in this class.
            myShowEveryDayDialogBroadCastReceiver.setOnShowEveryDayDialogViewReceiveLinstener(new MyShowEveryDayBroadCastReceiver.OnShowEveryDayDialogReceiveLinstener() {
                @Override
                public void onReceive() {

                }
            });
        }
    }

    /**
     * Shows the banner entries in a full-screen dialog. The dialog cannot be dismissed by back or
     * by touching outside; only the close view dismisses it.
     */
    private void showAdDialog(NewBannerBean bean) {
        Dialog dialog = new Dialog(TestBottomTabBaseActivity.this, R.style.Translucent_NoTitle);
        View view = getLayoutInflater().inflate(R.layout.dialog_ad_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // Cleared as soon as the dialog is shown, which stops the login-result and update-dismiss
        // listeners from starting the popup chain again in this session.
        IApp.mIsShowAdDialog = false;
        BannerViewPageAdapter adapter = new BannerViewPageAdapter(TestBottomTabBaseActivity.this);
        BannerViewPager bannerView = view.findViewById(R.id.banner_view);
        bannerView.setAdapter(adapter).create(bean.getData());
        // The flag is set after create() has received the data, so any behaviour it controls
        // applies to clicks rather than to the first bind.
        adapter.setFlag(true);
        adapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int opentype, String url, String androidUse, String log_id, String washId) {
                // Each banner click is routed through the shared jump helper with source code 12
                // and is also logged under the entry's log_id.
                Utils.jumpClick(TestBottomTabBaseActivity.this, opentype, url, androidUse, 12);
                //创建banner点击日志
                Utils.bannerCreateBannerLog(TestBottomTabBaseActivity.this, log_id);
            }
        });
        view.findViewById(R.id.close_point_membership_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
            }
        });
    }

    /**
     * Schedules MyTask 10 seconds later (10 * 1000 = 10000 ms) when no show date is stored, or
     * when today's date is strictly after the stored date. A stored date of today, or a later one,
     * schedules nothing.
     */
    private void showEveryDayDialog() {
        String showPointTime = SpUtil.getInstance().getString("showpointtime", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (!TextUtils.isEmpty(showPointTime)) {
            Date timeOfDateChect = null;
            Date currentShowPointTime = null;
            try {
                // Today is formatted to yyyy-MM-dd and parsed back, so the comparison ignores the
                // time of day and matches the format of the stored value.
                timeOfDateChect = Utils.stringToDate(simpleDateFormat.format(System.currentTimeMillis()));
                currentShowPointTime = Utils.stringToDate(showPointTime);
                if (timeOfDateChect.after(currentShowPointTime) && !timeOfDateChect.equals(currentShowPointTime)) {
                    GlobalTimer.getInstance().schedule(new MyTask(TestBottomTabBaseActivity.this), 10 * 1000);
                }
            } catch (ParseException e) {
                // A stored value that cannot be parsed is rethrown unchecked, so it crashes the
                // caller rather than being skipped.
                throw new RuntimeException(e);
            }
        } else {
            GlobalTimer.getInstance().schedule(new MyTask(TestBottomTabBaseActivity.this), 10 * 1000);
        }
    }

    private void unregisterReceiver() {
        // The flag is cleared before the system call, so a second call, such as a repeated
        // onDestroy, becomes a no-op.
        if (mShowEveryDayDialogReceiverTag) {
            mShowEveryDayDialogReceiverTag = false;
            unregisterReceiver(myShowEveryDayDialogBroadCastReceiver);
        }
    }


    @Override
    public View getHeaderView() {
        // Builds the image shown as the tab bar's header view. The sizes are raw pixels, not dp:
        // 200 × 200 with 60-pixel side margins, so its size on screen changes with display
        // density.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.d_index_nav_home_hover);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
        layoutParams.leftMargin = 60;
        layoutParams.rightMargin = 60;
        layoutParams.bottomMargin = 0;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * 各个底部TabFragment的集合
     */
    @Override
    public List<Fragment> getFragments() {
        // The order sets the tab indices used elsewhere: 0 home, 1 subscribed goods, 2 messages, 3
        // mine. It must stay aligned with getTabItemViews.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TpmyDriverNewFragment());
        fragmentList.add(new SubscriptionGoodsFragment());
        fragmentList.add(new MessageFragment());
        fragmentList.add(new NewMineFragment());
        return fragmentList;
    }

    /**
     * 底部TabItem的集合
     */
    @Override
    public List<BottomTabView.TabItemView> getTabItemViews() {
        // Each item takes a title, the normal and selected text colours, then the normal and
        // selected icons, in the same order as getFragments.
        List<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();
        tabItemViews.add(new BottomTabView.TabItemView(this, "首页", R.color.color_grey_14, R.color.colorPrimary, R.mipmap.tab_home_normal, R.mipmap.tab_home_hover));
        tabItemViews.add(new BottomTabView.TabItemView(this, "订阅货源", R.color.color_grey_14, R.color.colorPrimary, R.mipmap.tab_lobby_normal, R.mipmap.tab_lobby_hover));
        tabItemViews.add(new BottomTabView.TabItemView(this, "通话/消息", R.color.color_grey_14, R.color.colorPrimary, R.mipmap.tab_message_normal, R.mipmap.tab_message_hover));
        tabItemViews.add(new BottomTabView.TabItemView(this, "我的", R.color.color_grey_14, R.color.colorPrimary, R.mipmap.tab_mine_normal, R.mipmap.tab_mine_hover));
        return tabItemViews;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in a field as well as returned, because showPage needs it later.
        binding = ActivityBaseBottomTabBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        super.initView();
        // The privacy-consent flags for the map and location SDKs are set before any map or
        // location call in this screen, which those SDKs need before they will work.
        TencentMapInitializer.setAgreePrivacy(true);
        //腾讯地图控件初始化
        // 初始化友盟分享功能
        Utils.initUShare(this);

        TencentLocationManager.setUserAgreePrivacy(true);


        try {
            // If push setup throws, a fallback initialiser is used instead, so the screen still
            // opens.
            initPush();
        } catch (Exception e) {
            Utils.initJpush(this);
            e.printStackTrace();
        }

        /**
         * Bugly
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);


        try {
            Utils.initSentry(IApp.getInstance());
            // Both log SDKs share one try block, so an exception from the first also skips the
            // second.
            Utils.initMetiuanLog(IApp.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }


        //用户已登录时立即上传一次日志
        try {
            // Uploads logs once at startup, and only for a logged-in user.
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                LogUploadService logUploadService = new LogUploadService();
                logUploadService.uploadLog();
            }
            // Writes manufacturer, model and SDK version to the local log with type 2.
            Logan.w("phone--> deviceType--->" + DeviceUtils.getManufacturer() + "、" + DeviceUtils.getModel() + "、" + DeviceUtils.getSDKVersionName(), 2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Starts both the delayed one-off location report and the periodic upload work. Any
            // exception is only printed, so startup goes on without location reporting.
            upLoadLoopLoction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() throws Exception {
        super.initData();
        // The receiver must exist before registerReceiver runs, because the registration call uses
        // this field.
        myShowEveryDayDialogBroadCastReceiver = new MyShowEveryDayBroadCastReceiver();
        registerReceiver();
        handleIntent();
        if (getIntent() != null) {
            getIntentData(getIntent());
        }
        // Switches tabs by the mode_type extra: "1" selects tab 1 and "2" selects tab 3.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mode_type"))) {
            showPage(getIntent().getStringExtra("mode_type"));
        }
        // A sticky observer also receives the last posted value when it subscribes. Each post on
        // homejid re-registers push for a logged-in user, so the jid can be sent again after
        // login.
        LiveDatabus.getInstance().withSticky("homejid").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    try {
                        initPush();
                    } catch (Exception e) {
                        Utils.initJpush(TestBottomTabBaseActivity.this);
                        e.printStackTrace();
                    }
                }
            }
        });

        // AndroidX requires activity-result registration before the activity is started; moving
        // this call later in the lifecycle would throw.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The popup chain restarts after login only if it succeeded, the ad dialog has not
                // yet been shown, and the login flag is now set.
                if (result.getResultCode() == RESULT_OK && IApp.mIsShowAdDialog && SpUtil.getInstance().getBoolean("islogin", false)) {
                    requestDriverPopExperience(TestBottomTabBaseActivity.this);
                }
            }
        });

        // When the update dialog closes, the popup chain starts under the same two conditions, so
        // the popups follow the update check rather than overlapping it.
        UpdateAppUtil.getInstance().setOnViewDismissListener(new OnViewDismissListener() {
            @Override
            public void onViewDismiss() {
                if (IApp.mIsShowAdDialog && SpUtil.getInstance().getBoolean("islogin", false)) {
                    requestDriverPopExperience(TestBottomTabBaseActivity.this);
                }
            }
        });
        //请求客服配置信息
        try {
            requestKufu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the push jid and device details to the server. initPush passes the push registration
     * id as brand, so the phone_brand field carries that id. A failure while building
     * phone_message only omits that field, and the response is ignored.
     */
    public void modifyUserJid(Context context, String jid, String brand) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("jid", jid);
        map.put("phone_model", Utils.getModel());
        map.put("phone_brand", brand);
        try {
            String phone_message = DeviceUtils.getManufacturer() + "、" + DeviceUtils.getModel() + "、" + DeviceUtils.getSDKVersionName();
            map.put("phone_message", phone_message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoUtils.httpPostRequest(context, "driverUser/modifyUserBrand", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {

            }

            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the tag check makes this call harmless if
        // registration never happened.
        unregisterReceiver();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                // setIntent must come first: handleIntent reads getIntent() and getIntentData
                // reads its URI from it, so without this step both would act on the old intent.
                setIntent(intent);
                handleIntent();
                getIntentData(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume a logged-in user's notification permission is reported as "1" (enabled)
        // or "0" (disabled). Logged-out users send nothing.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (Utils.isNotifyEnabled(this)) {
                //已开启通知
                setBroadcastStatus("1");
            } else {
                //未开启通知
                setBroadcastStatus("0");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks for an update again only when a recheck has been requested and no install is in
        // progress, so starting the screen does not interrupt an install.
        if (IApp.mIsRerequestUpdate && !IApp.mIsInstallApk) {
            UpdateAppUtil.getInstance().getUpdate(false, TestBottomTabBaseActivity.this);
        }
    }

    public void setBroadcastStatus(String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        // The call is fire-and-forget; both handlers are empty, so a failed report is not retried
        // until the next resume.
        OkGoUtils.httpPostRequest(this, "broadcastSetting/change", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {

            }

            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {

            }
        });
    }

    /**
     * Accepts only "1" and "2"; any other value, null or empty leaves the current tab. It reads
     * through binding, so it must not run before getViewBinding.
     */
    public void showPage(String type) {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                binding.bottomTabView.updatePosition(1);
                binding.viewPager.setCurrentItem(1, false);
            } else if (type.equals("2")) {
                binding.bottomTabView.updatePosition(3);
                binding.viewPager.setCurrentItem(3, false);
            }
        }
    }


    /**
     * 司机端上传位置信息
     */
    public void upLoadLoopLoction() {
        try {

            // Runs only when the user is logged in and device location is switched on. The report
            // below happens once, 60 seconds later (1 * 60 * 1000 = 60000 ms); repeated reporting
            // comes from the work scheduled by uploadLocation.
            if (SpUtil.getInstance().getBoolean("islogin", false) && Utils.isLocationEnabled(IApp.getInstance())) {

                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Permissions are checked when the delayed task runs rather than when it
                        // is scheduled, so a grant or revoke during the delay is taken into
                        // account.
                        if (ContextCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            LocationGpsUtils.nativeLoaction(new ICallback() {
                                @Override
                                public void onLocationData(LocationBean bean) {
                                    String location = String.valueOf(bean.getLongitude()) + "," + String.valueOf(bean.getLatitude());
                                    // Login is checked again, because the user may have logged out
                                    // during the delay or while the location was being fetched.
                                    if (SpUtil.getInstance().getBoolean("islogin", false)) {
                                        Utils.driveruserReportLoction(IApp.getInstance(), location);
                                    }
                                }

                                @Override
                                public void onLocationError(String errorCode, String errorMessage) {

                                }
                            });
                        }
                    }
                }, 1 * 60 * 1000);
                // Scheduled right away, without waiting for the delayed one-off report.
                uploadLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadLocation() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)//网络要求
                .build();
        // 15 minutes is the shortest period WorkManager allows for periodic work, and the work
        // only runs while a network is connected.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UploadLocationWork.class, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build();
        /* 使用WorkManager单例类执行任务 */
        WorkManager.getInstance(IApp.getInstance()).enqueueUniquePeriodicWork("PWR", ExistingPeriodicWorkPolicy.KEEP, request);
    }


    /**
     * 请求司机端弹窗提示信息
     *
     * @param activity
     */
    public static void requestDriverPopExperience(TestBottomTabBaseActivity activity) {
        // Static entry points let other classes start the popup chain or the banner step on a
        // given instance of this activity.
        activity.getDriverUserPopExperienceDialogData();
    }


    public static void showAdBannerDialog(TestBottomTabBaseActivity activity, NewBannerBean bean) {
        activity.showAdDialog(bean);
    }

    /**
     * 请求首页轮播图
     *
     * @param activity
     */
    public static void requestAdBannerData(TestBottomTabBaseActivity activity) {
        activity.getAdBannerData();
    }


    public void getGdInfo() {
        // Asks the shared HTTP helper to load configuration, with this activity as context.
        HttpUtils.getGdConfiInfo(this);
    }


    public void initPush() {
        // Push tokens may arrive off the main thread. The handler moves to the UI thread, checks
        // login again, and then both sends the trimmed jid to the server and stores it under
        // "jid".
        PushManager.getInstance().initialize(IApp.getInstance(), new IPushHandler() {
            @Override
            public void onReceiveToken(String regId, String jid) {
                Log.e("regId", regId + "->" + jid);
                runOnUiThread(() -> {
                    if (SpUtil.getInstance().getBoolean("islogin", false)) {
                        modifyUserJid(IApp.getInstance(), jid.trim(), regId);
                        SpUtil.getInstance().putString("jid", jid.trim());
                    }
                });
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 请求客服配置信息
     */
    public void requestKufu() {
        // The customer-service values in Keys are replaced only when the request succeeds and both
        // the id and the URL are non-empty; otherwise the earlier values stay.
        HttpUtils.getKefuConfiInfo(this, new HttpUtils.OnKefuStatusListener() {
            @Override
            public void KefuStatus(boolean isSucess, kefuInfoBean.DataDTO data) {
                if (isSucess && !TextUtils.isEmpty(data.getWeixin_id()) && !TextUtils.isEmpty(data.getWeixin_url())) {
                    Keys.CORP_ID = data.getWeixin_id();
                    Keys.CUSTOMER_SERVICE_URL = data.getWeixin_url();
                }
            }
        });
    }
}
