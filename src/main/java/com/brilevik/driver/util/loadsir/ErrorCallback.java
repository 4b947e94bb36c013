/*
 * Supplies the layout that LoadSir inflates for this state, and keeps the library's default
 * handling of reload taps.
 */
package com.brilevik.driver.util.loadsir;

import com.brilevik.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir 状态页：加载失败
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
