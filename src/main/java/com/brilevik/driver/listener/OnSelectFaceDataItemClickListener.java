/*
 * Callback passing a Context, an int index and a faceUrl string.
 */
package com.brilevik.driver.listener;

import android.content.Context;

public interface OnSelectFaceDataItemClickListener {
    void itemClick(Context context, int index, String faceUrl);
}
