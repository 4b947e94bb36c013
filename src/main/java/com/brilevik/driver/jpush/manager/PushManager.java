/*
 * Chooses one push provider from the manufacturer string and starts its registration, so the given
 * IPushHandler later receives a token tagged with that provider's name. Names are matched exactly
 * against DeviceType constants. An empty name, an unmatched name, an unsupported OPPO-family, vivo
 * or Honor device, or an exception thrown synchronously from a branch all lead to JpushProxy.
 * Tokens arrive later through each proxy's own callback, so failures after a registration has
 * started are not seen here.
 */
package com.brilevik.driver.jpush.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.brilevik.driver.jpush.honor.HonorPushProxy;
import com.brilevik.driver.jpush.huawi.HuwePushProxy;
import com.brilevik.driver.jpush.jpush.JpushProxy;
import com.brilevik.driver.jpush.oppo.OppoPushProxy;
import com.brilevik.driver.jpush.proxy.DeviceType;
import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.jpush.vivo.VivoPushProxy;
import com.brilevik.driver.jpush.xiaomi.XiaomiPushProxy;

public class PushManager {
    public static final String TAG = "PushManager";

    private static PushManager mInstance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static PushManager getInstance() {
        if (mInstance == null) {
            synchronized (PushManager.class) {
                if (mInstance == null) {
                    mInstance = new PushManager();
                }
            }
        }
        return mInstance;
    }

    private PushManager() {
    }

    public void initialize(Context context, IPushHandler mMessageHandler) {
        String deviceManufacturer = DeviceUtils.getManufacturer();
        // A null string would make the String switch below throw, so null and empty are both sent
        // to JPush here first.
        if (TextUtils.isEmpty(deviceManufacturer)) {
            registerDefaultPush(context, mMessageHandler);
            Log.e(TAG, "deviceManufacturer: 使用默认极光推送");
            return;
        }

        Log.e(TAG, "deviceManufacturer: " + deviceManufacturer);
        try {
            // A String switch compares with equals, so case matters: "Xiaomi" matches, but
            // "XIAOMI" falls to default and uses JPush.
            switch (deviceManufacturer) {
                case DeviceType.Xiaomi:
                    XiaomiPushProxy.getInstance().register(context, mMessageHandler);
                    Log.e(TAG, "deviceManufacturer: " + deviceManufacturer);
                    break;
                case DeviceType.VIVO:
                    // vivo手机注册
                    handleVivoPush(context, mMessageHandler);
                    break;
                case DeviceType.OPPO:
                case DeviceType.realme:
                case DeviceType.OnePlus:
                    // OPPO手机注册
                    handleOppoPush(context, mMessageHandler);
                    break;

                // These three skip any isSupport check and rely on HuwePushProxy to fall back to
                // JPush itself when no token is obtained.
                case DeviceType.HUAWEI:
                case DeviceType.PTAC:
                case DeviceType.WIKO:
                    HuwePushProxy.getInstance().register(context, mMessageHandler);
                    break;
                case DeviceType.HONOR:
                    handleHonorPush(context, mMessageHandler);
                    break;
                default:
                    registerDefaultPush(context, mMessageHandler);
                    Log.e(TAG, "deviceManufacturer: 极光");
                    break;
            }
        } catch (Exception e) {
            registerDefaultPush(context, mMessageHandler);
        }


    }

    private void handleOppoPush(Context context, IPushHandler mMessageHandler) {
        Log.e(TAG, "handleOppoPush: " + OppoPushProxy.getInstance().isSupport(context));
        if (OppoPushProxy.getInstance().isSupport(context)) {
            OppoPushProxy.getInstance().register(context, mMessageHandler);
        } else {
            // 走极光推送
            registerDefaultPush(context, mMessageHandler);
        }
    }

    private void handleVivoPush(Context context, IPushHandler mMessageHandler) {
        if (VivoPushProxy.getInstance().isSupport(context)) {
            VivoPushProxy.getInstance().register(context, mMessageHandler);
        } else {
            registerDefaultPush(context, mMessageHandler);
        }
    }

    /**
     * Honor devices use the Honor SDK only when checkSupportHonorPush agrees; otherwise they use
     * JPush.
     */
    public void handleHonorPush(Context context, IPushHandler mMessageHandler) {
        if (HonorPushProxy.getInstance().isSupport(context)) {
            HonorPushProxy.getInstance().register(context, mMessageHandler);
        } else {
            registerDefaultPush(context, mMessageHandler);
        }
    }

    /**
     * Every path above that gives up on vendor push ends here, in the same JpushProxy singleton.
     */
    private void registerDefaultPush(Context context, IPushHandler mMessageHandler) {
        JpushProxy.getInstance().register(context, mMessageHandler);
    }
}
