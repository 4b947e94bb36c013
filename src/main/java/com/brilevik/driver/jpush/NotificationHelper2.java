/*
 * Creates a low-importance notification channel when constructed and builds the ongoing
 * message-service notification on that channel. createNotification only builds the Notification;
 * posting it or passing it to startForeground is up to the caller.
 */
package com.brilevik.driver.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brilevik.driver.R;

/**
 * 消息服务前台常驻通知
 */
public class NotificationHelper2 {

    private static final String CHANNEL_ID = "message_service";
    private static final String CHANNEL_NAME = "消息服务";
    private final Context mContext;

    public NotificationHelper2(Context context) {
        this.mContext = context;
        // Channels exist only from Android O on. Below that, the builder's low priority plays the
        // same role.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    public Notification createNotification() {
        CharSequence appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager());
        // setOngoing keeps the user from swiping the notification away. The title is the app label
        // reported by the package manager.
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.tp_driver_logo)
                .setContentTitle(appName)
                .setContentText("消息服务运行中")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }
}
