/*
 * Connects a preloading session to one WebView: the session asks for a URL, and the bound view
 * loads it.
 */
package com.brilevik.driver.util.web;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * VasSonic 会话与页面 WebView 的桥接：会话准备好后由它加载地址
 */
public class WebSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // Before bindWebView is called, load requests are dropped, and extraData is never used.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
