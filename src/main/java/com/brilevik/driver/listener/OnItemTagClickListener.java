/*
 * Callback passing a Context and the index of the tapped tag.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemTagClickListener {
    void itemClick(Context context, int index);
}
