/*
 * Stand-in for JPush's cn.jpush.android.ups.JPushUPSManager (JPush Android SDK, not served by any registry).
 * registerToken registers the device without a push server (see JPushInterface) and answers the callback on
 * the main thread with return code 0.
 */
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {

    /**
     * appKey, appSecret and userAuth are ignored here; the SDK uses them to register with its
     * server.
     */
    public static void registerToken(final Context context, String appKey, String appSecret, String userAuth,
                                     final UPSRegisterCallBack callBack) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JPushInterface.init(app);
                if (callBack != null) {
                    callBack.onResult(new TokenResult(0));
                }
            }
        });
    }
}
