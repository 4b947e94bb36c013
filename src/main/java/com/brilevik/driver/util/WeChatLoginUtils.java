/*
 * Creates a WeChat API client registered with the configured app ID and sends OAuth authorization
 * requests with the snsapi_userinfo scope. The caller's string travels as the request state.
 */
package com.brilevik.driver.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.driver.base.Keys;

public class WeChatLoginUtils {

    private IWXAPI wxApi;
    private static final String APP_ID = Keys.WECHAT_ID;

    private Context context;

    public WeChatLoginUtils(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    /**
     * When WeChat is not installed, this only shows a toast and stores nothing. Otherwise it first
     * records 1 under "wechat_login_or_share" in SpUtil and then sends the request. WeChat returns
     * the state value with its auth response.
     */
    public void sendWeChatAuthRequest(String code) {
        if (wxApi.isWXAppInstalled()) {
            SpUtil.getInstance().putInt("wechat_login_or_share", 1);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = code;
            wxApi.sendReq(req);
        } else {
            Utils.showToast("请先安装微信客户端");
        }
    }
}
