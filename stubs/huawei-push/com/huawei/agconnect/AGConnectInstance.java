/*
 * Stand-in for Huawei's com.huawei.agconnect.AGConnectInstance (AppGallery Connect core, not served by any
 * registry). It holds the app's AppGallery Connect options; see AGConnectOptions.
 */
package com.huawei.agconnect;

public class AGConnectInstance {

    private static final AGConnectInstance INSTANCE = new AGConnectInstance();

    private final AGConnectOptions mOptions = new AGConnectOptions();

    private AGConnectInstance() {
    }

    public static AGConnectInstance getInstance() {
        return INSTANCE;
    }

    public AGConnectOptions getOptions() {
        return mOptions;
    }
}
