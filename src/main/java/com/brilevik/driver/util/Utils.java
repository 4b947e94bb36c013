/*
 * Collects static helpers that share a few pieces of state: login and profile values in SpUtil
 * preferences, a main-thread Handler, a SecureRandom and the time of the last forced logout.
 * getUserInfoData fills the preference keys that IsLogin, IsAuthentication and the others read,
 * and memberExit resets them and restarts the app at the login page. Server calls go through
 * OkGoUtils with GsonResponseHandler callbacks. Every dialog is built the same way: activityOf
 * finds an Activity, newDialog inflates the layout, setText and onClickDismiss fill and wire it,
 * and then it is shown. Toasts and logout may be called from any thread and move to the main
 * thread themselves.
 */
package com.brilevik.driver.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.location.LocationManagerCompat;

import cn.jpush.android.api.JPushInterface;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.car.CarBuyAndSellActivity;
import com.brilevik.driver.activity.carsource.MyCarListActivity;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.activity.carwash.CarWashActivity;
import com.brilevik.driver.activity.carwash.CarWashDetailActivity;
import com.brilevik.driver.activity.carwash.CarWashMerchantsActivity;
import com.brilevik.driver.activity.carwash.CarWashNewActivity;
import com.brilevik.driver.activity.carwash.CarWashStoreActivity;
import com.brilevik.driver.activity.carwash.CarWashStoreStausActivity;
import com.brilevik.driver.activity.exposure.ExposureActivity;
import com.brilevik.driver.activity.job.JobHuntingActivity;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.activity.mine.ActiveCenterActivity;
import com.brilevik.driver.activity.mine.BlackListActivity;
import com.brilevik.driver.activity.mine.FeedBackActivity;
import com.brilevik.driver.activity.mine.MyBusinessCardActivtiy;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PushNotificationActivity;
import com.brilevik.driver.activity.mine.SettingActivity;
import com.brilevik.driver.activity.push.PushSettingActivity;
import com.brilevik.driver.activity.statistics.StatisticsActivity;
import com.brilevik.driver.activity.supplys.FollowPublicAccountActivity;
import com.brilevik.driver.activity.supplys.MarqueeViewActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteSupplysGoodsActivity;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.activity.webview.WebViewNoToolBarActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.DriverUserPopBean;
import com.brilevik.driver.bean.NewUserBean;
import com.brilevik.driver.bean.kefuInfoBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.HttpUtils;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.view.dialog.DialogUtils;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * App-wide static helpers: toasts and the common dialogs, login state, request headers (device id,
 * version, random scene, MD5), network checks, menu/banner navigation, the small server calls shared
 * by several screens, third-party start-up and analytics, and unit/date conversions.
 */
public class Utils {

    /**
     * No instances; every member is static.
     */
    private Utils() {
    }

    /**
     * Lets toast and memberExit run their UI work on the main thread when they are called from a
     * worker thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * One SecureRandom serves every random pick in this class: request scene strings, past times,
     * provinces and surnames.
     */
    private static final Random RANDOM = new SecureRandom();

    //微信开放平台 AppSecret（Keys 中没有，分享配置用）
    private static final String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";
    //绑定公众号的微信小程序原始ID
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
    //Logan 日志加密的 16 位 key / iv
    private static final String LOGAN_KEY16 = "YOUR_LOGAN_KEY16";
    private static final String LOGAN_IV16 = "YOUR_LOGAN_IV_16";

    /**
     * Shared by stringToDate, dateToString and isTodayFirstStartApp, so day strings stored in
     * preferences must use exactly this yyyy-MM-dd form.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    // ------------------------------------------------------------------------------------------
    // 回调接口
    // ------------------------------------------------------------------------------------------

    /**
     * Two-button dialogs: dialogInnerSure for the confirm button, dialogInnerBack for the other one.
     */
    public interface OnDialogClick {
        void dialogInnerSure();

        void dialogInnerBack();
    }

    /**
     * One-button dialogs.
     */
    public interface OnOneBtnDialogClick {
        void dialogInnerSure();
    }

    /**
     * Photo bottom sheet: dialogInnerUp is the camera, dialogInnerDown the album, dialogCancel is
     * called when the sheet is cancelled (button, back key or outside touch).
     */
    public interface OnBottomDialogClick {
        /**
         * Called only from the dialog's cancel listener. A tap on camera or album dismisses the
         * dialog instead of cancelling it, so it never triggers this.
         */
        void dialogCancel();

        void dialogInnerUp();

        void dialogInnerDown();
    }

    /**
     * Called after a request that changed or refreshed some state has succeeded.
     */
    public interface OnEditAllStatusListener {
        /**
         * Not called when the request fails or the server reports failure.
         */
        void editAllStatus();
    }

    /**
     * Called after a switch request, with the server's answer.
     */
    public interface OnEditStatusListener {
        /**
         * On a transport failure isSuccess is false and msg is the error text, which has already
         * been shown as a toast.
         */
        void editStatus(boolean isSuccess, String msg);
    }

    /**
     * Result of a rewarded share.
     */
    public interface OnShareResultListener {
        void shareResultSuccess();

        void shareResultFail();
    }

    /**
     * A dialog closed by a touch outside it.
     */
    public interface OnOnTouchOutsideClick {
        void dialogTouchOutside();
    }

    /**
     * Receives the number of free membership days given after identity verification.
     */
    public interface OnDriverUserPopDialogListener {
        /**
         * day is the authentication_give value returned by driverUser/pop.
         */
        void popDialogDay(int day);
    }

    /**
     * 接口签名用 MD5
     */
    public static class MD5 {
        /**
         * Lower-case 32-character hex MD5 of the UTF-8 bytes of the text.
         */
        public static String getMD5(String text) throws NoSuchAlgorithmException {
            // A new MessageDigest is obtained on every call, so no digest instance is shared
            // between threads.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into a value from 0 to 255. The byte 0xF3, which
                // Java reads as -13, becomes 243 and prints as "f3".
                int v = b & 0xff;
                // toHexString drops leading zeros, so values below 16 are padded: 10 gives "0a".
                // This keeps the result at 32 lower-case characters.
                if (v < 0x10) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Toast
    // ------------------------------------------------------------------------------------------

    public static void showToast(String msg) {
        // Short toast at the default position; showToastLong and showCenterToast differ only in
        // duration and centring.
        toast(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showToastLong(String msg) {
        toast(msg, Toast.LENGTH_LONG, false);
    }

    public static void showCenterToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT, true);
    }

    /**
     * Empty messages are not shown. Calls from worker threads are posted to the main thread.
     */
    private static void toast(final String msg, final int duration, final boolean center) {
        // Null or empty messages are dropped, so callers can pass a server msg field without
        // checking it.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // Uses the application context so the toast does not depend on any activity;
                // before the application exists, nothing is shown.
                Context context = IApp.getInstance();
                if (context == null) {
                    return;
                }
                Toast toast = Toast.makeText(context, msg, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        // A toast needs a Looper thread. On the main thread it is shown at once; from any other
        // thread it is posted and shown later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN_HANDLER.post(show);
        }
    }

    // ------------------------------------------------------------------------------------------
    // 登录状态
    // ------------------------------------------------------------------------------------------

    public static boolean IsLogin(Context context) {
        // context is not used; the result is the "islogin" flag, which memberExit sets to false.
        return SpUtil.getInstance().getBoolean("islogin", false);
    }

    /**
     * True when the stored authentication state is 1 (identity verified).
     */
    public static boolean IsAuthentication(Context context) {
        // Any stored value other than 1 counts as not verified.
        return SpUtil.getInstance().getInt("authentication", 0) == 1;
    }

    /**
     * The stored authentication state; 0 = not verified.
     */
    public static int isAuthenticationStatus(Context context) {
        return SpUtil.getInstance().getInt("authentication", 0);
    }

    /**
     * 打开登录页（底部滑入）
     */
    public static void loadAnimLoginActivity(Context context, int logintype) {
        // logintype is passed to LoginActivity unchanged; jumpClick passes 2.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", logintype);
        // A non-activity context can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The bottom-in transition can only be set on an Activity, right after startActivity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        }
    }

    /**
     * When memberExit last opened the login page (elapsed realtime, ms).
     */
    private static long sLastExitAt = 0;

    /**
     * 退出登录：清除登录信息，关闭所有页面并打开登录页。
     * loginOut "1" = the session ended by the server or the web page (the login page shows the
     * stored tip), "0" = the user logged out, changed the phone number or deleted the account.
     */
    public static void memberExit(final Context context, final String loginOut) {
        // Everything below touches preferences, activities and the login screen, so it runs on the
        // main thread (see the check at the end of the method).
        Runnable exit = new Runnable() {
            @Override
            public void run() {
                // Read before anything is cleared. Only the first of several logout calls sees
                // true, and the guard below relies on that.
                boolean wasLoggedIn = SpUtil.getInstance().getBoolean("islogin", false);
                SpUtil sp = SpUtil.getInstance();
                // Resets the token and the profile keys that getUserInfoData writes. phone,
                // is_carry_member, had_consumption and point keep their values.
                sp.putString("Authorization", "");
                sp.putBoolean("islogin", false);
                sp.putInt("authentication", 0);
                sp.putString("headimg", "");
                sp.putString("nickname", "");
                sp.putString("real_name", "");
                sp.putString("id_card", "");
                sp.putInt("is_member", 0);
                sp.putInt("is_experience", 0);
                sp.putInt("is_first_charge", 0);
                sp.putInt("vip_end_time_raw", 0);
                sp.putString("vip_end_time", "");
                sp.putString("wxapp_name", "");
                sp.putString("phone_origin", "");
                sp.putString("qr_code", "");
                sp.putInt("uid", 0);
                sp.putString("birthday", "");
                sp.putString("gender", "");
                sp.putInt("age", 0);
                // "1" stores the expired-session tip; any other value, including null, stores the
                // logged-out tip.
                if ("1".equals(loginOut)) {
                    sp.putString("loginout_tips", "登录已过期，请重新登录");
                } else {
                    sp.putString("loginout_tips", "您已退出登录");
                }
                // Several requests may fail with an expired session at once: only the first one
                // opens the login page.
                Activity top = AppManager.getInstance().getTopActivity();
                // elapsedRealtime does not jump when the user changes the clock, so the window
                // below is always a true 3 seconds.
                long now = SystemClock.elapsedRealtime();
                // A call that finds the user already logged out stops if the login page is on top,
                // or if a logout opened it less than 3000 ms ago. Example: two requests fail
                // together. The first sees islogin true, opens the login page and stores the time;
                // the second, 200 ms later, sees false and returns. A call made while logged in
                // always goes on.
                if (!wasLoggedIn && ((top instanceof LoginActivity && !top.isFinishing())
                        || (sLastExitAt != 0 && now - sLastExitAt < 3000))) {
                    return;
                }
                sLastExitAt = now;
                // All tracked activities are closed first. CLEAR_TASK then starts the login page
                // as the only activity of a new task.
                AppManager.getInstance().finishAllActivity();
                // The application context is used because the passed context may be one of the
                // activities just finished; a null context falls back to IApp.
                Context appContext = context != null ? context.getApplicationContext() : IApp.getInstance();
                Intent intent = new Intent(appContext, LoginActivity.class);
                intent.putExtra("log_in_out", loginOut);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                appContext.startActivity(intent);
            }
        };
        // On the main thread the logout completes before this method returns. From other threads
        // it runs later, so the caller cannot count on cleared preferences right after the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            exit.run();
        } else {
            MAIN_HANDLER.post(exit);
        }
    }

    // ------------------------------------------------------------------------------------------
    // 请求头 / 设备信息
    // ------------------------------------------------------------------------------------------

    /**
     * The device id sent as header "DID": the system's ANDROID_ID, or, where the system gives none,
     * a random id made once and kept under "DID".
     */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            // Any exception while reading ANDROID_ID is printed and treated as no id.
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // The fallback id is made once and stored, so later calls return the same value for as
        // long as ANDROID_ID stays empty.
        String stored = SpUtil.getInstance().getString("DID", "");
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        // A random UUID with the dashes removed: 32 hex characters.
        String made = UUID.randomUUID().toString().replace("-", "");
        SpUtil.getInstance().putString("DID", made);
        return made;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The cast keeps the low 32 bits of the long version code, which is versionCode
            // itself. A failure returns 0, which isUpdate then treats as older than any positive
            // server code.
            return (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing versionName becomes "", so callers can concatenate the result.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 16 random letters and digits (request param "scene").
     */
    public static String getStringRandom() {
        // 62 characters; nextInt(62) picks each of the 16 positions uniformly, giving 62^16
        // possible strings.
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Current time in epoch seconds, as a string.
     */
    public static String getTemp() {
        // Integer division drops the milliseconds: 12,345,678 ms gives "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * True when the active network runs through a VPN.
     */
    public static boolean checkVPN(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            // From Android 6 the active network's transports are checked; the network carries
            // TRANSPORT_VPN while a VPN routes it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
            // Older versions have no getActiveNetwork, so the legacy VPN network type is queried
            // instead.
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            return info != null && info.isConnected();
        } catch (Exception e) {
            // Any error counts as no VPN.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when an HTTP proxy is set for the active network (e.g. a Wi-Fi proxy). From Android 6 on
     * the system's proxy settings are read; before that the http.proxyHost/http.proxyPort system
     * properties, which the system fills from the same settings.
     */
    public static boolean isWifiProxy(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm == null) {
                    return false;
                }
                // A proxy set for the whole device is checked before the active network's own HTTP
                // proxy.
                if (isProxySet(cm.getDefaultProxy())) {
                    return true;
                }
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    LinkProperties properties = cm.getLinkProperties(network);
                    return properties != null && isProxySet(properties.getHttpProxy());
                }
                return false;
            }
            // Before Android 6 only the JVM proxy properties are read.
            String host = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");
            int portNum = -1;
            if (!TextUtils.isEmpty(port)) {
                // A non-numeric port throws here, and the catch below returns false.
                portNum = Integer.parseInt(port);
            }
            // Both a host and a port are needed; a host alone gives false.
            return !TextUtils.isEmpty(host) && portNum != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isProxySet(ProxyInfo proxy) {
        // A proxy counts only when it has a non-empty host and a positive port.
        return proxy != null && !TextUtils.isEmpty(proxy.getHost()) && proxy.getPort() > 0;
    }

    // ------------------------------------------------------------------------------------------
    // 接口请求
    // ------------------------------------------------------------------------------------------

    /**
     * 上报司机位置 "lng,lat"
     */
    public static void driveruserReportLoction(Context context, String location) {
        // Nothing is sent for an empty location.
        if (TextUtils.isEmpty(location)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("location", location);
        // The success callback is empty and a failure is only logged, so the caller never learns
        // the outcome.
        OkGoUtils.httpPostRequest(context, "driverUser/report/location", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LogUtils.e("driverUser/report/location: " + error_msg);
            }
        });
    }

    /**
     * 创建banner点击日志
     */
    public static void bannerCreateBannerLog(Context context, String bannerId) {
        // An empty id sends nothing. As with the location report, the result only ever reaches the
        // log.
        if (TextUtils.isEmpty(bannerId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", bannerId);
        OkGoUtils.httpPostRequest(context, "banner/createLog", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LogUtils.e("banner/createLog: " + error_msg);
            }
        });
    }

    /**
     * 订阅货源推送总开关：status 1 = 开启，2 = 关闭。The listener runs after the server accepted it.
     */
    public static void editAllStatus(Context context, int status, OnEditAllStatusListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The server receives the status as a string, "1" or "2".
        params.put("status", String.valueOf(status));
        // The loading dialog opened before the request is closed in both callbacks.
        LoadingUtils.show(context, "");
        OkGoUtils.httpPostRequest(context, "subscription/statusAll", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                // The server's message is shown whether or not it reports success; the listener
                // runs only on success.
                showToast(response.getMsg());
                if (response.isSuccess() && listener != null) {
                    listener.editAllStatus();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }
        });
    }

    /**
     * Toggles a switch on the server at the given path (e.g. "driverUser/off/donearby"); the
     * listener gets success and the server's msg (the new state) or the error text.
     */
    public static void getDoNearbyData(Context context, String path, OnEditStatusListener listener) {
        // No parameters are sent; the path alone selects which switch is toggled.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(context, path, true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // A failure reported by the server reaches the listener with isSuccess false and
                // no toast; only transport failures show a toast, below.
                if (listener != null) {
                    listener.editStatus(response.isSuccess(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
                if (listener != null) {
                    listener.editStatus(false, error_msg);
                }
            }
        });
    }

    /**
     * 获取用户信息并保存到本地，成功后回调
     */
    public static void getUserInfoData(OnEditAllStatusListener listener) {
        // The request needs a context. The top activity is preferred, and the application is used
        // when no activity is open.
        Context context = AppManager.getInstance().getTopActivity();
        if (context == null) {
            context = IApp.getInstance();
        }
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "driverUser/info", true, params, new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onSuccess(int statusCode, NewUserBean bean) {
                // A failed answer, or one without data, shows the message and skips both the
                // saving and the listener.
                if (!bean.isSuccess() || bean.getData() == null) {
                    showToast(bean.getMsg());
                    return;
                }
                NewUserBean.DataBean data = bean.getData();
                SpUtil sp = SpUtil.getInstance();
                sp.putString("headimg", data.getAvatar());
                sp.putInt("authentication", data.getIs_authentication());
                sp.putInt("is_member", data.getIs_vip());
                sp.putString("vip_end_time", data.getVip_end_time());
                sp.putInt("vip_end_time_raw", data.getVip_end());
                sp.putString("nickname", data.getNickname());
                sp.putString("real_name", data.getReal_name());
                sp.putString("phone", data.getPhone());
                sp.putString("phone_origin", data.getPhone_origin());
                // id_card is written again from base_info below when that block is present, so
                // base_info's value wins.
                sp.putString("id_card", data.getId_card());
                sp.putInt("is_experience", data.getIs_experience());
                sp.putInt("is_first_charge", data.getIs_first_charge());
                // The marketer flag is stored under the key is_carry_member.
                sp.putInt("is_carry_member", data.getIs_marketer());
                sp.putString("wxapp_name", data.getWxapp_name());
                sp.putString("qr_code", data.getQr_code());
                sp.putInt("uid", data.getId());
                // trendsInfo and base_info are optional; when a block is missing, its keys keep
                // their old values.
                if (data.getTrendsInfo() != null) {
                    sp.putInt("had_consumption", data.getTrendsInfo().getHas_comsumption());
                    sp.putInt("point", data.getTrendsInfo().getIntegral());
                }
                if (data.getBase_info() != null) {
                    sp.putString("birthday", data.getBase_info().getBirthday());
                    sp.putString("gender", data.getBase_info().getGender());
                    sp.putString("id_card", data.getBase_info().getId_card());
                    sp.putInt("age", data.getBase_info().getAge());
                }
                // The listener runs after every key has been written, so it can read the fresh
                // values from SpUtil.
                if (listener != null) {
                    listener.editAllStatus();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only a toast is shown; the listener is not called and the stored
                // values stay as they were.
                showToast(error_msg);
            }
        });
    }

    /**
     * 认证后赠送会员天数：asks "driverUser/pop" and hands on the given days when the answer is the
     * verification gift (status 1).
     */
    public static void getDriverUserPopDialogData(OnDriverUserPopDialogListener listener) {
        Context context = AppManager.getInstance().getTopActivity();
        if (context == null) {
            context = IApp.getInstance();
        }
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(context, "driverUser/pop", true, params, new GsonResponseHandler<DriverUserPopBean>() {
            @Override
            public void onSuccess(int statusCode, DriverUserPopBean response) {
                // The listener is told only when the request succeeded, data is present and status
                // is 1; every other answer is ignored silently.
                if (response.isSuccess() && response.getData() != null
                        && response.getData().getStatus() == 1 && listener != null) {
                    listener.popDialogDay(response.getData().getAuthentication_give());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }
        });
    }

    /**
     * 取消支付（统计）
     */
    public static void cancelPay(Activity activity) {
        // Closes any loading dialog left over from the payment request, then records the
        // "pay_cancel" event.
        LoadingUtils.dismiss();
        clickUploadUmeng(activity, "pay_cancel");
    }

    // ------------------------------------------------------------------------------------------
    // 页面跳转
    // ------------------------------------------------------------------------------------------

    public static void jumpClick(Activity activity, int model, String link, String androidUse, int source) {
        // Shorthand with no car-wash id, so the model decides the target.
        jumpClick(activity, model, link, androidUse, source, "");
    }

    /**
     * Opens what a banner, menu item or advert points at.
     * model 1: web page `link` in WebViewActivity; model 3: web page `link` full screen
     * (WebViewNoToolBarActivity); a link without "http" is a path on the H5 host
     * (SERVER_BODY_ADDRESS[1]). model 2: the native screen named by androidUse.
     * washId (banners of a car-wash store) opens that store's detail.
     * source: where the click came from (0 menu, 11 home/car-wash banner, 12 popup banner,
     * 13 splash advert, 18 supply detail); passed on as the membership page's "source".
     * Every target needs a logged-in user; otherwise the login dialog is shown.
     */
    public static void jumpClick(final Activity activity, int model, String link, String androidUse, int source, String washId) {
        // A missing or finishing activity cannot start anything, so the click is ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A logged-out user gets the login prompt and nothing else; confirming it opens the login
        // page with logintype 2.
        if (!SpUtil.getInstance().getBoolean("islogin", false)) {
            showLoginDialog(activity, "登录后可查看更多货源信息", new OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(activity, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
            return;
        }
        // A car-wash id takes priority over model, link and androidUse.
        if (!TextUtils.isEmpty(washId)) {
            CarWashDetailActivity.startActivity(activity, washId);
            return;
        }
        // An empty link for a web model shows the not-open toast.
        if (model == 1 || model == 3) {
            if (TextUtils.isEmpty(link)) {
                showToast("暂未开放");
                return;
            }
            String url = link;
            // Any link starting with "http", https included, is used as it is. A relative link is
            // joined to the H5 host with exactly one slash, so "act/a" and "/act/a" both become
            // SERVER_BODY_ADDRESS[1] + "/act/a".
            if (!link.startsWith("http")) {
                url = IApp.SERVER_BODY_ADDRESS[1] + (link.startsWith("/") ? link : "/" + link);
            }
            Intent intent = new Intent(activity, model == 1 ? WebViewActivity.class : WebViewNoToolBarActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("wv_type", 1);
            // Only a click from the splash advert (source 13) adds skip_from_welcome_ad.
            if (source == 13) {
                intent.putExtra("skip_from_welcome_ad", 1);
            }
            activity.startActivity(intent);
            return;
        }
        // Any model other than 1, 2 or 3, or model 2 without androidUse, ends here with the
        // not-open toast.
        if (model != 2 || TextUtils.isEmpty(androidUse)) {
            showToast("暂未开放");
            return;
        }
        Intent intent = null;
        // Cases that open their page through a helper or a request return at once. The others set
        // intent and break out to the single startActivity at the end.
        switch (androidUse) {
            case "member": //开通会员
                intent = new Intent(activity, NewMemberActivity.class);
                intent.putExtra("source", source);
                break;
            case "car_wash": //洗车点/冲水点
                intent = new Intent(activity, CarWashActivity.class);
                break;
            case "car_wash_store": //洗车门店
                intent = new Intent(activity, CarWashNewActivity.class);
                break;
            case "wash_merchant": //洗车商家入驻 / 我的门店
                // The store page depends on a server lookup, so no intent is built here.
                openWashStore(activity);
                return;
            case "my_car_source": //我的车源
                intent = new Intent(activity, MyCarSourceActivity.class);
                break;
            case "my_car": //我的车辆
                intent = new Intent(activity, MyCarListActivity.class);
                break;
            case "car_trade": //二手车买卖
                intent = new Intent(activity, CarBuyAndSellActivity.class);
                break;
            case "job_hunting": //司机招聘/求职
                intent = new Intent(activity, JobHuntingActivity.class);
                break;
            case "exposure": //曝光台
                intent = new Intent(activity, ExposureActivity.class);
                break;
            case "subscribe_route": //订阅路线
                intent = new Intent(activity, SubscribeRouteSupplysGoodsActivity.class);
                break;
            case "business_card": //我的名片
                MyBusinessCardActivtiy.openActivity(activity, "1");
                return;
            case "statics": //市场行情
                intent = new Intent(activity, StatisticsActivity.class);
                break;
            case "marquee": //热门货源
                intent = new Intent(activity, MarqueeViewActivity.class);
                break;
            case "follow_public": //关注公众号
                intent = new Intent(activity, FollowPublicAccountActivity.class);
                break;
            case "feedback": //意见反馈
                intent = new Intent(activity, FeedBackActivity.class);
                break;
            case "blacklist": //黑名单
                intent = new Intent(activity, BlackListActivity.class);
                break;
            case "nearby_push": //附近货源推送
                intent = new Intent(activity, PushNotificationActivity.class);
                break;
            case "push_setting": //通知设置
                intent = new Intent(activity, PushSettingActivity.class);
                break;
            case "active_center": //活动中心
                intent = new Intent(activity, ActiveCenterActivity.class);
                break;
            case "setting": //设置
                intent = new Intent(activity, SettingActivity.class);
                break;
            case "kefu": //联系客服
                showKefu(activity);
                return;
            default:
                // An unknown key shows the not-open toast and does not fail.
                showToast("暂未开放");
                return;
        }
        // Every case that breaks has set intent, so it is never null here.
        activity.startActivity(intent);
    }

    /**
     * The merchant entry: the store's state decides the page (none yet → intro, "2" passed → my
     * store, "1" in review / "3" rejected / "4" deactivated → state page).
     */
    private static void openWashStore(final Activity activity) {
        // The page is chosen only after the server answers; a failed lookup opens nothing.
        HttpUtils.getWashStoreInfo(activity, new HttpUtils.OnWashStoreStatusListener() {
            @Override
            public void WashStoreStatus(boolean status, String washstatus) {
                if (!status) {
                    return;
                }
                // Example: washstatus "3" opens the state page with the extra status "3". Null or
                // any value not listed opens the merchant intro.
                if ("2".equals(washstatus)) {
                    activity.startActivity(new Intent(activity, CarWashStoreActivity.class));
                } else if ("1".equals(washstatus) || "3".equals(washstatus) || "4".equals(washstatus)) {
                    Intent intent = new Intent(activity, CarWashStoreStausActivity.class);
                    intent.putExtra("status", washstatus);
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, CarWashMerchantsActivity.class));
                }
            }
        });
    }

    /**
     * 高德导航到目的地
     */
    public static void goToNaviActivity(Context context, String name, String lat, String lng) {
        try {
            // The app label and POI name are URL-encoded; lat and lon are inserted exactly as
            // given.
            String uri = "androidamap://navi?sourceApplication=" + Uri.encode(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                    + "&poiname=" + Uri.encode(name == null ? "" : name)
                    + "&lat=" + lat + "&lon=" + lng + "&dev=0&style=2";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Pinning the package makes startActivity fail when that navigation app is missing,
            // and the catch turns this into the install hint.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请安装高德地图可使用导航");
        }
    }

    /**
     * 拨打电话（调用方已申请 CALL_PHONE 权限）
     */
    public static void callingPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("电话号码为空");
            return;
        }
        // ACTION_CALL dials straight away and needs the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If the direct call is refused, the dialer opens with the number filled in, so the user
        // can still place the call.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            if (!(context instanceof Activity)) {
                dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(dial);
        }
    }

    /**
     * 联系客服弹框（电话 / 微信客服）
     */
    public static void showKefu(final Activity activity) {
        // A loading dialog is shown before the lookup starts.
        LoadingUtils.show(activity, "");
        HttpUtils.getKefuConfiInfo(activity, new HttpUtils.OnKefuStatusListener() {
            @Override
            public void KefuStatus(boolean status, kefuInfoBean.DataDTO data) {
                // The info dialog is shown only on success with data, and only while the activity
                // is not finishing.
                if (status && data != null && !activity.isFinishing()) {
                    DialogUtils.kefuInfo(activity, data);
                }
            }
        });
    }

    /**
     * 打开系统定位设置
     */
    public static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开本应用的通知设置
     */
    public static void skipAttentionSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // Android 8 and later read the package from EXTRA_APP_PACKAGE; earlier versions use the
        // app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // setFlags replaces all flags; NEW_TASK lets any context start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开电池优化白名单设置（后台保活）
     */
    public static void jumpToSettingWhiteList(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android 6 the battery-optimisation list opens; before that, the app's details
            // page.
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    /**
     * 打开绑定公众号的微信小程序
     */
    public static void jumpToMiniProgram() {
        // IApp.mApi is used only after checking that it exists and that WeChat is installed;
        // otherwise a toast explains why nothing opens.
        if (IApp.mApi == null || !IApp.mApi.isWXAppInstalled()) {
            showToast("您没有安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        // Opens the released build of the mini program whose original id is MINI_PROGRAM_ID.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        IApp.mApi.sendReq(req);
    }

    // ------------------------------------------------------------------------------------------
    // 弹框
    // ------------------------------------------------------------------------------------------

    /**
     * A dialog needs an Activity: the given one, the one it wraps, or the top one.
     */
    private static Activity activityOf(Context context) {
        Context c = context;
        // Walks down the ContextWrapper chain, so an Activity wrapped in another wrapper is found.
        // An Application has no Activity below it, so in that case the top activity from
        // AppManager is used, and that may be null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return AppManager.getInstance().getTopActivity();
    }

    private static Dialog newDialog(Activity activity, int layout, int style) {
        Dialog dialog = new Dialog(activity, style);
        // Inflated without a parent, so the root's layout_ size attributes are not applied; the
        // dialog style and window decide the size.
        View view = LayoutInflater.from(activity).inflate(layout, null);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 点击 ids 中任一控件时关闭弹框，再执行 action（可为 null）
     */
    private static void onClickDismiss(final Dialog dialog, final Runnable action, int... ids) {
        // Every id must exist in the dialog's layout, otherwise findViewById returns null here.
        for (int id : ids) {
            dialog.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the action runs, so the action can open
                    // another dialog or page without this one staying open.
                    dialog.dismiss();
                    if (action != null) {
                        action.run();
                    }
                }
            });
        }
    }

    /**
     * 左（cancel_button，返回）右（ok_button，确认）两个按钮
     */
    private static void setButtons(Dialog dialog, String left, String right, final OnDialogClick dialogClick) {
        // A null label keeps the layout's own text, because setText skips null.
        setText(dialog, R.id.cancel_button, left);
        setText(dialog, R.id.ok_button, right);
        // Both buttons close the dialog before their callback runs; dialogClick must not be null.
        onClickDismiss(dialog, () -> dialogClick.dialogInnerBack(), R.id.cancel_button);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.ok_button);
    }

    private static void setText(Dialog dialog, int id, String text) {
        TextView tv = dialog.findViewById(id);
        // Missing views and null text are skipped, so optional fields can be left out.
        if (tv != null && text != null) {
            tv.setText(text);
        }
    }

    /**
     * 加载中弹框（已显示）
     */
    public static Dialog showWaitDialog(Context context) {
        // The caller owns the returned dialog and must dismiss it. Outside taps do not close it,
        // but the back key still can, because cancelable is left at its default.
        Activity activity = activityOf(context);
        Dialog dialog = newDialog(activity, R.layout.wait_dialog, R.style.wait_dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 登录提示弹框
     */
    public static void showLoginDialog(Context context, String msg, final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_login_layout, R.style.Translucent_NoTitle);
        setText(dialog, R.id.content, msg);
        // The login button confirms and the close area goes back; both dismiss the dialog first.
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.login_btn_ll);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerBack(), R.id.close_login_dialog_ll);
        dialog.show();
    }

    /**
     * 询问弹框：内容 + 左（取消）右（确认）按钮
     */
    public static void showCommonDialog(Context context, String msg, String left, String right, final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_common_layout, R.style.Translucent_NoTitle);
        // Outside taps are ignored. The iv_cancel icon reports back just like the left button.
        dialog.setCanceledOnTouchOutside(false);
        setText(dialog, R.id.content, msg);
        setButtons(dialog, left, right, dialogClick);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerBack(), R.id.iv_cancel);
        dialog.show();
    }

    /**
     * 单按钮提示弹框；cancelable 为 true 时可点外部或返回键关闭
     */
    public static void showCommonOneBtnTitleDialog(Context context, boolean cancelable, String title, String msg, String btn,
                                                   final OnOneBtnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_common_onebtn_title_layout, R.style.Translucent_NoTitle);
        // One flag controls both the back key and outside taps, so false leaves the button as the
        // only way out.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        setText(dialog, R.id.tv_title, title);
        setText(dialog, R.id.content, msg);
        setText(dialog, R.id.ok_button, btn);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.ok_button);
        dialog.show();
    }

    /**
     * 带标题的询问弹框；cancelable 为 true 时可点外部或返回键关闭
     */
    public static void showCommonTitleDialog(Context context, boolean cancelable, String title, String msg, String left, String right,
                                             final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_common_title_layout, R.style.Translucent_NoTitle);
        // cancelable works as in the one-button dialog. Closing by the back key or an outside tap
        // calls neither callback.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        setText(dialog, R.id.tv_title, title);
        setText(dialog, R.id.content, msg);
        setButtons(dialog, left, right, dialogClick);
        dialog.show();
    }

    /**
     * 无标题的提示询问弹框
     */
    public static void showCommonTipsDialog(Context context, String msg, String left, String right, final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_common_tips_layout, R.style.Translucent_NoTitle);
        // Outside taps do not close it; the back key still does, without a callback.
        dialog.setCanceledOnTouchOutside(false);
        setText(dialog, R.id.content, msg);
        setButtons(dialog, left, right, dialogClick);
        dialog.show();
    }

    /**
     * 标题 + 内容的询问弹框（同 DialogUtils.showCommonTwoTipsDialog）
     */
    public static void showCommonTwoTipsDialog(Context context, String title, String content, String left, String right,
                                               final OnDialogClick dialogClick) {
        // Wraps the Utils listener in DialogUtils' own listener type and forwards both buttons to
        // it.
        DialogUtils.showCommonTwoTipsDialog(activityOf(context), title, content, left, right, new DialogUtils.OnDialogClick() {
            @Override
            public void dialogInnerSure() {
                dialogClick.dialogInnerSure();
            }

            @Override
            public void dialogInnerBack() {
                dialogClick.dialogInnerBack();
            }
        });
    }

    /**
     * 权限说明弹框（同 DialogUtils.showCommPermissionDialog）
     */
    public static void showCommPermissionDialog(Context context, String content, String cancel, OnDialogClick dialogClick) {
        // Unlike the method above, the Utils listener is handed to DialogUtils unchanged.
        DialogUtils.showCommPermissionDialog(activityOf(context), content, cancel, dialogClick);
    }

    /**
     * 申请权限说明弹框：确认后由调用方去申请或去设置
     */
    public static void showPermissionDialog(Context context, String content, String cancel, final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_apply_permissions_layout, R.style.Translucent_NoTitle);
        // Neither the back key nor an outside tap closes it, so the user must pick a button and a
        // callback always runs.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setText(dialog, R.id.content, content);
        // An empty cancel label falls back to "取消".
        setText(dialog, R.id.cancel_button, TextUtils.isEmpty(cancel) ? "取消" : cancel);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerBack(), R.id.cancel_button);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.ok_button);
        dialog.show();
    }

    /**
     * 去实名认证弹框
     */
    public static void showAuthenticationDialog(Context context, final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_authentication_layout, R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(false);
        // The cancel button and the close icon both report back; ok confirms.
        onClickDismiss(dialog, () -> dialogClick.dialogInnerBack(), R.id.cancel_button, R.id.close_dialog_img);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.ok_button);
        dialog.show();
    }

    /**
     * 开启通知提醒弹框
     */
    public static void showAttentionDialog(Context context, final OnOneBtnDialogClick dialogClick) {
        // Two layouts share one builder: this one closes with pop_public_off_btn_gray, the other
        // with tv_cancel.
        showAttention(context, R.layout.dialog_attention_layout, R.id.pop_public_off_btn_gray, dialogClick);
    }

    /**
     * 开启通知提醒弹框（带取消按钮，订阅货源页每天首次）
     */
    public static void showAttentionTwoDialog(Context context, final OnOneBtnDialogClick dialogClick) {
        showAttention(context, R.layout.dialog_attention_two_layout, R.id.tv_cancel, dialogClick);
    }

    private static void showAttention(Context context, int layout, int closeId, final OnOneBtnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, layout, R.style.Translucent_NoTitle);
        // permit_notice_ll confirms; the close control only dismisses, with no callback.
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.permit_notice_ll);
        onClickDismiss(dialog, null, closeId);
        dialog.show();
    }

    /**
     * 非会员 / 会员到期提示弹框
     */
    public static void showMemberHaveExpiredExpirationDialog(Context context, String msg, String btn, final OnOneBtnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_subscription_open_member_layout, R.style.Translucent_NoTitle);
        setText(dialog, R.id.content, msg);
        setText(dialog, R.id.ok_button, btn);
        // Closing or cancelling only dismisses the dialog; only ok_button reaches the listener.
        onClickDismiss(dialog, null, R.id.close_dialog, R.id.cancel_button);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.ok_button);
        dialog.show();
    }

    /**
     * 开通会员优惠弹框：再加 priceCha 元升级套餐（确认）或按原套餐支付（返回）
     */
    public static void showMemberPaymentPreferenceDialog(Activity context, String priceCha, final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_payment_preference_member_layout, R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(false);
        // priceCha is inserted exactly as given, so "10" reads 只需再加10元，即可升级更长会员.
        setText(dialog, R.id.tips_tv_02, "只需再加" + priceCha + "元，即可升级更长会员");
        // The two-month option confirms and the one-month option goes back; the close area only
        // dismisses.
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.open_for_2_months_ll);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerBack(), R.id.open_for_1_months_ll);
        onClickDismiss(dialog, null, R.id.close_point_membership_dialog_ll);
        dialog.show();
    }

    /**
     * 支付未完成挽留弹框（继续支付）
     */
    public static void showMemberWaiverPreferenceTipsOneBtnDialog(Activity context, final OnOneBtnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_waiver_preference_one_btn_member_layout, R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(false);
        // Only ok_button closes it and calls back. Outside taps are off, but the back key is not.
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.ok_button);
        dialog.show();
    }

    /**
     * 离开开通会员页挽留弹框：确认 = 留下，返回 = 离开
     */
    public static void showMemberWaiverPreferenceTipsTwoBtnDialog(Activity context, final OnDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.dialog_waiver_preference_two_btn_member_layout, R.style.Translucent_NoTitle);
        // Not cancelable at all, so the user has to choose between stay (ok) and leave (cancel).
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerSure(), R.id.ok_button);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerBack(), R.id.cancel_button);
        dialog.show();
    }

    /**
     * 拍照 / 相册 底部选择框
     */
    public static void showTakePicBottomDialog(Context context, final OnBottomDialogClick dialogClick) {
        Activity activity = activityOf(context);
        final Dialog dialog = newDialog(activity, R.layout.bottom_dialog, R.style.Translucent_NoTitle);
        // The shared bottom_dialog layout has two variants. This one hides the system picture list
        // and shows the camera and album row.
        dialog.findViewById(R.id.system_pictures).setVisibility(View.GONE);
        dialog.findViewById(R.id.system_dialog_pic_ll).setVisibility(View.VISIBLE);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerUp(), R.id.taking_pictures);
        onClickDismiss(dialog, () -> dialogClick.dialogInnerDown(), R.id.choose_album);
        // Cancel button, back key and outside touch all end in dialogCancel, once.
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() is used here, not dismiss(), because cancel() fires the
                // OnCancelListener set below, where dialogCancel is called. Camera and album use
                // dismiss(), so they never report a cancel.
                dialog.cancel();
            }
        });
        // The back key and outside taps also cancel the dialog, so they reach the same single
        // dialogCancel call.
        dialog.setOnCancelListener(d -> dialogClick.dialogCancel());
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity is set before show, so the sheet appears at the bottom.
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        // After show, the window width is set to MATCH_PARENT so the sheet spans the screen.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 下载海报并分享（见 ShareUtil.downloadPlacardandShare，无活动ID）
     */
    public static void downloadPlacardandShare(Context context, int scene, String imageUrl, String title, OnShareResultListener listener) {
        // An empty string is passed as the activity id.
        ShareUtil.downloadPlacardandShare(context, scene, imageUrl, "", title, listener);
    }

    // ------------------------------------------------------------------------------------------
    // 第三方初始化 / 统计
    // ------------------------------------------------------------------------------------------

    /**
     * 友盟分享：微信平台与 FileProvider
     */
    public static void initUShare(Activity activity) {
        // Registers WeChat for sharing with Keys.WECHAT_ID and WECHAT_SECRET.
        PlatformConfig.setWeixin(Keys.WECHAT_ID, WECHAT_SECRET);
        // The FileProvider authority is the package name plus ".my.provider". Shared files work
        // only if a provider with that authority is declared.
        PlatformConfig.setWXFileProvider(activity.getPackageName() + ".my.provider");
        UMShareAPI.get(activity);
    }

    /**
     * 极光推送（厂商通道之外的默认通道）
     */
    public static void initJpush(Context context) {
        // JPush logs in detail only while AppConfig.debug is true. The mode is set before init so
        // that start-up is covered too.
        JPushInterface.setDebugMode(AppConfig.debug);
        JPushInterface.init(context);
    }

    /**
     * Sentry crash reporting: no Sentry library is in the build, so nothing is started here.
     */
    public static void initSentry(Application application) {
        // Sentry 未接入：无可用的 SDK，崩溃上报由 Bugly（CrashReport）负责。
    }

    /**
     * 美团 Logan 本地日志
     */
    public static void initMetiuanLog(Application application) {
        // The external app files folder is preferred; without external storage, the internal files
        // folder is used.
        File dir = application.getExternalFilesDir(null);
        if (dir == null) {
            dir = application.getFilesDir();
        }
        // The cache path is always in internal storage, while the log files go to "logan_v1" under
        // the chosen folder. Both the key and the IV are passed as their UTF-8 bytes.
        LoganConfig config = new LoganConfig.Builder()
                .setCachePath(application.getFilesDir().getAbsolutePath())
                .setPath(dir.getAbsolutePath() + File.separator + "logan_v1")
                .setEncryptKey16(LOGAN_KEY16.getBytes(StandardCharsets.UTF_8))
                .setEncryptIV16(LOGAN_IV16.getBytes(StandardCharsets.UTF_8))
                .build();
        Logan.init(config);
        Logan.setDebug(AppConfig.debug);
    }

    public static void clickUploadUmeng(Context context, String event) {
        // Analytics errors are printed and never reach the caller.
        try {
            MobclickAgent.onEvent(context, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Umeng event with attributes; the page name is sent as attribute "page".
     */
    public static void clickUploadParamUmeng(Context context, String event, Map<String, ?> params, String page) {
        try {
            // The caller's map is copied, not changed. "page" is added last, so it replaces any
            // "page" entry in params.
            Map<String, Object> map = new HashMap<>();
            if (params != null) {
                map.putAll(params);
            }
            map.put("page", page);
            MobclickAgent.onEventObject(context, event, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------------------------
    // 系统状态
    // ------------------------------------------------------------------------------------------

    /**
     * Sets or clears window flag bits (e.g. FLAG_TRANSLUCENT_STATUS).
     */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the given bits change: on ORs them in, off masks them out, and all other window
        // flags stay as they were.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as disabled; LocationManagerCompat also covers versions
        // without a direct isLocationEnabled.
        return lm != null && LocationManagerCompat.isLocationEnabled(lm);
    }

    public static boolean isNotifyEnabled(Context context) {
        // Both of these methods return the same value from NotificationManagerCompat; it is false
        // when the user has blocked the app's notifications.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean canDrawOverlays(Context context) {
        // Before Android 6 the overlay permission is granted at install, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * True when the app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True on the first call of each day (the day is kept under "today_first_start").
     */
    public static boolean isTodayFirstStartApp() {
        // The day is formatted in the device's time zone.
        String today = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date());
        String last = SpUtil.getInstance().getString("today_first_start", "");
        if (today.equals(last)) {
            return false;
        }
        // Because today is written here, the first caller uses up the check; a second call on the
        // same day returns false.
        SpUtil.getInstance().putString("today_first_start", today);
        return true;
    }

    /**
     * True when the day stored under spKey ("yyyy-MM-dd") is empty or before nowDate.
     */
    public static boolean everyDayTimeCompare(Context context, Date nowDate, String spKey) {
        // A missing or unreadable value counts as a new day.
        String saved = SpUtil.getInstance().getString(spKey, "");
        if (TextUtils.isEmpty(saved)) {
            return true;
        }
        try {
            // stringToDate gives 00:00 of the saved day, and nowDate is compared with that
            // instant.
            Date savedDate = stringToDate(saved);
            return nowDate.after(savedDate);
        } catch (ParseException e) {
            return true;
        }
    }

    /**
     * True when the server's version code is higher than this app's.
     */
    public static boolean isUpdate(Context context, String serverCode) {
        if (TextUtils.isEmpty(serverCode)) {
            return false;
        }
        try {
            // Both sides are whole version codes, so "105" against an installed 104 gives true. A
            // text such as "1.0.5" does not parse and gives false.
            return Integer.parseInt(serverCode.trim()) > getVersionCode(context);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to a window to supply its token; a null view does nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ------------------------------------------------------------------------------------------
    // 日期 / 单位 / 文件
    // ------------------------------------------------------------------------------------------

    public static Date stringToDate(String date) throws ParseException {
        // A new SimpleDateFormat is made on every call, because one instance must not be shared
        // between threads.
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
    }

    public static String dateToString(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd" to epoch milliseconds.
     */
    public static long stringToTime(String date) throws ParseException {
        // The result is midnight of that day in the device's time zone.
        return stringToDate(date).getTime();
    }

    public static int getScreenWidth() {
        // Reads the system resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: at density
        // 2.75, 10 dp is 27.5 px and becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        // dp2px and Dp2Px are aliases of dip2px.
        return dip2px(context, dp);
    }

    public static int Dp2Px(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int pxToDp(Context context, int px) {
        // Same rounding in the other direction: 28 px at density 2.75 is about 10.18 dp, which
        // gives 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A price without trailing zeros: 30.0 → "30", 29.90 → "29.9".
     */
    public static String getFloatValue(float value) {
        // String.valueOf gives the float's short decimal form, and stripTrailingZeros turns "30.0"
        // into 3E+1, which toPlainString prints as "30".
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * The app's own files folder (splash advert downloads).
     */
    public static File getFilePath(Context context) {
        // Falls back to internal storage when external storage is unavailable, and creates the
        // folder on first use.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Folder for compressed pictures (Luban target dir).
     */
    public static String getPath() {
        // Uses the application instance, so no context argument is needed. Pictures go to a
        // "luban" folder in the external cache, or in the internal cache when there is no external
        // storage.
        Context context = IApp.getInstance();
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "luban");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Folder for pictures saved from web pages.
     */
    public static String getSDPath(Context context) {
        // The app's own Pictures folder on external storage, or the internal files folder
        // otherwise; created when missing.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Folder where the camera writes a new picture, video or recording.
     */
    public static String createCustomCameraOutPath(Context context, int mimeType) {
        String type;
        // Videos go under Movies, audio under Music and every other type under Pictures, each in a
        // "Camera" subfolder.
        if (mimeType == PictureMimeType.ofVideo()) {
            type = Environment.DIRECTORY_MOVIES;
        } else if (mimeType == PictureMimeType.ofAudio()) {
            type = Environment.DIRECTORY_MUSIC;
        } else {
            type = Environment.DIRECTORY_PICTURES;
        }
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            // Without external storage, the same type name becomes a folder inside the internal
            // files folder.
            dir = new File(context.getFilesDir(), type);
        }
        File camera = new File(dir, "Camera");
        if (!camera.exists()) {
            camera.mkdirs();
        }
        return camera.getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        // Null or empty paths count as not existing.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    // ------------------------------------------------------------------------------------------
    // 微信群动态（本地生成的展示数据）
    // ------------------------------------------------------------------------------------------

    private static final String[] PROVINCES = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江",
            "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南",
            "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆"};

    private static final String[] SURNAMES = {"王", "李", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴", "徐",
            "孙", "胡", "朱", "高", "林", "何", "郭", "马", "罗"};

    /**
     * n times ("HH:mm") within the last x minutes, newest first.
     */
    public static List<String> getRandomPastTimeList(int n, int x) {
        long now = System.currentTimeMillis();
        List<Long> times = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            // nextDouble is always below 1, so each offset is under x minutes; n = 3 and x = 10
            // give three times from the last ten minutes. Once formatted to the minute, times may
            // repeat.
            times.add(now - (long) (RANDOM.nextDouble() * x * 60 * 1000L));
        }
        // The list is sorted newest first before formatting, so it starts with the most recent
        // time.
        Collections.sort(times, Collections.reverseOrder());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        List<String> list = new ArrayList<>(n);
        for (Long t : times) {
            list.add(format.format(new Date(t)));
        }
        return list;
    }

    public static String getRandomProvince() {
        // Uniform pick from the 31 names.
        return PROVINCES[RANDOM.nextInt(PROVINCES.length)];
    }

    public static String getRandomUsername() {
        // A random surname followed by 师傅, for example 王师傅.
        return SURNAMES[RANDOM.nextInt(SURNAMES.length)] + "师傅";
    }
}
