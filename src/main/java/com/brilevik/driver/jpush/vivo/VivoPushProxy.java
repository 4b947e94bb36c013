/*
 * Puts the vivo push SDK behind IPushProxy as one lazily created instance. register stores the
 * handler, builds a config that accepts the privacy statement, initializes PushClient, checks the
 * manifest and then turns push on. Once the switch reports state 0, it queries the registration id
 * and passes it to the handler tagged "VIVO". A failed switch or id query is written to Logan with
 * type 2, and an initialization exception is only printed.
 */
package com.brilevik.driver.jpush.vivo;

import android.content.Context;
import android.util.Log;

import com.dianping.logan.Logan;
import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.jpush.proxy.IPushProxy;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

/**
 * vivo推送静态代理
 */

public class VivoPushProxy implements IPushProxy {

    private static VivoPushProxy singleton;
    private IPushHandler mMessageHandler;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized VivoPushProxy getInstance() {
        if (singleton == null) {
            singleton = new VivoPushProxy();
        }

        return singleton;
    }

    @Override
    public void register(Context context, IPushHandler messageHandler) {


        try {
            // 维沃推送
            mMessageHandler = messageHandler;
            PushConfig config = new PushConfig.Builder().agreePrivacyStatement(true).build();
            PushClient.getInstance(context).initialize(config);
            PushClient.getInstance(context).checkManifest();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
// 打开vivo推送开关
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {

            @Override
            public void onStateChanged(int state) {
                Log.d("PushApplication", " state= " + state);


                // Only 0 leads to an id query; any other state is logged together with its value,
                // and no token reaches the handler.
                if (state == 0) {
                    //推送开关打开成功，获取regId

                    PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            // Uses the messageHandler parameter captured by the callback, which is
                            // the same object stored in mMessageHandler by this call.
                            messageHandler.onReceiveToken("VIVO", regId);
                        }

                        @Override
                        public void onFail(Integer errorCode) {
                            // Logan calls are wrapped so that a logging exception is printed and
                            // does not escape the SDK callback.
                            try {
                                Logan.w("push--> deviceTypeOnFailVIVO" + errorCode, 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                } else {
                    try {
                        Logan.w("push--> deviceType 失敗VIVO" + state, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });


    }

    public IPushHandler getMessageHandler() {
        // Returns the stored handler as is, which stays null until register has run.
        return mMessageHandler == null ? null : mMessageHandler;
    }

    @Override
    public boolean isSupport(Context context) {
        // Asks the vivo SDK whether this device supports its push service.
        return PushClient.getInstance(context).isSupport();
    }

}
