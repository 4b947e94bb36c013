/*
 * Callback passing a Context, an int id and the clicked item's position.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemActiveClickListener {
    void itemClick(Context context, int id, int position);
}
