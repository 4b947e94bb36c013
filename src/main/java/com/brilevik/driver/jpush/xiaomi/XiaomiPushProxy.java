/*
 * Registers with Xiaomi push behind IPushProxy as one lazily created instance. register checks
 * shouldInit first, and only when the current process is the app's main process does it store the
 * handler and call MiPushClient.registerPush with the given id and key strings, so other processes
 * of the same app skip registration. isSupport returns false on every device.
 */
package com.brilevik.driver.jpush.xiaomi;

import android.app.ActivityManager;
import android.content.Context;

import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.brilevik.driver.jpush.proxy.IPushProxy;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 小米推送静态代理
 */

public class XiaomiPushProxy implements IPushProxy {

    private static XiaomiPushProxy singleton;
    private IPushHandler mMessageHandler;

    public static synchronized XiaomiPushProxy getInstance() {
        if (singleton == null) {
            singleton = new XiaomiPushProxy();
        }

        return singleton;
    }

    /**
     * Walks the running process list for an entry that has this process's pid and the
     * application's main processName; it returns false when no entry matches, including a non-main
     * process of the same app.
     */
    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void register(Context context, IPushHandler messageHandler) {
        // 注意:初始化 push 时使用 mainProcessName
        // 进程过滤逻辑, 避免 push进程被多次初始化
        if (shouldInit(context)) {
            mMessageHandler = messageHandler;
            MiPushClient.registerPush(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        }
    }

    public IPushHandler getMessageHandler() {
        // Stays null when register skipped the main-process branch.
        return mMessageHandler == null ? null : mMessageHandler;
    }

    @Override
    public boolean isSupport(Context context) {
        // Returns a constant false whatever the device.
        return false;
    }

}
