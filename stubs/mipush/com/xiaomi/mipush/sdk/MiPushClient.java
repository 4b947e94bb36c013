/*
 * Stand-in for Xiaomi's com.xiaomi.mipush.sdk.MiPushClient (MiPush SDK, not served by any registry). No
 * MiPush server is reached: registerPush gives the device a stable registration id kept in the app's
 * preferences (PushIdStore) and answers the registration as the MiPush service does, by a broadcast to the
 * app's receiver declared for ACTION_RECEIVE_MESSAGE (a subclass of PushMessageReceiver), after the call
 * returns. Nothing is answered when the app declares no such receiver. No message is delivered.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    /** The action the app's receiver is declared with. */
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND = "command";
    static final String EXTRA_RESULT_CODE = "result_code";
    static final String EXTRA_ARGUMENTS = "arguments";

    public static void registerPush(Context context, String appId, String appKey) {
        Context app = context.getApplicationContext();
        String regId = PushIdStore.get(app);
        Log.i("MiPushClient", "registered appId=" + appId + ", regId=" + regId);
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (found == null || found.isEmpty()) {
            Log.w("MiPushClient", "no receiver declared for " + ACTION_RECEIVE_MESSAGE + "; registration result dropped");
            return;
        }
        intent.setClassName(app.getPackageName(), found.get(0).activityInfo.name)
                .putExtra(EXTRA_COMMAND, COMMAND_REGISTER)
                .putExtra(EXTRA_RESULT_CODE, (long) ErrorCode.SUCCESS)
                .putExtra(EXTRA_ARGUMENTS, new String[]{regId});
        app.sendBroadcast(intent);
    }
}
