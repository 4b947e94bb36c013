/*
 * Plays WeChat's side by building the intents WeChat would send to WXEntryActivity and starting
 * that activity with them. weChatAuthResponse packs an auth answer and passes it through
 * fromWeChat, which adds the message fields and checksum the SDK reads. The login test first shows
 * that without WeChat installed the button only warns. It then sets the flag the real request path
 * stores and delivers an auth code for an unbound account. Next it binds a phone by SMS code, then
 * logs in again with the same code to show the binding was kept. The second test checks that a
 * shared message with no extra info simply opens the app.
 */
package com.brilevik.driver.login;

import android.content.Intent;
import android.os.Bundle;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.BindPhoneNumActivity;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import driverserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login (util/WeChatLoginUtils, wxapi/WXEntryActivity) and binding a phone afterwards. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends AppTest {

    /** WeChat's answer to the app's auth request, as WeChat delivers it to the wxapi entry. */
    private static Intent weChatAuthResponse(String code, String state) {
        // ERR_OK with a code and a state makes this a successful authorization; the state matches
        // the one the login request uses.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle extras = new Bundle();
        // toBundle writes the SDK's own keys, so the entry activity reads the answer as it would
        // one from WeChat.
        resp.toBundle(extras);
        return fromWeChat(extras, "weixin://sendresp");
    }

    /** An answer or request from WeChat to the wxapi entry, with WeChat's checksum over its content. */
    private static Intent fromWeChat(Bundle extras, String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(extras);
        // The same version value goes into both the extra and the checksum input, so the two
        // agree.
        int sdkVersion = 0x27000D00;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // a.b.a is given exactly the content, version and package stored in the extras above;
        // changing one of them without the others breaks the match.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }

    @Test
    public void unboundWeChatAccountBindsPhoneAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_code_agree_img);
        click(login, R.id.login_wxchat_ll);
        // No WeChat package is installed in this test, so the button stops at this toast and sends
        // no request.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // With WeChat present, WeChatLoginUtils stores this before handing the request to WeChat.
        SpUtil.getInstance().putInt("wechat_login_or_share", 1);
        // The server has not yet bound this code's account to a phone, so WXEntryActivity starts
        // BindPhoneNumActivity instead of logging in.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, weChatAuthResponse("wx-code-7", "wechat_login")).setup().get();
        until("WeChat login answered", wx::isFinishing);
        Intent bindIntent = shadowOf(wx).getNextStartedActivity();
        assertNotNull("unbound account asks for a phone", bindIntent);
        BindPhoneNumActivity bind = open(bindIntent, BindPhoneNumActivity.class);
        // No session exists between the WeChat answer and the binding.
        assertFalse(SpUtil.getInstance().getBoolean("islogin", false));

        type(bind, R.id.login_bind_phonenum_input_phone_num_et, "13800000001");
        click(bind, R.id.login_bind_phonenum_agree_img);
        click(bind, R.id.logtin_bind_phonenum_get_verification_code_tv);
        until("code sent", () -> TestServer.get().getLastCode("13800000001") != null);
        // As in the SMS test, the code is read back from the server.
        type(bind, R.id.login_bind_phonenum_input_verification_code_et, TestServer.get().getLastCode("13800000001"));
        click(bind, R.id.login_bind_phonenum_tv);
        until("bound", bind::isFinishing);

        assertTrue(SpUtil.getInstance().getBoolean("islogin", false));
        assertEquals("13800000001", LoginTest.loggedInPhone());
        // The bind screen received the openid in its intent, and the Store must now hold that
        // openid on the phone's user.
        String openid = bindIntent.getStringExtra("openid");
        Store store = TestServer.get().getStore();
        synchronized (store) {
            assertEquals(openid, store.userByPhone("13800000001").openid);
        }

        // The same WeChat account now logs straight in.
        String before = SpUtil.getInstance().getString("Authorization", "");
        WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class, weChatAuthResponse("wx-code-7", "wechat_login")).setup().get();
        until("WeChat login answered", again::isFinishing);
        // The same code now maps to the bound user, so no bind screen is started.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        assertNotEquals(before, SpUtil.getInstance().getString("Authorization", ""));
        assertEquals("13800000001", LoginTest.loggedInPhone());
        assertEquals(1, SpUtil.getInstance().getInt("authentication", -1));
    }

    @Test
    public void sharedMessageWithoutExtraInfoOpensTheApp() {
        // A message whose extra info is left unset, which is the case this test covers.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        Bundle extras = new Bundle();
        req.toBundle(extras);
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(extras, "weixin://sendreq")).setup().get();
        // The entry finishes during setup; there is no server round trip to wait for.
        assertTrue(wx.isFinishing());
        Intent main = shadowOf(wx).getNextStartedActivity();
        assertNotNull("the app opens", main);
        assertEquals(TestBottomTabBaseActivity.class.getName(), main.getComponent().getClassName());
    }
}
