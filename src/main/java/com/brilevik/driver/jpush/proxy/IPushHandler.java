/*
 * Receives each push token together with the tag of the provider that issued it, for example
 * "OPPO" or "jpush".
 */
package com.brilevik.driver.jpush.proxy;

/**
 * @desc 推送token接收
 */
public interface IPushHandler {
    void onReceiveToken(String deviceType, String regId);
}
