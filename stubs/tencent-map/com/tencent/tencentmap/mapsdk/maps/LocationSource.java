/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.LocationSource, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code): what gives the map's my-location layer its positions.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
