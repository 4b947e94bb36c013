/*
 * Converts between sp and pixels using the display's scaledDensity, which includes the user's font
 * size setting; with scaledDensity 3, 14 sp is 42 px.
 */
package com.brilevik.driver.util;

import android.content.Context;

/**
 * sp 与 px 换算
 */
public class DensityUtils {

    public static float sp2px(Context context, float spValue) {
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float px2sp(Context context, float pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
