/*
 * Stand-in for vivo's com.vivo.push.sdk.OpenClientPushMessageReceiver (vivo push SDK, not served): the base
 * of the app's vivo receiver. Without the vivo push service no broadcast carries vivo messages, so onReceive
 * hands nothing on; a test calls the callbacks directly.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
