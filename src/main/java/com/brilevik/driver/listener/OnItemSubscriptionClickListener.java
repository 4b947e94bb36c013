/*
 * Callback passing a Context with the int id and int status of an item.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemSubscriptionClickListener {
    void itemClick(Context context, int id, int status);
}
