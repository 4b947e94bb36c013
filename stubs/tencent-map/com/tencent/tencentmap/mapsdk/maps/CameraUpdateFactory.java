/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code).
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdateFactory {

    /**
     * Moves the camera's target to the point, keeping the zoom.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(new LatLng(latLng.latitude, latLng.longitude));
    }
}
