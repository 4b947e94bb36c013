/*
 * Receives the WeChat app's callbacks for login authorization, sharing, and messages opened from
 * WeChat. onCreate and onNewIntent hand the launching intent to the WeChat API, which calls back
 * onReq or onResp on this activity. onResp picks a branch from the integer stored under
 * "wechat_login_or_share": 1 treats the response as an auth result and posts its code to the
 * server, and 2 forwards it to the inherited Umeng share handler. A successful login stores the
 * token and login flags through SpUtil and posts a sticky "homejid" event before the activity
 * finishes.
 */
package com.brilevik.driver.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.BindPhoneNumActivity;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.CommmenBean;
import com.brilevik.driver.bean.WeChatLoginBean;
import com.brilevik.driver.bean.WxMsgExtBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.livedatabus.LiveDatabus;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.HashMap;

/**
 * 微信登录、分享回调
 */
public class WXEntryActivity extends WXCallbackActivity {

    /**
     * Created in onCreate; onNewIntent and the login branch of onResp rely on it being set there.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        api = WXAPIFactory.createWXAPI(this, Keys.WECHAT_ID, false);
        // If handleIntent throws, the exception is only printed and the activity stays open with
        // its layout.
        try{
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest intent rather
        // than the one that first created the reused instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
        // Both the command type and the class are checked so the cast below cannot fail.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX
                && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = showReq.message;
            // messageExt is parsed as JSON; when parsing yields null, the main screen still
            // starts, just without the two extras.
            WxMsgExtBean wxExt = JSON.parseObject(wxMsg.messageExt, WxMsgExtBean.class);

            Intent intent = new Intent(this, TestBottomTabBaseActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            // Combined with the MAIN action and LAUNCHER category, these flags bring the app up as
            // a launch from the home screen would, then this activity closes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            if (wxExt != null) {
                intent.putExtra("we_chat_opentype", wxExt.getOpentype());
                intent.putExtra("we_chat_id", wxExt.getId());
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {

        // With any stored value other than 1 or 2, the response is ignored and the activity is not
        // finished.
        if (SpUtil.getInstance().getInt("wechat_login_or_share") == 1) {//微信登录
            if (api != null) {
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            Utils.showToast("用户拒绝授权");
                            finish();
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            Utils.showToast("用户取消登录");
                            finish();
                            break;
                        case BaseResp.ErrCode.ERR_OK:
                            // This cast is valid because the response type was checked against
                            // COMMAND_SENDAUTH above.
                            String code = ((SendAuth.Resp) resp).code;
                            String state = ((SendAuth.Resp) resp).state;
                            // A state of "wechat_login" goes to the login endpoint; any other
                            // state binds the WeChat code through driverUser/editWxapp instead.
                            if ("wechat_login".equals(state)) {
                                getWechatLoginData(code);
                            } else {
                                getEditWxappData(code);
                            }
                            break;
                        default:
                            Utils.showToast("登录失败");
                            finish();
                            break;
                    }
                }
            }
        } else if (SpUtil.getInstance().getInt("wechat_login_or_share") == 2) {//微信分享
            // mWxHandler is inherited from WXCallbackActivity; without it the share result is
            // dropped and the activity is left open.
            UMWXHandler mWxHandler = this.mWxHandler;
            if (resp == null || mWxHandler == null) {
                return;
            }
            try {
                mWxHandler.getWXEventHandler().onResp(resp);
            } catch (Exception e) {
                SLog.error(e);
            }
            finish();
        }
    }

    //授权
    private void getEditWxappData(String wxcode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wxcode", wxcode);
        OkGoUtils.httpPostRequest(this, "driverUser/editWxapp", true, map,
                new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(int statusCode, CommmenBean bean) {
                        Utils.showToast(bean.getMsg());
                        finish();
                    }
                });
    }

    //微信登录接口
    private void getWechatLoginData(String wxcode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wxcode", wxcode);
        OkGoUtils.httpPostRequest(this, "login/wechatLogin", true, map,
                new GsonResponseHandler<WeChatLoginBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(int statusCode, WeChatLoginBean bean) {
                        // A binding of "0" saves the openid and opens phone binding, "1" stores
                        // the session, and any other value just finishes.
                        if (bean.isSuccess()) {
                            String binding = bean.getData().getBinding();
                            if ("0".equals(binding)) {
                                SpUtil.getInstance().putString("openid", bean.getData().getOpenid());
                                Intent phone_intent = new Intent(WXEntryActivity.this, BindPhoneNumActivity.class);
                                phone_intent.putExtra("nickname", bean.getData().getNickname());
                                phone_intent.putExtra("openid", bean.getData().getOpenid());
                                startActivity(phone_intent);
                            } else if ("1".equals(binding)) {//登录成功
                                String token = bean.getData().getToken();
                                // The token is saved with a scheme prefix, so a token "abc" is
                                // stored as "bearer abc".
                                SpUtil.getInstance().putString("Authorization", "bearer " + token);
                                SpUtil.getInstance().putBoolean("islogin", true);
                                // The boolean authentication flag is stored as an int: true
                                // becomes 1 and false becomes 0.
                                SpUtil.getInstance().putInt("authentication", bean.getData().getAuthentication() ? 1 : 0);
                                //发送消息
                                LiveDatabus.getInstance().withSticky("homejid").setValue(new Object());
                            }
                            // Finishing here happens after BindPhoneNumActivity has been started,
                            // so the user lands on that screen.
                            finish();
                        } else {
                            Utils.showToast("登录失败");
                            finish();
                        }
                    }
                });
    }
}
