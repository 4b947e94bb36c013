/*
 * Shows alerts either as system notifications or as in-app NotificationDialog popups, mostly
 * attached to the activity that ForegroundActivityManager reports as current. One lazily created
 * shared instance holds all the state: a counter for notification IDs, a queue of messages that
 * arrived while the app was inactive, and every dialog it has created. showNotificationDialog
 * queues a message when the app is inactive, and showDialogNeverVisible must be called later to
 * show and drain that queue. dismissDialogWithLifecycle closes the dialogs that are still visible,
 * and helpers check or open the system notification settings.
 */
package com.brilevik.driver.mqqt.notifi;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.brilevik.driver.R;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationControlManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile NotificationControlManager sInstance;
    /**
     * Source of notification IDs. Each notify call takes a new ID, so a new notification never
     * replaces an earlier one.
     */
    private AtomicInteger autoIncreament = new AtomicInteger(1001);
    /**
     * Messages that arrived while getActive was false. They are kept without their callbacks and
     * are replayed by showDialogNeverVisible.
     */
    private List<NotificationInfo> contentList = new ArrayList<>();
    /**
     * Every dialog created here is kept until dismissDialogWithLifecycle clears the list,
     * including dialogs that have already been dismissed by other means.
     */
    private List<NotificationDialog> dialogList = new ArrayList<>();
    public static final String channelId = "app";
    public static final String description = "my application";

    public static NotificationControlManager getInstance() {
        if (sInstance == null) {
            synchronized (NotificationControlManager.class) {
                if (sInstance == null) {
                    sInstance = new NotificationControlManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Dismisses only the dialogs that are still showing, then empties the list so those dialogs
     * are no longer referenced.
     */
    public void dismissDialogWithLifecycle() {
        if (!dialogList.isEmpty()) {
            for (NotificationDialog dialog : dialogList) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialogList.clear();
        }

    }

    /**
     * Checks the app-wide notification setting, resolved through the current foreground activity,
     * so a current activity must exist.
     */
    public boolean isOpenNotification(){
        return NotificationManagerCompat.from(ForegroundActivityManager.getInstance().getCurrentActivity()).areNotificationsEnabled();
    }

    /**
     * Tapping the notification opens targetClass, or TestBottomTabBaseActivity when targetClass is
     * null. Every call uses request code 0 for the PendingIntent.
     */
    public void notify(String title, String content, Class<?> targetClass) {
        Context context = ForegroundActivityManager.getInstance().getCurrentActivity();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, targetClass != null ? targetClass : TestBottomTabBaseActivity.class);
// Context context, int requestCode, Intent intent, int flags
        PendingIntent pendingIntent = null;

        Notification.Builder builder;

        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions use FLAG_ONE_SHOT, which lets the intent fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        // From Android O a notification must belong to a channel, so the channel "app" is
        // registered with high importance, lights and vibration on every call before it is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.tp_driver_logo)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(content);
        } else {
            builder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.tp_driver_logo)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(content);

        }


        Notification notification = builder.build();
        // incrementAndGet runs before the value is read, so IDs start at 1002 and rise by one per
        // call (1002, 1003, and so on).
        mNotificationManager.notify(autoIncreament.incrementAndGet(), notification);
    }


    /**
     * 跳转到系统
     */
    public void openNotificationInSys() {
        // Tries the app's notification settings screen first, passing the package and uid under
        // both the android.provider extra keys and the app_package and app_uid keys.
        Context mContext =  ForegroundActivityManager.getInstance().getCurrentActivity();

        Intent intent = new Intent();
        try {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);

            intent.putExtra("app_package", mContext.getPackageName());
            intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            mContext.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            // Fallback if starting the first screen throws. It reuses the same intent, so the
            // earlier extras stay on it, and it points the app details screen at this package
            // through a package: URI.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.putExtra("package", mContext.getPackageName());
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            mContext.startActivity(intent);

        }
    }


    public void showDialogNeverVisible() {
        Log.d("showDialogNeverVisible", "showDialogNeverVisible");
        if (!contentList.isEmpty()) {
            // iterate over a copy, entries are removed from contentList while looping
            for (NotificationInfo notificationInfo : new ArrayList<>(contentList)) {
                // The current activity is read again for each queued entry and cast to
                // AppCompatActivity. The replayed dialogs therefore attach to whichever activity
                // is in front now.
                AppCompatActivity activity = (AppCompatActivity) ForegroundActivityManager.getInstance().getCurrentActivity();
                NotificationDialog dialog = new NotificationDialog(activity, notificationInfo.getTitle(), notificationInfo.getContent());
                dialogList.add(dialog);
                // Dialogs must be shown on the main thread. Off it, the entry stays in contentList
                // until the posted task runs.
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    activity.runOnUiThread(() -> {
                        dialog.showDialogAutoDismiss();
                        // The callback is null here because queued entries never stored one, so
                        // replayed dialogs get no click listener.
                        setDialogClick(dialog, null);
                        contentList.remove(notificationInfo);
                    });
                } else {
                    dialog.showDialogAutoDismiss();
                    setDialogClick(dialog, null);
                    contentList.remove(notificationInfo);
                }

            }
        }
    }

    /**
     * 显示消息提醒弹窗(有生命周期的Activity)
     */
    public void showNotificationDialog(String title, String content, List<String> notActivityNames, OnNotificationCallback onNotificationCallback) {
        Log.e("NotificationControlManager", "showNotificationDialog: " + title);
        // The current activity must be an AppCompatActivity, or the cast fails.
        AppCompatActivity activity = (AppCompatActivity) ForegroundActivityManager.getInstance().getCurrentActivity();
        // Exclusion compares simple class names. For example, an entry of "LoginActivity"
        // suppresses the dialog while an activity with that simple name is in front. A suppressed
        // message is dropped, not queued.
        if (notActivityNames != null) {
            for (String activityName : notActivityNames) {
                if (activity.getClass().getSimpleName().equals(activityName)) {
                    return; //有些界面不展示消息通知弹窗
                }
            }
        }

        /**
         * 前台活动状态下，显示弹窗
         */
        if (ForegroundActivityManager.getInstance().getActive()) {
            // Reached only while getActive is true. Otherwise title and content are queued in
            // contentList and the callback is lost.
            NotificationDialog dialog = new NotificationDialog(activity, title, content);
            dialogList.add(dialog);
            // Dialogs must be shown on the main thread. Off it, showing the dialog and wiring the
            // click are posted to the activity together.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                activity.runOnUiThread(() -> {
                    dialog.showDialogAutoDismiss();
                    setDialogClick(dialog, onNotificationCallback);
                });
            } else {
                dialog.showDialogAutoDismiss();
                setDialogClick(dialog, onNotificationCallback);
            }
        } else {
            /**
             * 后台非活动状态下，缓存数据
             */
            contentList.add(new NotificationInfo(title, content));
        }

    }

    /**
     * 显示消息提醒弹窗(无生命周期的Activity)
     */
    public void showNotificationDialogWithNotLifecycle(String title, String content, AppCompatActivity activity, OnNotificationCallback onNotificationCallback) {
        // Uses the activity passed in rather than the foreground one, and skips both the exclusion
        // list and the active check, so the dialog is always shown immediately.
        NotificationDialog dialog = new NotificationDialog(activity, title, content);
        dialogList.add(dialog);
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            activity.runOnUiThread(() -> {
                dialog.showDialogAutoDismiss();
                setDialogClick(dialog, onNotificationCallback);
            });
        } else {
            dialog.showDialogAutoDismiss();
            setDialogClick(dialog, onNotificationCallback);
        }
    }

    /**
     * 点击监听
     */
    private void setDialogClick(NotificationDialog dialog, OnNotificationCallback onNotificationCallback) {
        // A null callback leaves the dialog without a click listener.
        if (onNotificationCallback == null) {
            return;
        }

        dialog.setOnNotificationClickListener(new NotificationDialog.OnNotificationClick() {
            @Override
            public void onClick() {
                onNotificationCallback.onCallback();
            }
        });

    }


    /**
     * Invoked when the user clicks a dialog shown through one of the two showNotificationDialog
     * methods.
     */
    public interface OnNotificationCallback {
        void onCallback();
    }
}
