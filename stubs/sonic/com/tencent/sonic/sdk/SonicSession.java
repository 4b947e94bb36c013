/*
 * Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicSession (VasSonic, not served by any registry).
 * There is no offline package here: when the client is ready the session asks it to load the URL, and
 * resources are never answered from a cache (the web view fetches them).
 */
package com.tencent.sonic.sdk;

public class SonicSession {

    private final String mUrl;
    private final SonicSessionConfig mConfig;
    private SonicSessionClient mClient;
    private boolean mClientReady;

    SonicSession(String url, SonicSessionConfig config) {
        mUrl = url;
        mConfig = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (mClient != null || client == null) {
            return false;
        }
        mClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return mClient;
    }

    boolean onClientReady() {
        if (mClientReady || mClient == null) {
            return false;
        }
        mClientReady = true;
        mClient.loadUrl(mUrl, null);
        return true;
    }

    Object onClientRequestResource(String url) {
        return null;
    }

    void onClientPageFinished(String url) {
    }
}
