/*
 * Registers with JPush through its UPS manager and, on success, reports the JPush registration ID
 * to the handler tagged "jpush". PushManager uses it when the manufacturer is empty or unmatched,
 * when OPPO, vivo or Honor support is absent, or when a branch throws. HuwePushProxy uses it when
 * no Huawei token is obtained. No shown caller consults its isSupport.
 */
package com.brilevik.driver.jpush.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.jpush.proxy.IPushProxy;

public class JpushProxy implements IPushProxy {
    private static JpushProxy singleton;

    public synchronized static JpushProxy getInstance() {
        if (singleton == null) {
            singleton = new JpushProxy();
        }
        return singleton;
    }


    @Override
    public boolean isSupport(Context context) {
        return false;
    }

    @Override
    public void register(Context context, final IPushHandler handler) {
        JPushUPSManager.registerToken(context, "YOUR_JPUSH_APP_KEY", null, "", new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult tokenResult) {
                // Only return code 0 reaches the handler. The ID sent is read from JPushInterface
                // rather than from tokenResult, and any other code ends without a callback.
                if (tokenResult.getReturnCode() == 0) {
                    String registrationID = JPushInterface.getRegistrationID(context);
                    handler.onReceiveToken("jpush", registrationID);
                }
            }
        });
    }
}
