/*
 * Stand-in for vivo's com.vivo.push.PushClient (vivo push SDK, not served by any registry). No vivo push
 * server is reached: turning push on succeeds (state 0) once initialize was called, and getRegId answers a
 * stable id kept in the app's files dir. Supported only on vivo phones (Build.MANUFACTURER "vivo").
 * Callbacks come on the main thread. No message is delivered unless a test pushes one with pushNotification,
 * which does what the vivo push service does when a notification reaches the phone: it is posted, and its tap
 * goes to the app's receiver (declared for ACTION_RECEIVE), which opens the message's skip content.
 */
package com.vivo.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.util.VivoPushException;

public class PushClient {

    /** The action the app's receiver (a subclass of OpenClientPushMessageReceiver) is declared with. */
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    static final String EXTRA_COMMAND = "command";
    static final String COMMAND_CLICK = "click";
    private static final String CHANNEL_ID = "vivo_push";
    private static int sNextNotifyId = 1;

    private static PushClient sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private PushConfig mConfig;
    private boolean mPushOn;

    private PushClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient(context);
        }
        return sInstance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) {
            throw new VivoPushException("PushConfig is null");
        }
        mConfig = config;
    }

    /**
     * Nothing to check without the vivo services; fails only when initialize was never called.
     */
    public void checkManifest() throws VivoPushException {
        if (mConfig == null) {
            throw new VivoPushException("PushClient is not initialized");
        }
    }

    /**
     * State 0 when push is on; 101 when the SDK was not initialized or the privacy statement not agreed.
     */
    public void turnOnPush(final IPushActionListener listener) {
        final int state = (mConfig != null && mConfig.isAgreePrivacyStatement() && isSupport()) ? 0 : 101;
        mPushOn = state == 0;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        });
    }

    public void getRegId(final IPushQueryActionListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (mPushOn) {
                    listener.onSuccess(PushIdStore.get(mContext));
                } else {
                    listener.onFail(101);
                }
            }
        });
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * A notification message reaches the phone: it is posted; its tap goes to the app's receiver. Nothing is
     * posted when the app declares no receiver for ACTION_RECEIVE (the tap would reach no one).
     */
    public static synchronized void pushNotification(Context context, UPSNotificationMessage msg) {
        Context app = context.getApplicationContext();
        Intent click = receiverIntent(app);
        if (click == null) {
            return;
        }
        click.putExtra(EXTRA_COMMAND, COMMAND_CLICK)
                .putExtra("title", msg.getTitle())
                .putExtra("content", msg.getContent())
                .putExtra("skip_content", msg.getSkipContent());
        int id = sNextNotifyId++;
        PendingIntent tap = PendingIntent.getBroadcast(app, id, click,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "vivo push", NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(app, CHANNEL_ID)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }

    /** An intent to the app's receiver declared for ACTION_RECEIVE, or null when there is none. */
    private static Intent receiverIntent(Context app) {
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(app.getPackageName());
        java.util.List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (found == null || found.isEmpty()) {
            Log.w("PushClient", "no receiver declared for " + ACTION_RECEIVE + "; message dropped");
            return null;
        }
        return intent.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
    }
}
