/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.CameraUpdate, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): a camera move; see CameraUpdateFactory.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
