package com.brilevik.driver.listener;

import android.view.View;

/**
 * @Description:控件重复点击解决方案
 */

public abstract class CustomClickListener implements View.OnClickListener {

    /*点击时间间隔*/
    private long timeInterval = 800;
    /*上次点击的控件时间*/
    private long mLastClickTime;

    public CustomClickListener() {
    }

    /**
     * @param timeInterval 自定义时间间隔
     */

    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }


    /**
     * Only the first click in each timeInterval window reaches onSingleClick. A dropped click does not
     * move mLastClickTime, so it never extends the window.
     */
    @Override
    public void onClick(View view) {
        long nowTime = System.currentTimeMillis();
        // With Math.abs, a click also passes if the wall clock jumps back by at least timeInterval.
        if (Math.abs(nowTime-mLastClickTime) >= timeInterval) {
            mLastClickTime = nowTime;
            onSingleClick(view);
        }
    }

    /**
     * 单击方法
     */
    public abstract void onSingleClick(View view);
}
