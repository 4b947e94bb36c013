/*
 * Rejects a click that comes within one second of the last accepted click; all callers share one
 * timestamp.
 */
package com.brilevik.driver.util;

/**
 * 防止重复点击
 */
public class CheckDoubleClick {
    private static final long INTERVAL = 1000L;
    private static long lastClickTime = 0L;

    /**
     * 距离上次点击不足 1 秒时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // Rejected clicks do not move the timestamp. Example: after a click accepted at 10,000 ms,
        // a call at 10,400 ms returns true and a call at 11,000 ms returns false.
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
