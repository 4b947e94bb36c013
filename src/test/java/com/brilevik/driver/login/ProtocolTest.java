/*
 * Calls OkGoUtils directly, without any screen, to check how its replies are handled. One test
 * expires the session token on the server and follows the app's logout through to the login
 * screen. The other relies on the server encrypting its reply and checks that the bean arrives
 * decoded. loginAs sets up the session that both requests carry.
 */
package com.brilevik.driver.login;

import android.app.Application;
import android.content.Intent;

import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.bean.NewUserBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The request protocol as http/OkGoUtils speaks it with the server stand-in: token, 3DES. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest extends AppTest {

    @Test
    public void expiredTokenLogsTheAppOut() {
        Application app = RuntimeEnvironment.getApplication();
        // loginAs returns the token it set up; that token is then expired on the server so the
        // next request fails.
        String token = TestServer.loginAs("13800000001");
        TestServer.get().expireToken(token);
        // Drains the starts queued so far, so the start read after the request is the one the
        // logout caused.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // nothing before the request
        }
        // Both callbacks are empty because the outcome is read from SpUtil and from the started
        // activity, not from the handler.
        OkGoUtils.httpGetRequest(app, "driverUser/info", true, new HashMap<>(), new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onSuccess(int statusCode, NewUserBean response) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
        until("logged out", () -> !SpUtil.getInstance().getBoolean("islogin", false));

        assertEquals("", SpUtil.getInstance().getString("Authorization", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // log_in_out "1" is the extra the forced logout passes; opening the login screen with it
        // shows the expiry toast.
        assertEquals("1", next.getStringExtra("log_in_out"));
        open(next, LoginActivity.class);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void encryptedDataIsDecodedIntoTheBean() {
        // Checks the premise first: if the server stopped encrypting, the test would pass without
        // exercising decryption.
        assertTrue(TestServer.get().isEncrypt());
        TestServer.loginAs("13800000001");
        AtomicReference<NewUserBean> got = new AtomicReference<>();
        OkGoUtils.httpGetRequest(RuntimeEnvironment.getApplication(), "driverUser/info", true, new HashMap<>(), new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onSuccess(int statusCode, NewUserBean response) {
                got.set(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
        // The AtomicReference carries the bean out of the callback, and until waits for it because
        // the reply is asynchronous.
        until("reply", () -> got.get() != null);

        assertTrue(got.get().isSuccess());
        assertEquals("张师傅", got.get().getData().getNickname());
        // The phone comes back already masked, in the same form the mine tab shows.
        assertEquals("138****0001", got.get().getData().getPhone());
    }
}
