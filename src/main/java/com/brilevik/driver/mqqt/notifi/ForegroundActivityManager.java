/*
 * Tracks the most recently created or resumed activity through a weak reference, and whether an
 * activity is currently resumed, using lifecycle callbacks from the Application. Callers read this
 * state from the singleton. No strong activity reference is held.
 */
package com.brilevik.driver.mqqt.notifi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 记录当前前台页面和是否处于活动状态（IApp 注册为页面生命周期回调）
 */
public class ForegroundActivityManager implements Application.ActivityLifecycleCallbacks {

    private static volatile ForegroundActivityManager sInstance;
    private WeakReference<Activity> mCurrentActivity;
    private boolean mActive = false;

    private ForegroundActivityManager() {
    }

    public static ForegroundActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ForegroundActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ForegroundActivityManager();
                }
            }
        }
        return sInstance;
    }

    public Activity getCurrentActivity() {
        // Returns null before any activity is created, after the tracked one is destroyed, or once
        // it has been garbage collected.
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    /**
     * 是否有页面处于 resumed 状态
     */
    public boolean getActive() {
        return mActive;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mCurrentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
        mActive = true;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // When moving between activities, the next one resumes after this pause, so mActive goes
        // back to true. It stays false only while nothing is resumed.
        mActive = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the reference only if the destroyed activity is the tracked one, so destroying a
        // background activity leaves the current one in place.
        if (getCurrentActivity() == activity) {
            mCurrentActivity = null;
        }
    }
}
