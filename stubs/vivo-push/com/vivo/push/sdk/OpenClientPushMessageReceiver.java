/*
 * Stand-in for vivo's com.vivo.push.sdk.OpenClientPushMessageReceiver (vivo push SDK, not served): the base
 * of the app's vivo receiver. onReceive takes the tap of a notification PushClient.pushNotification posted (the
 * vivo push service's part): it opens the message's skip content (an intent URI, or the app's launch screen
 * when empty) and then calls onNotificationMessageClicked. No pass-through message is sent here, so
 * onTransmissionMessage is only the base the app overrides.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.push.PushClient;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !PushClient.ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String command = intent.getStringExtra("command");
        if ("click".equals(command)) {
            UPSNotificationMessage msg = new UPSNotificationMessage();
            msg.setTitle(intent.getStringExtra("title"));
            msg.setContent(intent.getStringExtra("content"));
            msg.setSkipContent(intent.getStringExtra("skip_content"));
            Intent open;
            try {
                open = TextUtils.isEmpty(msg.getSkipContent())
                        ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                        : Intent.parseUri(msg.getSkipContent(), Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                Log.w("OpenClientPushMessage", "bad skip content " + msg.getSkipContent(), e);
                open = null;
            }
            if (open != null) {
                context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            onNotificationMessageClicked(context, msg);
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    /**
     * onReceive here never calls this, though the SDK calls it for each pass-through message.
     */
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
    }

    /**
     * onReceive here never calls this, though the SDK calls it when a registration id arrives.
     */
    public void onReceiveRegId(Context context, String regId) {
    }
}
