/*
 * Forwards each received broadcast to a listener as a no-argument callback, without reading the
 * intent.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyShowPointDialogBroadCastReceiver extends BroadcastReceiver {
    public OnShowPointDialogReceiveLinstener showPointDialogListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener must be assigned through the setter before any broadcast arrives.
        showPointDialogListener.onReceive();
    }

    public void setOnShowPointDialogViewReceiveLinstener(OnShowPointDialogReceiveLinstener onShowPointDialogReceiveLinstener) {
        this.showPointDialogListener = onShowPointDialogReceiveLinstener;
    }

    public interface OnShowPointDialogReceiveLinstener {
        void onReceive();
    }
}
