/*
 * Stand-in for Honor's com.hihonor.push.sdk.HonorPushClient (Honor push SDK, not served by any registry). No
 * Honor push server is reached: push is supported only on Honor phones (Build.MANUFACTURER "HONOR"), and
 * after init getPushToken answers a stable token kept in the app's files dir, on the main thread. No message
 * is delivered.
 */
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /**
     * autoInitToken is ignored here; in the SDK, true makes it fetch a token itself and hand it to
     * onNewToken.
     */
    public void init(Context context, boolean autoInitToken) {
        mContext = context.getApplicationContext();
    }

    public boolean checkSupportHonorPush(Context context) {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void getPushToken(final HonorPushCallback<String> callback) {
        final Context context = mContext;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (context == null) {
                    callback.onFailure(8001002, "HonorPushClient is not initialized");
                } else if (!checkSupportHonorPush(context)) {
                    callback.onFailure(8001004, "Honor push is not supported on this device");
                } else {
                    callback.onSuccess(PushIdStore.get(context));
                }
            }
        });
    }
}
