/*
 * Callback passing a Context and an isChange flag for an adapter item.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnAdapterItemClickListener {
    void itemClick(Context context, boolean isChange);
}
