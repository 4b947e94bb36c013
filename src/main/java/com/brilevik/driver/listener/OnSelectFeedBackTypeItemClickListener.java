/*
 * Callback passing a Context with the int id and name of a feedback type.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnSelectFeedBackTypeItemClickListener {
    void itemClick(Context context, int id, String name);
}
