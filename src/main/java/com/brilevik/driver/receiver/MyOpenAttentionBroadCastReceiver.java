/*
 * Turns each received broadcast into a call to the listener's no-argument onReceive, without
 * looking at the intent's contents.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyOpenAttentionBroadCastReceiver extends BroadcastReceiver {
    public OnOpenAttentionReceiveLinstener openAttentionListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing in the intent is read, so any broadcast this receiver is registered for triggers
        // the listener, which must already be set.
        openAttentionListener.onReceive();
    }

    public void setOpenAttentionReceiveLinstener(OnOpenAttentionReceiveLinstener onOpenAttentionReceiveLinstener) {
        this.openAttentionListener = onOpenAttentionReceiveLinstener;
    }

    public interface OnOpenAttentionReceiveLinstener {
        void onReceive();
    }
}
