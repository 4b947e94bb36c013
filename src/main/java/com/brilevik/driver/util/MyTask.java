/*
 * Runs once on a Timer thread, then moves to the UI thread to construct an EveryDayShowDialogUtil
 * for the activity.
 */
package com.brilevik.driver.util;

import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

/**
 * 首页延时任务：到时在主线程请求并显示每日会员弹窗
 */
public class MyTask extends TimerTask {
    /**
     * The weak reference lets the activity be collected while the task is still waiting. If the
     * activity has been collected or is finishing, run() does nothing.
     */
    private final WeakReference<TestBottomTabBaseActivity> mActivity;

    public MyTask(TestBottomTabBaseActivity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        TestBottomTabBaseActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> new EveryDayShowDialogUtil(activity));
    }
}
