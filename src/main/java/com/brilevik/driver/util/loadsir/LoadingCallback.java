/*
 * Gives LoadSir the layout for this state and consumes taps on it, so that no reload starts while
 * loading is in progress.
 */
package com.brilevik.driver.util.loadsir;

import android.content.Context;
import android.view.View;

import com.brilevik.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir 状态页：加载中
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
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
