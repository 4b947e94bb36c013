/*
 * Static wrappers that start, bind, unbind and stop a Service by class. startService uses
 * startForegroundService on API 26 and later, and the bind and unbind wrappers turn the expected
 * exceptions into log lines. A bundle given to startService becomes the intent extras that
 * KeepAliveService reads in onStartCommand.
 */
package com.brilevik.driver.mqqt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

public class KeepAliveServiceHelper {

    /**
     * 绑定 Service 的通用方法
     *
     * @param context     上下文
     * @param serviceClass Service 的 Class
     * @param conn       ServiceConnection 回调
     * @param flags      绑定标志
     * @return true 如果绑定请求已发起
     */
    public static <T extends Service> boolean bindService(Context context,
                                                          Class<T> serviceClass,
                                                          ServiceConnection conn,
                                                          int flags) {
        try {
            Intent intent = new Intent(context, serviceClass);
            // Returns the framework's result; a SecurityException is caught and reported as false
            // instead of propagating.
            return context.bindService(intent, conn, flags);
        } catch (SecurityException e) {
            Log.e("ServiceHelper", "Bind failed: " + e.getMessage());
            return false;
        }
    }

    public static <T extends Service> void startService(Context context, Class<T> serviceClass, Bundle bundle) {
        Intent intent = new Intent(context, serviceClass);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        // From API 26 on, the started service must call startForeground soon after starting;
        // KeepAliveService does this at the top of onStartCommand.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void unbindService(Context context, ServiceConnection conn) {
        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException, which is
            // logged as a warning so that repeated unbinds do not throw.
            context.unbindService(conn);
        } catch (IllegalArgumentException e) {
            Log.w("ServiceHelper", "Already unbound: " + e.getMessage());
        }
    }

    public static <T extends Service> void stopService(Context context,
                                                       Class<T> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        context.stopService(intent);
    }
}
