/*
 * Treats a screen as folding when its width-to-height ratio exceeds 0.75. On such screens it
 * shrinks smallestScreenWidthDp to 52% so resources are picked as for a narrower device.
 * attachBaseContext returns a new context built from a copied configuration.
 * onConfigurationChanged instead rewrites the given configuration in place and pushes it into the
 * existing Resources.
 */
package com.brilevik.driver.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;

public class FoldingScreenUtils {
    public static final float    MAX_WIDTH_HEIGHT = 0.750f;
    public static boolean isFoldingScreen(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Works in pixels: a 1080x2340 screen gives about 0.46 and returns false, while 2200x2480
        // gives about 0.89 and counts as folding.
        float scaleValue = 1.0f * displayMetrics.widthPixels / (displayMetrics.heightPixels * 1.0f);
        if (scaleValue > MAX_WIDTH_HEIGHT) {
            return true;
        }
        return false;
    }
    public static Context attachBaseContext(Context context) {
        Resources res = context.getResources();
        //折叠屏时缩小 smallestScreenWidthDp
        if (isFoldingScreen(context)) {
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            int smallestScreenWidthDp = config.smallestScreenWidthDp;
            context = updateResources(context, smallestScreenWidthDp);
        }
        return context;
    }
    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, int smallestScreenSize) {
        // Copying the configuration leaves the original context's Resources at their real width;
        // only the returned context sees the reduced value.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // The cast truncates toward zero, so 600 dp becomes 312.
        configuration.smallestScreenWidthDp = (int) (smallestScreenSize *0.52);
        return context.createConfigurationContext(configuration);
    }
    public static void onConfigurationChanged(Context context, Configuration config) {
        // 折叠屏时缩小 config.smallestScreenWidthDp 并更新资源配置
        try {
            if (isFoldingScreen(context)) {
                // The passed object is changed in place, so each call on the same instance shrinks
                // the value again, e.g. 600 to 312 to 162.
                config.smallestScreenWidthDp = (int) (config.smallestScreenWidthDp * 0.52);
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR2)
    public static boolean isFoldingScreen(Configuration config) {
        // Same ratio test as above, but in dp from the Configuration rather than in pixels from
        // DisplayMetrics.
        float ratio = 1f * config.screenWidthDp / config.screenHeightDp;
        return ratio > MAX_WIDTH_HEIGHT;
    }
}
