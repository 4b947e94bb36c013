/*
 * Tells whether an image request may still start for a context. It returns false only when the
 * context is, or directly wraps, an Activity that is finishing or destroyed; any other context
 * passes.
 */
package com.brilevik.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {


    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext()
            instanceof Activity) {
            final Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
            return !isDestroy(activity);
        } else {
            return true;
        }
    }

    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        }
        return mActivity.isFinishing() || mActivity.isDestroyed();
    }
}
