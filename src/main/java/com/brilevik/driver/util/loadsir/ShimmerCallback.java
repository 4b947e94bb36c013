/*
 * Gives LoadSir a placeholder layout and consumes taps on it, so that no reload is triggered while
 * this page is showing.
 */
package com.brilevik.driver.util.loadsir;

import android.content.Context;
import android.view.View;

import com.brilevik.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir 状态页：占位图
 */
public class ShimmerCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_placeholder;
    }

    /**
     * 加载中不响应点击重试
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true marks the tap as handled, so LoadSir skips its reload listener.
        return true;
    }
}
