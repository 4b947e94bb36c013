/*
 * Stand-in for ImageSelector's com.donkingliang.imageselector.utils.VersionUtils (not served): system version
 * checks.
 */
package com.donkingliang.imageselector.utils;

import android.os.Build;

public final class VersionUtils {

    private VersionUtils() {
    }

    public static boolean isAndroidL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
