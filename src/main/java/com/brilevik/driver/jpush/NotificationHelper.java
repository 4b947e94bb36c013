/*
 * Returns a new list of this app's notification channels from NotificationManager. The list is
 * empty below Android O or when the service is unavailable, and callers may modify it.
 */
package com.brilevik.driver.jpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知渠道查询
 */
public class NotificationHelper {

    /**
     * 本应用已创建的全部通知渠道（Android 8.0 以下没有渠道，返回空列表）
     */
    public static List<NotificationChannel> getAllNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new ArrayList<>();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(manager.getNotificationChannels());
    }
}
