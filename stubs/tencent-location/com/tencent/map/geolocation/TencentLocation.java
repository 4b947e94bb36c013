/*
 * Stand-in for com.tencent.map.geolocation.TencentLocation, part of the stand-in for the
 * Tencent Location SDK (the served 7.2.8 lacks setUserAgreePrivacy/setLocMode and loads native code): one position fix.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    double getAltitude();

    float getBearing();

    float getSpeed();

    long getTime();

    String getCity();
}
