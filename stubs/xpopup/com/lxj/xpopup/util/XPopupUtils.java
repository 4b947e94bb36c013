/*
 * Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (com.lxj:xpopup, not served): screen size helper.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
