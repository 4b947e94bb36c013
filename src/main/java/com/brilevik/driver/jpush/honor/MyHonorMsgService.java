/*
 * Receives Honor push SDK callbacks for data messages and new tokens; both overrides have empty
 * bodies, so nothing arriving here reaches an IPushHandler.
 */
package com.brilevik.driver.jpush.honor;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class MyHonorMsgService extends HonorMessageService {
    @Override
    public void onMessageReceived(HonorPushDataMsg message) {
    }

    @Override
    public void onNewToken(String pushToken) {
    }
}
