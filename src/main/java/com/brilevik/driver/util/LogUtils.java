/*
 * Sends error-level logcat messages under one fixed tag; String.valueOf turns a null message into
 * "null".
 */
package com.brilevik.driver.util;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {
    private static final String TAG = "TPMY_DRIVER_TAG";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
