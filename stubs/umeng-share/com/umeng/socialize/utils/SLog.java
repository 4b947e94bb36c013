/*
 * Stand-in for Umeng share's com.umeng.socialize.utils.SLog (Umeng share SDK, not served): its error log.
 */
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {

    private static final String TAG = "umengsocial";

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
