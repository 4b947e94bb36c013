/*
 * Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity (Umeng share SDK, not
 * served): the base of the app's wxapi.WXEntryActivity. It holds the Umeng WeChat handler and passes
 * WeChat's requests and answers to it.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.handler.UMWXHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    protected UMWXHandler mWxHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxHandler = new UMWXHandler();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // This only calls the superclass, whereas the SDK's activity passes the new intent to
        // WeChat's API here, so onReq and onResp run only when a subclass calls them.
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        if (mWxHandler != null) {
            mWxHandler.getWXEventHandler().onReq(req);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (mWxHandler != null) {
            mWxHandler.getWXEventHandler().onResp(resp);
        }
    }
}
