/*
 * Sets up process-wide state before any screen opens. A static block fixes the server address and
 * reply flag from system properties, and onCreate initialises storage, networking, load-state
 * views, the WeChat API and two lifecycle observers. The observers count started activities to
 * report foreground and background changes, remember the last resumed activity, and apply the
 * saved font scale to each new screen. Other classes reach the single instance through
 * getInstance, which is null until onCreate runs, and use it to hold cached lists, location, call
 * state and a one-minute countdown.
 */
package com.brilevik.driver.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilevik.driver.bean.AddressNewBean;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.listener.CallStateListener;
import com.brilevik.driver.mqqt.KeepAliveService;
import com.brilevik.driver.mqqt.notifi.ForegroundActivityManager;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.loadsir.EmptyCallback;
import com.brilevik.driver.util.loadsir.ErrorCallback;
import com.brilevik.driver.util.loadsir.LoadingCallback;
import com.brilevik.driver.util.loadsir.SearchEmptyCallback;
import com.brilevik.driver.util.loadsir.ShimmerCallback;
import com.brilevik.driver.util.location.LocationBean;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 应用入口 Application：服务器地址、SDK初始化、前后台状态、全局缓存数据。
 */
public class IApp extends Application {

    /**
     * [0] 接口地址（以 "/" 结尾），[1] H5 页面地址，[2] 版本号前显示的环境说明。
     * The server address comes from the system property "driver.server.url"; it is set in this
     * static initializer because OkGoUtils copies [0] in its own static initializer.
     */
    public static final String[] SERVER_BODY_ADDRESS;
    /**
     * 1, 2 and 5 mean the data field of every reply is 3DES-encoded (see OkGoUtils/DES3).
     */
    public static int mServerbodyFlag;

    static {
        String url = System.getProperty("driver.server.url", "http://127.0.0.1:8080/");
        // A value without a trailing slash gets one, so [0] always ends in "/" and [1] is [0]
        // followed by "h5".
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        SERVER_BODY_ADDRESS = new String[]{url, url + "h5", "当前环境："};
        // Integer.getInteger returns 1 when the property is missing or not a number, and onCreate
        // may still replace the value from storage.
        mServerbodyFlag = Integer.getInteger("driver.server.flag", 1);
    }

    /**
     * The preference file that holds the font scale. The static get and put helpers below take a
     * file name as a parameter instead of using this constant.
     */
    public static final String SP_FILE_NAME = "TPMY_DRIVER";
    private static final String FONT_SCALE_KEY = "font_scale";
    /**
     * 语音提醒测试倒计时时长
     */
    private static final long VOICE_TEST_MILLIS = 60 * 1000L;

    /**
     * Set in onCreate, so getInstance and getInstanceIapp return null if called before then.
     */
    private static IApp sInstance;
    public static IWXAPI mApi;
    /**
     * The height in pixels is captured once in onCreate and is not updated afterwards.
     */
    public static int screenHeight;

    //是否显示首页广告弹窗
    public static boolean mIsShowAdDialog = true;
    //是否重新请求更新
    public static boolean mIsRerequestUpdate = true;
    //是否正在安装apk
    public static boolean mIsInstallApk = false;
    //认证送会员弹窗每个进程只请求一次
    public static boolean isShowAuthenticationDialog = false;
    //是否已获取天气数据
    public static boolean isGetWeatherData = false;

    /**
     * Static but set through an instance method, so every caller sees the same last location. It
     * is null until setmLocation is called.
     */
    private static LocationBean mLocation;
    /**
     * Loaded in onCreate and read by applyFontScale; 1.0 leaves text at the system's normal size.
     */
    private static float sFontScale = 1.0f;

    /**
     * 1 = app in foreground, 0 = in background.
     */
    public int isFront = 0;
    /**
     * Counts activities between onStart and onStop. Going from 0 to 1 marks foreground, and
     * falling back to 0 marks background.
     */
    private int mStartedCount = 0;
    private OnAppStatusListener mOnAppStatusListener;
    /**
     * Weak, so the application object does not keep a destroyed screen alive.
     */
    private WeakReference<Activity> mTopActivity;
    private KeepAliveService mMqttService;

    private List<AddressNewBean> mRegionBeanList;
    private List<AddressNewBean> mMiniRegionBeanList;
    private List<AddressNewBean> mRegionCarBeanList;
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList;
    private List<FilterMultipleDataBean.DataBean> mTypeNearByDTOBeanList;
    private List<FilterMultipleDataBean.DataBean> mTypeRecruitDTOBeanList;
    private List<FilterMultipleDataBean.DataBean> mTypeRecruitScopeDTOBeanList;
    private List<FilterMultipleDataBean.DataBean> mTypeRecruitScopeSecondDTOBeanList;
    private List<FilterMultipleDataBean.DataBean> mTypeJopScopeOneDTOBeanList;
    private List<FilterMultipleDataBean.DataBean> mTypeJopScopeSecondDTOBeanList;

    //剩余拨打次数
    private int mCallNumber = 0;
    //订阅路线数
    private int mSubscriptionNum = 0;
    //正在拨打的货源id
    private String mSupplyId = "";
    /**
     * Created on first use in startTelePhoneListener and reused for later calls.
     */
    private CallStateListener mCallStateListener;

    private CountDownTimer mTimer;
    /**
     * True from timerStart until onFinish. Cancelling an old timer inside timerStart leaves it
     * true, because a new countdown starts at once.
     */
    private boolean mIsTimerOpen = false;
    private OnTickListener mOnTickListener;

    public static IApp getInstance() {
        return sInstance;
    }

    public static Context getInstanceIapp() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Initialised before anything below reads stored values.
        MMKV.initialize(this);
        // 登录页调试入口写入的环境（"domain " 带空格）覆盖默认值
        int domain = SpUtil.getInstance().getInt("domain ", 0);
        // 0 means no override was stored, so the system-property flag stays.
        if (domain != 0) {
            mServerbodyFlag = domain;
        }
        sFontScale = getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).getFloat(FONT_SCALE_KEY, 1.0f);
        OkGoUtils.init(this);
        // Registers the load-state views once for the whole process, with LoadingCallback as the
        // default.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new ShimmerCallback())
                .addCallback(new SearchEmptyCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        // The third argument turns on signature checking in createWXAPI, and registerApp then uses
        // the same id.
        mApi = WXAPIFactory.createWXAPI(this, Keys.WECHAT_ID, true);
        mApi.registerApp(Keys.WECHAT_ID);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        registerActivityLifecycleCallbacks(ForegroundActivityManager.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                applyFontScale(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                mStartedCount++;
                // Only the step from 0 to 1 reports foreground. For example, opening a second
                // screen takes the count from 1 to 2 and reports nothing.
                if (mStartedCount == 1) {
                    isFront = 1;
                    if (mOnAppStatusListener != null) {
                        mOnAppStatusListener.onFront();
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The last resumed screen wins. Pausing does not clear it, so it can point at a
                // screen that is no longer visible.
                mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                mStartedCount--;
                // Clamped at 0, so an unmatched stop cannot drive the count negative and swallow
                // the next foreground report. Going from 1 to 0 reports background once.
                if (mStartedCount <= 0) {
                    mStartedCount = 0;
                    isFront = 0;
                    if (mOnAppStatusListener != null) {
                        mOnAppStatusListener.onBack();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Cleared only when the destroyed screen is the remembered one; destroying any
                // other screen leaves the reference alone.
                if (mTopActivity != null && mTopActivity.get() == activity) {
                    mTopActivity = null;
                }
            }
        });
    }

    /**
     * Applies the chosen font scale to a screen's resources before its layout is inflated.
     */
    private static void applyFontScale(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // The update is skipped when the scale already matches, so screens opened at the current
        // scale cause no resource update.
        if (configuration.fontScale != sFontScale) {
            configuration.fontScale = sFontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * 退出应用：关闭所有页面并结束进程
     */
    public void exit() {
        // All screens are finished first. killProcess then ends the process, so nothing after this
        // call runs.
        AppManager.getInstance().finishAllActivity();
        Process.killProcess(Process.myPid());
    }

    /**
     * 最后一个处于前台的页面（仅 BaseActivity）
     */
    public BaseActivity getTopActivity() {
        // Also returns null when the remembered screen has been collected or is finishing.
        Activity activity = mTopActivity == null ? null : mTopActivity.get();
        if (activity instanceof BaseActivity && !activity.isFinishing()) {
            return (BaseActivity) activity;
        }
        return null;
    }

    /**
     * Only one listener is kept. A new call replaces the previous one, and null stops the reports.
     */
    public void setBackListener(OnAppStatusListener listener) {
        this.mOnAppStatusListener = listener;
    }

    public void setMqttService(KeepAliveService service) {
        this.mMqttService = service;
    }

    public KeepAliveService getMqttService() {
        return mMqttService;
    }

    //=========================================定位=========================================
    public static LocationBean getmLocation() {
        return mLocation;
    }

    public void setmLocation(LocationBean location) {
        mLocation = location;
    }

    //=========================================字体=========================================
    public static float getFontScale() {
        return sFontScale;
    }

    /**
     * Values 1.0/1.1/1.2; anything not above 0 (no choice made) leaves the scale unchanged. The
     * scale applies to screens opened afterwards (recreating open screens would restart the app,
     * see BaseActivity.onCreate).
     */
    public static void setAppFontSize(float fontScale) {
        if (fontScale <= 0f) {
            return;
        }
        sFontScale = fontScale;
        // Before onCreate has run, the file write is skipped, so the value then lasts only for
        // this process.
        if (sInstance != null) {
            sInstance.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).edit().putFloat(FONT_SCALE_KEY, fontScale).apply();
        }
    }

    //=========================================拨打电话=========================================
    public int getCallNumber() {
        return mCallNumber;
    }

    public void setCallNumber(int callNumber) {
        this.mCallNumber = callNumber;
    }

    public void setmSupplyId(String supplyId) {
        this.mSupplyId = supplyId;
    }

    /**
     * 监听本次拨号的通话状态，挂断后上报是否接通
     */
    public void startTelePhoneListener() {
        if (mCallStateListener == null) {
            mCallStateListener = new CallStateListener(this);
        }
        // The stored phone number and the current mSupplyId are read at each call, so setmSupplyId
        // must come before this.
        mCallStateListener.startListening(SpUtil.getInstance().getString("phone"), mSupplyId);
    }

    public int getmSubscriptionNum() {
        return mSubscriptionNum;
    }

    public void setmSubscriptionNum(int subscriptionNum) {
        this.mSubscriptionNum = subscriptionNum;
    }

    //=========================================语音提醒测试倒计时=========================================
    public boolean isTimerOpen() {
        return mIsTimerOpen;
    }

    public void setOnTickListener(OnTickListener listener) {
        this.mOnTickListener = listener;
    }

    public void timerStart() {
        // Only one countdown runs at a time: a new start cancels the old one and restarts from the
        // full minute.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mIsTimerOpen = true;
        // Counts VOICE_TEST_MILLIS in 1000 ms steps, so onTick reports about 60 000, 59 000 and so
        // on down before onFinish.
        mTimer = new CountDownTimer(VOICE_TEST_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read on each tick, so setting or clearing it mid-countdown takes
                // effect on the next tick.
                if (mOnTickListener != null) {
                    mOnTickListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mIsTimerOpen = false;
                if (mOnTickListener != null) {
                    mOnTickListener.onFinish();
                }
            }
        };
        mTimer.start();
    }

    //=========================================缓存数据=========================================
    public List<AddressNewBean> getmRegionBeanList() {
        return mRegionBeanList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up through the
     * getter. The same holds for every setter in this block.
     */
    public void setmRegionBeanList(List<AddressNewBean> list) {
        this.mRegionBeanList = list;
    }

    public List<AddressNewBean> getmMiniRegionBeanList() {
        return mMiniRegionBeanList;
    }

    public void setmMiniRegionBeanList(List<AddressNewBean> list) {
        this.mMiniRegionBeanList = list;
    }

    public List<AddressNewBean> getmRegionCarBeanList() {
        return mRegionCarBeanList;
    }

    public void setmRegionCarBeanList(List<AddressNewBean> list) {
        this.mRegionCarBeanList = list;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeDTOBeanList() {
        return mTypeDTOBeanList;
    }

    public void setmTypeDTOBeanList(List<FilterMultipleDataBean.DataBean> list) {
        this.mTypeDTOBeanList = list;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeNearByDTOBeanList() {
        return mTypeNearByDTOBeanList;
    }

    public void setmTypeNearByDTOBeanList(List<FilterMultipleDataBean.DataBean> list) {
        this.mTypeNearByDTOBeanList = list;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeRecruitDTOBeanList() {
        return mTypeRecruitDTOBeanList;
    }

    public void setmTypeRecruitDTOBeanList(List<FilterMultipleDataBean.DataBean> list) {
        this.mTypeRecruitDTOBeanList = list;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeRecruitScopeDTOBeanList() {
        return mTypeRecruitScopeDTOBeanList;
    }

    public void setmTypeRecruitScopeDTOBeanList(List<FilterMultipleDataBean.DataBean> list) {
        this.mTypeRecruitScopeDTOBeanList = list;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeRecruitScopeSecondDTOBeanList() {
        return mTypeRecruitScopeSecondDTOBeanList;
    }

    public void setmTypeRecruitScopeSecondDTOBeanList(List<FilterMultipleDataBean.DataBean> list) {
        this.mTypeRecruitScopeSecondDTOBeanList = list;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeJopScopeOneDTOBeanList() {
        return mTypeJopScopeOneDTOBeanList;
    }

    public void setmTypeJopScopeOneDTOBeanList(List<FilterMultipleDataBean.DataBean> list) {
        this.mTypeJopScopeOneDTOBeanList = list;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeJopScopeSecondDTOBeanList() {
        return mTypeJopScopeSecondDTOBeanList;
    }

    public void setmTypeJopScopeSecondDTOBeanList(List<FilterMultipleDataBean.DataBean> list) {
        this.mTypeJopScopeSecondDTOBeanList = list;
    }

    //=========================================SharedPreferences (TPMY_DRIVER)=========================================
    public static String getStringValue(Context context, String fileName, String key, String defValue) {
        // Takes the file name on each call, so these helpers can read any preference file, not
        // only SP_FILE_NAME.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putStringValue(Context context, String fileName, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply writes to disk in the background, and a read right after still sees the new value
        // from memory.
        editor.apply();
    }

    public static int getIntValue(Context context, String fileName, String key, int defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putIntValue(Context context, String fileName, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static boolean getBooleanValue(Context context, String fileName, String key, boolean defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBooleanValue(Context context, String fileName, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 应用前后台切换监听
     */
    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

    /**
     * 倒计时监听
     */
    public interface OnTickListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }
}
