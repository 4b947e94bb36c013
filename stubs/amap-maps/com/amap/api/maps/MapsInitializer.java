/*
 * Stand-in for AMap's com.amap.api.maps.MapsInitializer (AMap 3D map SDK; the served versions lack these
 * members and load native code). Only the privacy consent calls the app makes: they keep the flags. The
 * AMap location SDK is a stand-in too (stubs/amap-location).
 */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    private static volatile boolean sPrivacyShown;
    private static volatile boolean sPrivacyContained;
    private static volatile boolean sPrivacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyContained = isContains;
        sPrivacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }
}
