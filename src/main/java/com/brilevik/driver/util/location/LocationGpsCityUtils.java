/*
 * Passes city-level location requests unchanged to LocationGpsUtils.getLocation, so the callback
 * behaves the same way.
 */
package com.brilevik.driver.util.location;

/**
 * 列表页按城市取货源用的定位（高德，结果含地址和城市）
 */
public class LocationGpsCityUtils {

    public static void getLocation(ICallback callback) {
        LocationGpsUtils.getLocation(callback);
    }
}
