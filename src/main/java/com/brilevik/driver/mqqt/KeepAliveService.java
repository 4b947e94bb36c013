/*
 * Runs as a foreground service that keeps one MQTT connection open and loops a media resource at
 * 0.01 volume while the app is in the background. onCreate prepares the player. Each
 * onStartCommand posts the notification and, when the intent carries clientId, username and
 * password extras, registers an app-state listener and builds an MQTTManager. Incoming messages
 * show a notification on the top activity and are passed to MqttCallbackMessage. Bound callers
 * reach the instance through LocalBinder to stop the connection or change its credentials, and
 * onDestroy releases the player and disconnects.
 */
package com.brilevik.driver.mqqt;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;

public class KeepAliveService extends Service {
    public static final String TAG = "KeepAliveService";
    /**
     * Created once in onCreate and set to null by stopPlayMusic; the start and pause helpers check
     * for null, so after release they do nothing for the rest of this instance's life.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Null until onStartCommand receives an intent with extras, which is why stopMqttManager,
     * updateClientId and onDestroy all check it first.
     */
    private MQTTManager mqttManager;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    private final IBinder binder = new LocalBinder();

    /**
     * Returned from onBind so a caller in the same process gets this instance directly and can
     * call its public methods.
     */
    public class LocalBinder extends Binder {
        public KeepAliveService getService() {
            return KeepAliveService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Prepared here, before any onStartCommand, so the player exists by the time the app-state
        // listener registered in initAppFront asks it to start.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ntf_ring_empty);
        // 设置播放音量：最小音量
        mMediaPlayer.setVolume(0.01f, 0.01f);
        //循环
        mMediaPlayer.setLooping(true);
    }

    //销毁
    @Override
    public void onDestroy() {
        Log.e(TAG, "服务销毁");
        // Releases the player first, so any later start or pause call finds a null field and does
        // nothing.
        stopPlayMusic();
        if (mqttManager != null) {
            // Passing false leaves isSwitchId clear in MQTTManager, so a later connectionLost
            // callback on that manager would still schedule a backoff reconnect.
            mqttManager.disconnect(false);
        }
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before anything else because a service launched with startForegroundService must
        // call startForeground promptly; it also runs on sticky restarts that carry no extras.
        setForeground();
        Log.e(TAG, "onStartCommand: ");
        // After a START_STICKY restart the system delivers a null intent, so this branch is
        // skipped and no MQTT manager is built on that pass.
        if (intent != null && intent.getExtras() != null) {
            String clientId = intent.getStringExtra("clientId");
            String username = intent.getStringExtra("username");
            String password = intent.getStringExtra("password");
            Log.e(TAG, "onStartCommand: clientId = " + clientId);
            Log.e(TAG, "onStartCommand: username = " + username);
            initAppFront();
            initMqttManager(clientId, username, password);
        }
        return START_STICKY;
    }

    public void stopMqttManager() {
        // The disconnect runs on a new thread rather than the caller's; passing true marks the
        // shutdown as intentional, so MQTTManager's connectionLost handler will not schedule a
        // reconnect.
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (mqttManager != null) {
                    Log.e(TAG, "mqqt停止服务: ");
                    mqttManager.disconnect(true);
                }
            }
        }).start();

    }

    /**
     * Delegates to MQTTManager.updateClientId, which tears down and rebuilds the client; before
     * the first start with extras there is no manager and the call is dropped.
     */
    public void updateClientId(String clientId, String username, String password) {
        if (mqttManager != null) {
            mqttManager.updateClientId(clientId, username, password);
        }
    }


    /**
     * 设置为前台服务
     */
    @SuppressLint("WrongConstant")
    private void setForeground() {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        int appAndroidAPI = android.os.Build.VERSION.SDK_INT;
        //8.0及以上版本
        if (appAndroidAPI >= android.os.Build.VERSION_CODES.O) {
            // On API 26 and later the channel must exist before the builder refers to its id; low
            // importance and secret lock-screen visibility keep the persistent notification
            // unobtrusive.
            NotificationChannel notificationChannel = new NotificationChannel("serviceid", "推送通知", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("serviceid");
        }
        Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
        PendingIntent pendingIntent = null;
        // API 31 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used there,
        // while older versions take the one-shot combination.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 123, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 123, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        }
        builder.setSmallIcon(R.mipmap.tp_driver_logo).setContentTitle(this.getString(R.string.hint)).setContentText(this.getString(R.string.Tips))
                .setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Id 2 identifies this notification; stopForeground(true) in onDestroy removes it.
        startForeground(2, notification);
    }

    public void initMqttManager(String clientId, String username, String password) {
        // Each call builds a fresh manager whose constructor creates the client, options and
        // callback; connectInternal then starts an asynchronous connect.
        mqttManager = new MQTTManager(KeepAliveService.this, username, password, clientId);
        mqttManager.connectInternal();
        mqttManager.setConnectionListener(new MQTTManager.ConnectionListener() {
            @Override
            public void onConnectComplete(boolean reconnect) {
            }

            @Override
            public void onConnectFailure(Throwable exception) {
            }

            @Override
            public void onConnectionLost(Throwable cause) {

            }

            @Override
            public void onMessageReceived(String topic, String message) {
                // showNotification goes through runOnUiThread so it runs on the main thread
                // whatever thread delivers the message; with no top activity, only the message
                // handling below runs.
                BaseActivity topActivity = IApp.getInstance().getTopActivity();
                if (topActivity != null) {
                    topActivity.runOnUiThread(() -> {
                        topActivity.showNotification();
                    });
                }
                MqttCallbackMessage.CallbackMessage(topic, message);
            }
        });
    }


    private void pausePlayMusic() {
        if (mMediaPlayer != null) {
            Log.e(TAG, "暂停后台播放音乐");
            mMediaPlayer.pause();
        }
    }

    private void startPlayMusic() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            //默认直接播放
            Log.e(TAG, "启动后台播放音乐");
            mMediaPlayer.start();
        }
    }

    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            Log.e(TAG, "关闭后台播放音乐");
            //停止播放，同时也会处于准备前的状态
            mMediaPlayer.stop();
            //释放资源
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void initAppFront() {
        // Music starts when the app goes to the background and pauses when it comes to the front;
        // startPlayMusic skips the call when the player is already playing.
        IApp.getInstance().setBackListener(new IApp.OnAppStatusListener() {
            @Override
            public void onFront() {
                Log.e(TAG, "前台状态");
                callPausePlayMusic(KeepAliveService.this);
            }

            @Override
            public void onBack() {
                Log.e(TAG, "后台状态");
                callStartPlayMusic(KeepAliveService.this);
            }
        });
    }

    /**
     * Returns null until an intent with extras has reached onStartCommand.
     */
    public static MQTTManager getMqttManager(KeepAliveService keepAliveService) {
        return keepAliveService.mqttManager;
    }

    public static void callStartPlayMusic(KeepAliveService keepAliveService) {
        keepAliveService.startPlayMusic();
    }

    public static void callPausePlayMusic(KeepAliveService keepAliveService) {
        keepAliveService.pausePlayMusic();
    }
}
