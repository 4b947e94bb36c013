/*
 * Registers the device with the Honor push SDK and passes the token it returns to the IPushHandler
 * tagged "HONOR". PushManager calls isSupport first and calls register only when it returns true.
 */
package com.brilevik.driver.jpush.honor;

import android.content.Context;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.jpush.proxy.IPushProxy;

public class HonorPushProxy implements IPushProxy {
    private static HonorPushProxy singleton;
    private IPushHandler mMessageHandler;

    /**
     * Lazily creates the shared instance; synchronized so two concurrent first calls cannot create
     * two instances.
     */
    public static synchronized HonorPushProxy getInstance() {
        if (singleton == null) {
            singleton = new HonorPushProxy();
        }
        return singleton;
    }

    @Override
    public void register(final Context context, final IPushHandler handler) {
        // The client is initialised before the token request; the token is not returned here but
        // delivered to the callback below.
        HonorPushClient.getInstance().init(context, true);
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String s) {
                handler.onReceiveToken("HONOR",s);
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });

    }

    @Override
    public boolean isSupport(Context context) {
        return HonorPushClient.getInstance().checkSupportHonorPush(context);
    }
}
