/*
 * Passes the "jump_type" string extra of each received broadcast to a listener set through
 * setOnJumpLinkReceiveLinstener.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyJumpLinkBroadCastReceiver extends BroadcastReceiver {
    public OnJumpLinkReceiveLinstener jumpLinkListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra is passed on as null, and the listener has to be set before any
        // broadcast is received.
        String jumpType = intent.getStringExtra("jump_type");
        jumpLinkListener.onReceive(jumpType);
    }

    public void setOnJumpLinkReceiveLinstener(OnJumpLinkReceiveLinstener onJumpLinkReceiveLinstener) {
        this.jumpLinkListener = onJumpLinkReceiveLinstener;
    }

    public interface OnJumpLinkReceiveLinstener {
        void onReceive(String jumpType);
    }
}
