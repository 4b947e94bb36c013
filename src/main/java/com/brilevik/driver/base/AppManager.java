/*
 * Keeps a process-wide record of open Activity instances, so screens can be finished by instance
 * or by class, checked for, or all closed at once. Every method is synchronized on the single
 * instance, so registering and finishing from different threads do not interleave on the stack.
 */
package com.brilevik.driver.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页面栈管理：BaseActivity 在 onCreate 时入栈、onDestroy 时出栈。
 */
public class AppManager {

    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束Activity&从栈中移除该Activity
     */
    public synchronized void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Only the first equal entry is removed. finish is skipped when the screen is already
        // finishing, so calling this during teardown does not finish it twice.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束并移除指定类名的所有Activity
     */
    public synchronized void removeActivity(Class<?> cls) {
        // Iterates over a copy because removeActivity changes the stack inside the loop, which
        // would otherwise throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // getClass().equals matches the exact class only, so subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
            }
        }
    }

    /**
     * 栈中是否存在指定类名的Activity
     */
    public synchronized boolean existActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 栈顶（最后打开）的页面，栈为空时返回null
     */
    public synchronized BaseActivity getTopActivity() {
        // Walks from the newest entry down and skips screens that are not BaseActivity, so the
        // result is the most recent BaseActivity, which is not always the last entry.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity instanceof BaseActivity) {
                return (BaseActivity) activity;
            }
        }
        return null;
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivity() {
        // The loop uses a copy for the same reason as above, and the stack is cleared afterwards
        // whether or not finish removed anything.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
