/*
 * Posts runnables to a main-looper handler, so they run later on the main thread and never inline.
 */
package com.brilevik.driver.im.comman;

import android.os.Handler;
import android.os.Looper;

/**
 * 切换到主线程执行
 */
public class ThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void postOnUiThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
