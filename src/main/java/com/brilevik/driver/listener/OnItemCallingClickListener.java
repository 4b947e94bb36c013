/*
 * Callback passing a Context with a name string and a phone string for a clicked item.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemCallingClickListener {
    void itemClick(Context context, String name, String phone);
}
