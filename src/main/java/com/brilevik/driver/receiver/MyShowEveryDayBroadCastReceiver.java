/*
 * Signals a listener with no arguments whenever a broadcast arrives, and uses nothing from the
 * intent.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyShowEveryDayBroadCastReceiver extends BroadcastReceiver {
    public OnShowEveryDayDialogReceiveLinstener showEveryDayDialogListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener has to be assigned through the setter before any broadcast is delivered.
        showEveryDayDialogListener.onReceive();
    }

    public void setOnShowEveryDayDialogViewReceiveLinstener(OnShowEveryDayDialogReceiveLinstener onShowEveryDayDialogReceiveLinstener) {
        this.showEveryDayDialogListener = onShowEveryDayDialogReceiveLinstener;
    }

    public interface OnShowEveryDayDialogReceiveLinstener {
        void onReceive();
    }
}
