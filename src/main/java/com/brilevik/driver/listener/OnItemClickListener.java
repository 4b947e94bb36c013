/*
 * Callback passing a Context, the clicked SelectBean, its position, an int type and an isClear
 * flag.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import com.brilevik.driver.bean.SelectBean;

public interface OnItemClickListener {
    void itemClick(Context context, SelectBean selectBean, int position, int type, boolean isClear);
}
