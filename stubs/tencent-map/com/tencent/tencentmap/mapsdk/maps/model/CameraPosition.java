/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.CameraPosition, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): where the map looks.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
