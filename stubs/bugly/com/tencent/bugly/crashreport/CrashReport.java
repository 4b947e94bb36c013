/*
 * Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport (the served crashreport AAR loads
 * native code, which cannot run here). Crash reports go to Bugly's servers, a host outside this project:
 * initCrashReport only notes that it was called.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    /**
     * Unlike Bugly's, this installs no crash handler.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting not sent anywhere (stand-in), appId=" + appId);
    }
}
