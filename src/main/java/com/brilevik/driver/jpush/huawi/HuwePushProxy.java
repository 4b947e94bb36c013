/*
 * Fetches a Huawei HMS push token on a background thread and hands it to the IPushHandler tagged
 * "HUAWEI". If the token is empty or the lookup throws, it registers with JPush instead.
 * getRegisterId reads the app id from the AGConnect configuration and catches its own exceptions,
 * returning null, which register treats the same as an empty token. The handler is also stored for
 * getMessageHandler. isSupport returns false, so PushManager's Huawei branch calls register
 * without consulting it.
 */
package com.brilevik.driver.jpush.huawi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.logan.Logan;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.hms.aaid.HmsInstanceId;
import com.brilevik.driver.jpush.jpush.JpushProxy;
import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.jpush.proxy.IPushProxy;

public class HuwePushProxy implements IPushProxy {
    private static HuwePushProxy singleton;
    private IPushHandler mMessageHandler;

    public static synchronized HuwePushProxy getInstance() {
        if (singleton == null) {
            singleton = new HuwePushProxy();
        }
        return singleton;
    }

    /**
     * 得到华为推送的token
     */
    public String getRegisterId(Context context){
        try {
            String appId = AGConnectInstance.getInstance().getOptions().getString("client/app_id");
            // HmsInstanceId.getToken is a blocking call, which is why register runs this method on
            // its own thread rather than the caller's.
            String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            Log.e("华为token", appId);
            return token;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception was caught; callers get null, which register handles
        // like an empty token.
        return null;
    }

    @Override
    public void register(final Context context, final IPushHandler handler) {
        mMessageHandler = handler;
        // The handler is called from this background thread, not the thread that called register.
        new Thread() {
            @Override
            public void run() {
                try {
                    String regid = getRegisterId(context);
                    // TextUtils.isEmpty covers both null (getRegisterId failed) and an empty
                    // string, so both cases fall back to JPush.
                    if (!TextUtils.isEmpty(regid)) {
                        handler.onReceiveToken("HUAWEI",regid);
                        Log.e("regid 获取到token成功", regid);
                    }else {
                        JpushProxy.getInstance().register(context,handler);
                        Logan.w("华为推送-->  获取token为空---> 默认走极光", 2);
                    }
                } catch (Exception e) {
                    // getRegisterId catches its own exceptions, so this branch handles errors
                    // thrown by onReceiveToken or logging. For example, if onReceiveToken throws
                    // after receiving a HUAWEI token, JPush is registered as well.
                    JpushProxy.getInstance().register(context,handler);
                    Log.e("regid onError2", String.valueOf(e.getMessage()));
                    Logan.w("华为推送-->  报错---> 默认走极光" + e.getMessage(), 2);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public IPushHandler getMessageHandler() {
        if (mMessageHandler != null) {
            return mMessageHandler;
        }
        return null;
    }

    @Override
    public boolean isSupport(Context context) {
        return false;
    }
}
