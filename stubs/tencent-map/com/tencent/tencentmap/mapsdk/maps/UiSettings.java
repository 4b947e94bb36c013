/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.UiSettings, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): the map's gesture and control switches.
 */
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {

    private boolean allGesturesEnabled = true;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }

    /**
     * The value is only stored and nothing here reads it, whereas in the SDK this switch shows or
     * hides the map's my-location button.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
