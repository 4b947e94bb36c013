/*
 * Load-more footer that extends ClassicsFooter, returns itself as the footer view, and gives a
 * spinner style even when none was set.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Load-more footer of the app's lists: the app's {@link ClassicsFooter}, handing the refresh
 * layout itself as the footer view and its spinner style (ClassicsFooter answers null for both).
 */
public class ClassFooter extends ClassicsFooter {

    public ClassFooter(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Falls back to Translate when mSpinnerStyle was never set.
        return mSpinnerStyle == null ? SpinnerStyle.Translate : mSpinnerStyle;
    }
}
