/*
 * Stand-in for com.amap.api.location.AMapLocationListener, part of the stand-in for the AMap location SDK
 * (served com.amap.api:location:6.5.1 cannot create its client under Robolectric; a location provider is a
 * device/host service): receives the fixes of an AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
