/*
 * Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicRuntime (VasSonic, not served by any registry):
 * the base of the app's runtime (TTPRuntime) given to SonicEngine.createInstance.
 */
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {

    public SonicRuntime(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
    }
}
