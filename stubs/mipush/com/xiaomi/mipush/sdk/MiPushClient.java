/*
 * Stand-in for Xiaomi's com.xiaomi.mipush.sdk.MiPushClient (MiPush SDK, not served by any registry). No
 * MiPush server is reached: registerPush gives the device a stable registration id kept in the app's files
 * dir. The SDK answers registrations through a message receiver, which the app does not have, so nothing is
 * called back; no message is delivered.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        String regId = PushIdStore.get(context);
        Log.i("MiPushClient", "registered appId=" + appId + ", regId=" + regId);
    }
}
