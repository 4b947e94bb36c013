/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): keeps the user's privacy consent.
 */
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    private static volatile boolean sAgreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }
}
