/*
 * Relays the "refresh_supply_date" int extra of each broadcast to a listener registered through
 * the setter.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyRefrushTpmySupplyBroadCastReceiver extends BroadcastReceiver {
    public OnReRefrushTpmySupplyReceiveLinstener refreshTpmySupplyListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields the default 0, so the listener cannot tell an absent value from
        // an explicit 0.
        int refreshSupplyDate = intent.getIntExtra("refresh_supply_date", 0);
        refreshTpmySupplyListener.onReceive(refreshSupplyDate);
    }

    public void setOnRefrushTpmySupplyReceiveLinstener(OnReRefrushTpmySupplyReceiveLinstener onReRefrushTpmySupplyReceiveLinstener) {
        this.refreshTpmySupplyListener = onReRefrushTpmySupplyReceiveLinstener;
    }

    public interface OnReRefrushTpmySupplyReceiveLinstener {
        void onReceive(int refreshSupplyDate);
    }
}
