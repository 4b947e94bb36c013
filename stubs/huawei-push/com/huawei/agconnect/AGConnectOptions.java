/*
 * Stand-in for Huawei's com.huawei.agconnect.AGConnectOptions (AppGallery Connect core, not served). The
 * real options come from the agconnect-services.json the developer downloads from AppGallery Connect; this
 * app ships none, so every key answers null (as the SDK does for a missing key).
 */
package com.huawei.agconnect;

import java.util.HashMap;
import java.util.Map;

public class AGConnectOptions {

    private final Map<String, String> mValues = new HashMap<>();

    AGConnectOptions() {
    }

    public String getString(String path) {
        return mValues.get(path);
    }
}
