/*
 * Stand-in for Honor's com.hihonor.push.sdk.HonorMessageService (Honor push SDK, not served): the service
 * base the app subclasses to receive messages and new tokens. Nothing is pushed here; a test calls the
 * callbacks directly.
 */
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String pushToken) {
    }
}
