/*
 * Stand-in for com.app.hubert.guide.NewbieGuide, part of the stand-in for NewbieGuide (huburt-Hu/NewbieGuide, not served by any registry): a first-use guide
 * drawn over an activity, one page after another; see core.Builder and core.Controller.
 */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
