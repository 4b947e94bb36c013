/*
 * Converts pixel lengths to dp using the screen density.
 */
package com.brilevik.driver.util.loadsir;

import android.content.Context;

/**
 * px 与 dp 换算
 */
public class DisplayUtils {

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value: 3 px at density 2 gives 1.5 +
        // 0.5, which becomes 2.
        return (int) (pxValue / scale + 0.5f);
    }
}
