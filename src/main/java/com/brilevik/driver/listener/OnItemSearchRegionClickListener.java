/*
 * Callback for region search that passes a Context and the region id string.
 */
package com.brilevik.driver.listener;

import android.content.Context;

/**搜索区域*/
public interface OnItemSearchRegionClickListener {
    void itemClick(Context context, String regionId);
}
