/*
 * Calls the listener's no-argument onReceive for every broadcast this receiver gets.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyShowGuideViewBroadCastReceiver extends BroadcastReceiver {
    public OnShowGuideViewReceiveLinstener showGuideViewListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        int showGuideViewDialog = intent.getIntExtra("refresh_supply_date", 0);
        // The listener receives no data from the intent and must first be set through
        // setOnShowGuideViewReceiveLinstener.
        showGuideViewListener.onReceive();
    }

    public void setOnShowGuideViewReceiveLinstener(OnShowGuideViewReceiveLinstener onShowGuideViewReceiveLinstener) {
        this.showGuideViewListener = onShowGuideViewReceiveLinstener;
    }

    public interface OnShowGuideViewReceiveLinstener {
        void onReceive();
    }
}
