/*
 * Callback passing a Context, an int id and a free-text content string.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemSupplyDetailFeedBackClickListener {
    void itemClick(Context context, int id, String content);
}
