/*
 * Supplies the layout that LoadSir inflates when a search returns nothing, and leaves reload taps
 * to the library's default.
 */
package com.brilevik.driver.util.loadsir;

import com.brilevik.driver.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir 状态页：搜索无结果
 */
public class SearchEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_search_empty;
    }
}
