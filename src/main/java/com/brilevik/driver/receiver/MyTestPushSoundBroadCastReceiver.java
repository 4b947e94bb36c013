/*
 * Hands the "message" string extra of each received broadcast to a listener set through
 * setOnTestPushSoundReceiveLinstener.
 */
package com.brilevik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyTestPushSoundBroadCastReceiver extends BroadcastReceiver {
    public OnTestPushSoundReceiveLinstener testPushSoundListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The value is passed on unchanged, so an absent extra reaches the listener as null, and
        // the listener must be set first.
        String content = intent.getStringExtra("message");
        testPushSoundListener.onReceive(content);
    }

    public void setOnTestPushSoundReceiveLinstener(OnTestPushSoundReceiveLinstener onTestPushSoundReceiveLinstener) {
        this.testPushSoundListener = onTestPushSoundReceiveLinstener;
    }

    public interface OnTestPushSoundReceiveLinstener {
        void onReceive(String content);
    }
}
