/*
 * Receives registration results from the Xiaomi push SDK. On success, it forwards the first
 * command argument as the token to the app's push handler, tagged with the channel name XIAOMI.
 */
package com.brilevik.driver.jpush.xiaomi;

import android.content.Context;
import android.util.Log;

import com.brilevik.driver.jpush.proxy.IPushHandler;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送消息广播接收器
 */

public class XiaomiPushMessageReceiver extends PushMessageReceiver {

    /**
     * A successful registration hands the regId to the handler XiaomiPushProxy kept at register.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        List<String> arguments = message.getCommandArguments();
        // All three must hold: a register command, a success code, and at least one argument,
        // since the regId is read from index 0.
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())
                && message.getResultCode() == ErrorCode.SUCCESS
                && arguments != null && !arguments.isEmpty()) {
            IPushHandler handler = XiaomiPushProxy.getInstance().getMessageHandler();
            // If no handler has been kept yet, the token is dropped.
            if (handler != null) {
                handler.onReceiveToken("XIAOMI", arguments.get(0));
            }
        } else {
            Log.e("regId", "onReceiveRegisterResult: xiaomi failed " + message.getResultCode());
        }
    }
}
