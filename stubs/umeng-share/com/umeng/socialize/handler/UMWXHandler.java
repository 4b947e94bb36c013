/*
 * Stand-in for Umeng share's com.umeng.socialize.handler.UMWXHandler (Umeng share SDK, not served): the
 * handler of WeChat's answers to shares. ShareAction answers its listener at once here (nothing is shared),
 * so no share waits for WeChat's answer and the event handler only logs what arrives.
 */
package com.umeng.socialize.handler;

import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class UMWXHandler {

    private static final String TAG = "UMWXHandler";

    private final IWXAPIEventHandler mEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
            Log.i(TAG, "onReq type=" + (req == null ? "null" : req.getType()));
        }

        @Override
        public void onResp(BaseResp resp) {
            Log.i(TAG, "onResp type=" + (resp == null ? "null" : resp.getType() + " errCode=" + resp.errCode));
        }
    };

    public IWXAPIEventHandler getWXEventHandler() {
        return mEventHandler;
    }
}
