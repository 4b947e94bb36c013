/*
 * Switches the status-bar icons between dark and light by changing one system UI flag.
 */
package com.brilevik.driver.util;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class StatusBarUtil {

    /**
     * dark 为 true 时状态栏文字和图标为深色（适合浅色背景），否则为浅色
     */
    public static void darkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags and changes only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so other
        // flags, such as fullscreen layout, stay as they were.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
