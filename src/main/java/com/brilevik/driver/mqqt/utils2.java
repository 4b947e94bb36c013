/*
 * Builds a persistent low-priority notification for a foreground service, creating a notification
 * channel first on Android O and above. One shared instance comes from double-checked locking in
 * getInstance.
 */
package com.brilevik.driver.mqqt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class utils2 {
    /**
     * volatile lets the second null check in getInstance see a fully built instance from another
     * thread.
     */
    private  static volatile utils2 instance;


    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createNotificationChannel(Context context, String channelName) {
        String packageName = context.getPackageName();
        NotificationChannel chan = new NotificationChannel(packageName, channelName,
                NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        return packageName;
    }

    public static utils2 getInstance() {
        if (instance == null) {
            synchronized (utils2.class) {
                if (instance == null) {
                    instance = new utils2();
                }
            }
        }
        return instance;
    }

    private utils2() {
    }



    // 获取常驻通知
    public Notification getNotification(Context context, String appName,int type) {
        // Below O channels do not exist and the builder ignores the ID, so the empty string is
        // never used as a channel.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel(context, appName);
        }

        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setOngoing(true)
                .setContentText(appName)
                .setSmallIcon(type) // 设置应用图标
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();

        // Assigning replaces every flag the builder set with only ongoing and no-clear, which
        // keeps the notification from being swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
