/*
 * Stand-in for Xiaomi's com.xiaomi.mipush.sdk.PushMessageReceiver (MiPush SDK, not served by any registry):
 * the base of the app's MiPush receiver. onReceive takes what MiPushClient sends for the MiPush service (the
 * registration result) and hands it to onReceiveRegisterResult.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !MiPushClient.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String command = intent.getStringExtra(MiPushClient.EXTRA_COMMAND);
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            String[] arguments = intent.getStringArrayExtra(MiPushClient.EXTRA_ARGUMENTS);
            onReceiveRegisterResult(context, new MiPushCommandMessage(command,
                    intent.getLongExtra(MiPushClient.EXTRA_RESULT_CODE, -1),
                    arguments == null ? null : Arrays.asList(arguments)));
        }
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
