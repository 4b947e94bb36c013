/*
 * Forwards the "message" string extra of each broadcast, read as an order id, to a listener
 * registered through the setter.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyJumpDetailBroadCastReceiver extends BroadcastReceiver {
    public OnJumpDetailReceiveLinstener jumpDetailListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reaches the listener as null, and the listener must be set before any
        // broadcast arrives.
        String orderId = intent.getStringExtra("message");
        jumpDetailListener.onReceive(orderId);
    }

    public void setOnJumpDetailReceiveLinstener(OnJumpDetailReceiveLinstener onJumpDetailReceiveLinstener) {
        this.jumpDetailListener = onJumpDetailReceiveLinstener;
    }

    public interface OnJumpDetailReceiveLinstener {
        void onReceive(String orderId);
    }
}
