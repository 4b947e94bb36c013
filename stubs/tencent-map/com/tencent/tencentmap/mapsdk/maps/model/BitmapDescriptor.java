/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): a marker's icon; here the default marker in a hue.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
