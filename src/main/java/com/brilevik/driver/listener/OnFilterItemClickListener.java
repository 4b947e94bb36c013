package com.brilevik.driver.listener;

import android.content.Context;

import java.util.Map;

public interface OnFilterItemClickListener {
    void itemClick(Context context, Map<String, Object> map, Map<String, Object> map1, String title);
}
