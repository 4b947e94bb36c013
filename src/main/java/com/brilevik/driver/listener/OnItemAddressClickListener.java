/*
 * Callback passing a Context, a position and the value, label, flag and family strings.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnItemAddressClickListener {
    void itemClick(Context context, int position, String value, String label, String flag, String family);
}
