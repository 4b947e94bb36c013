/*
 * Plays a bundled alert sound when asked, and on API 26 and later keeps the service in the
 * foreground with an ongoing notification. onCreate prepares a MediaPlayer for the attention
 * sound. Each onStartCommand plays the sound only if the "play_sound" extra is true and nothing is
 * already playing, then posts the foreground notification. playsound resets the current player and
 * replaces it with a newly created one before starting, so mMediaPlayer points to a different
 * instance after each play.
 */
package com.brilevik.driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.brilevik.driver.R;

public class PlayMediaPlayerService extends Service {

    private Context mContext;
    private MediaPlayer mMediaPlayer = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started with an intent.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mMediaPlayer = MediaPlayer.create(this, R.raw.attention);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            // The extra defaults to false, so a start intent without it only refreshes the
            // foreground notification.
            boolean isPlay = intent.getBooleanExtra("play_sound", false);
            // 播放提示音
            if (isPlay && mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
                // Because of the isPlaying guard, a request that arrives while the clip is still
                // sounding is dropped instead of restarting it.
                playsound();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 如果 API level 是大于等于 26 的
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // High importance lets the notification show prominently, and recreating an
                // existing channel with the same id is harmless.
                NotificationChannel channel = new NotificationChannel("channelId", "channelName", NotificationManager.IMPORTANCE_HIGH); // 创建一个 channel 对象
                manager.createNotificationChannel(channel); // 创建 Notification Channel
            }

            Notification.Builder builder = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.tp_driver_logo)
                    .setContentTitle("货运助手")
                    .setContentText("货运助手正在运行...");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("channelId"); // 设置 Notification Channel 的 id
            }
            // The same notification id 1 is reused on every start, so repeated starts update one
            // notification instead of stacking several.
            Notification notification = builder.build();
            // 开启前台服务
            startForeground(1, notification); // 开启前台执行服务
        }
        // Returns the base Service's default start mode, which decides what the system does if it
        // kills the process.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 播放提示音
     */
    public void playsound() {
        // MediaPlayer.create returns an already prepared player, so start can follow it directly.
        if (mMediaPlayer != null) {
            //释放资源
            mMediaPlayer.reset();
            //重新获取
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.attention);
            //开始播放音乐
            mMediaPlayer.start();
        } else {
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.attention);
            mMediaPlayer.start();
        }
    }

}
