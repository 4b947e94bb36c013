/*
 * Receives the result of one location request: either a position, or a string error code with a
 * message.
 */
package com.brilevik.driver.util.location;

/**
 * 定位结果回调
 */
public interface ICallback {
    void onLocationData(LocationBean locationBean);

    void onLocationError(String code, String msg);
}
