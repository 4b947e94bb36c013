/*
 * Registers OPPO-family devices (PushManager routes OPPO, realme and OnePlus here) with the HeyTap
 * push SDK and forwards a successful registration ID to the handler tagged "OPPO". isSupport asks
 * HeytapPushManager whether this device can use the service, and PushManager checks it before
 * calling register. The result arrives through ICallBackResultService. Only onRegister has a body,
 * and on a non-zero response code it writes a Logan warning without falling back to JPush, so the
 * handler receives no token in that case.
 */
package com.brilevik.driver.jpush.oppo;

import android.content.Context;
import android.util.Log;

import com.dianping.logan.Logan;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.jpush.proxy.IPushProxy;

public class OppoPushProxy implements IPushProxy {
    private static final String TAG = "OppoPushProxy";
    private static OppoPushProxy singleton;

    /**
     * Lazily creates the shared instance under the class lock, so concurrent first calls return
     * the same object.
     */
    public synchronized static OppoPushProxy getInstance() {
        if (singleton == null) {
            singleton = new OppoPushProxy();
        }
        return singleton;
    }


    @Override
    public boolean isSupport(Context context) {
        return HeytapPushManager.isSupportPush(context);
    }

    @Override
    public void register(Context context, final IPushHandler handler) {
        HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                    @Override
                    public void onRegister(int responseCode, String registerID, String s, String s1) {
                        //注册结果
                        if (responseCode == 0) {
                            // Response code 0 is the success case; only then is registerID treated
                            // as the token and sent to the handler.
                            Log.d(TAG, "注册成功，registerId:" + registerID);
                            Log.e("regId", "OPPO->"+registerID);
                            handler.onReceiveToken("OPPO", registerID);
                        } else {
                            // The Logan call is wrapped so an exception from logging cannot escape
                            // the SDK callback; the second argument matches the one used in
                            // HuwePushProxy.
                            try {
                                Logan.w("push--> deviceType 失敗OPPO"+responseCode, 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // The remaining overrides are required by ICallBackResultService and have
                    // empty bodies, so unregister, status and error events never reach the
                    // handler.
                    @Override
                    public void onUnRegister(int responseCode, String registerID, String message) {

                    }

                    @Override
                    public void onGetPushStatus(int responseCode, int status) {

                    }

                    @Override
                    public void onGetNotificationStatus(int responseCode, int notificationStatus) {

                    }

                    @Override
                    public void onError(int responseCode, String packageName, String message, String parameters) {

                    }

                    @Override
                    public void onSetPushTime(int responseCode, String s) {

                    }
                });
    }

}
