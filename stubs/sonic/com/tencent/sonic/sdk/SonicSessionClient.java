/*
 * Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicSessionClient (VasSonic, not served): the base
 * of the app's web-view client (WebSessionClientImpl). The app's subclass loads a URL into its web view.
 */
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {

    private SonicSession mSession;

    void bindSession(SonicSession session) {
        mSession = session;
    }

    /**
     * Tells the session the web view is set up; the session then calls loadUrl with its URL.
     */
    public boolean clientReady() {
        return mSession != null && mSession.onClientReady();
    }

    /**
     * The cached answer for a resource, or null: there is no offline package, so always null here.
     */
    public Object requestResource(String url) {
        return mSession == null ? null : mSession.onClientRequestResource(url);
    }

    public void pageFinish(String url) {
        if (mSession != null) {
            mSession.onClientPageFinished(url);
        }
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
