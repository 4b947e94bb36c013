/*
 * Handles vivo push callbacks by extending the SDK receiver: clicked notifications and
 * pass-through messages go to the superclass first and are then logged at error level under the
 * "regId" tag, while a new registration id is only passed on to the superclass.
 */
package com.brilevik.driver.jpush.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * 系统消息广播接收器
 */

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        super.onNotificationMessageClicked(context, msg);
        Log.e("regId", "onNotificationMessageClicked: vivo regid = "+msg );
    }


    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
        // The log text reuses the click prefix, so the text alone does not show whether a click or
        // a pass-through message was logged.
        Log.e("regId", "onNotificationMessageClicked: vivo regid = "+unvarnishedMessage.toString() );
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        // The id is neither stored nor forwarded here; VivoPushProxy gets the id separately
        // through getRegId after push is turned on.
        super.onReceiveRegId(context, s);
    }
}
