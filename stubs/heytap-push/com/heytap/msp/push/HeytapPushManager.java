/*
 * Stand-in for OPPO's com.heytap.msp.push.HeytapPushManager (HeyTap push SDK, not served by any registry).
 * No HeyTap push server is reached: push is supported only on OPPO, realme and OnePlus phones
 * (Build.MANUFACTURER), and register answers onRegister(0, a stable id kept in the app's files dir) on the
 * main thread. No message is delivered.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        String m = Build.MANUFACTURER;
        return "OPPO".equalsIgnoreCase(m) || "realme".equalsIgnoreCase(m) || "OnePlus".equalsIgnoreCase(m);
    }

    /**
     * appKey and appSecret are ignored here, while the SDK sends them to its server to register.
     */
    public static void register(final Context context, String appKey, String appSecret,
                                final ICallBackResultService callback) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (isSupportPush(app)) {
                    callback.onRegister(0, PushIdStore.get(app), app.getPackageName(), null);
                } else {
                    // The SDK's answer when the phone has no HeyTap push service.
                    callback.onRegister(-2, null, app.getPackageName(), null);
                }
            }
        });
    }
}
