/*
 * Callback passing a Context, a parameter map and a display-name map keyed by string, and a count
 * string.
 */
package com.brilevik.driver.listener;

import android.content.Context;

import java.util.Map;

public interface OnFilterItemClickListener {
    void itemClick(Context context, Map<String, Object> params, Map<String, Object> paramNames, String selectCount);
}
