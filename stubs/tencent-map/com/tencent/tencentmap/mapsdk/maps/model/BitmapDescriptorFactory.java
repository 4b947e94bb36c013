/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory, part of the stand-in for
 * the Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code).
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {

    /**
     * The default marker icon in the given hue (0-360, 0 is red).
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
