package com.brilevik.driver.login;

import android.app.Application;
import android.content.Intent;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.bean.NewUserBean;
import com.brilevik.driver.http.GsonResponseHandler;
import com.brilevik.driver.http.OkGoUtils;
import com.brilevik.driver.support.LoginWaits;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.brilevik.driver.support.LoginWaits.click;
import static com.brilevik.driver.support.LoginWaits.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The request protocol as http/OkGoUtils speaks it with the server stand-in: sign, token, 3DES. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void reset() {
        TestServer.get().reset();
    }

    @Test
    public void requestWithAWrongSignIsRefused() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // The request is altered on its way: the app's sign replaced.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            HttpUrl url = r.url().newBuilder().setQueryParameter("sign", "0123456789abcdef0123456789abcdef").build();
            return chain.proceed(r.newBuilder().url(url).build());
        }).build());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.login_code_input_phone_num_et, "13800000002");
            click(login, R.id.login_code_agree_img);
            click(login, R.id.logtin_code_get_verification_code_tv);
            LoginWaits.until("refusal shown", () -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(TestServer.get().getLastCode("13800000002"));
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    @Test
    public void expiredTokenLogsTheAppOut() {
        Application app = RuntimeEnvironment.getApplication();
        String token = TestServer.loginAs("13800000001");
        TestServer.get().expireToken(token);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // nothing before the request
        }
        OkGoUtils.httpGetRequest(app, "driverUser/info", true, new HashMap<>(), new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onSuccess(int statusCode, NewUserBean response) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
        LoginWaits.until("logged out", () -> !SpUtil.getInstance().getBoolean("islogin", false));

        assertEquals("", SpUtil.getInstance().getString("Authorization", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("log_in_out"));
        LoginWaits.open(next, LoginActivity.class);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void encryptedDataIsDecodedIntoTheBean() {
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
        LoginWaits.until("reply", () -> got.get() != null);

        assertTrue(got.get().isSuccess());
        assertEquals("张师傅", got.get().getData().getNickname());
        assertEquals("138****0001", got.get().getData().getPhone());
    }
}
