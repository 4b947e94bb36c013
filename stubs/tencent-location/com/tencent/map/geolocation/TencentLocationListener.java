/*
 * Stand-in for com.tencent.map.geolocation.TencentLocationListener, part of the stand-in for the
 * Tencent Location SDK (the served 7.2.8 lacks setUserAgreePrivacy/setLocMode and loads native code).
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
