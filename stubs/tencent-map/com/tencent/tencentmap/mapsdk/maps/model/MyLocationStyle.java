/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): how the my-location dot follows the position.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {

    private int myLocationType;

    /**
     * The type is only stored and nothing reads it, so the my-location behaviour stays the same
     * whatever the type is, unlike in the SDK.
     */
    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
