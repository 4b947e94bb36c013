/*
 * Opens the app's web screens under Robolectric with intents that carry a url, opentype or type.
 * It checks the URL each screen loads, the link handling of its web client and the methods of the
 * JavaScript interface named android. Because no script runs, js finds that interface object
 * through the shadow and calls its public method by name and argument count, and fetch reads the
 * loaded URL over HTTP to check the page text. open sets the pageUrl field between create and the
 * later lifecycle steps, so it holds the URL first loaded. chooseFile starts the file input
 * through the chrome client and collects the answers the page would get.
 */
package com.brilevik.driver.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.webview.WebComViewActivity;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.activity.webview.WebViewNoToolBarActivity;
import com.brilevik.driver.activity.webview.WebViewTaskActivity;
import com.brilevik.driver.activity.webview.WebViewUtilsActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.util.web.WebViewTestActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Web pages (WebViewActivity, WebViewTaskActivity and the other web screens): the URL they load and the "android" bridge.
 * Under Robolectric a WebView runs no JavaScript, so the tests call the bridge as a page would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends AppTest {

    /**
     * The application that the test intents are built against and whose started intents
     * nextStarted drains.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The URL the page was opened with (before onResume calls into the page). */
    private String pageUrl;

    /**
     * Builds the intent with the page path appended to the second server address and a fixed
     * title.
     */
    private <T extends Activity> T open(Class<T> cls, String page) {
        Intent intent = new Intent(app, cls).putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + page).putExtra("title", "页面");
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent).create();
        // Captured before start and resume run, so later calls into the page cannot overwrite it;
        // the activity returned is then fully resumed and visible.
        pageUrl = loaded(c.get());
        return c.start().postCreate(null).resume().visible().get();
    }

    /**
     * The webView id may hold the SDK's wrapper or a plain web view; the wrapper's inner view is
     * unwrapped so Robolectric's web view shadow can be used on it.
     */
    private static android.webkit.WebView inner(Activity a) {
        View view = a.findViewById(R.id.webView);
        return view instanceof WebView ? (android.webkit.WebView) ((WebView) view).getView() : (android.webkit.WebView) view;
    }

    private static String loaded(Activity a) {
        // The shadow gives null until the web view has loaded something.
        return shadowOf(inner(a)).getLastLoadedUrl();
    }

    /** Calls a bridge method as the page's JavaScript would: android.name(args). */
    private static void js(Activity a, String name, Object... args) throws Exception {
        // Null when the screen registered no android interface, and in that case the getClass call
        // below throws a NullPointerException.
        Object bridge = shadowOf(inner(a)).getJavascriptInterface("android");
        // Matches on name and parameter count only, so the first public method with that shape is
        // invoked; the arguments must fit its parameter types, with a boxed number unboxing as in
        // the intoMember call with 6.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.invoke(bridge, args);
                return;
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    private static String fetch(String url) throws Exception {
        // A plain HTTP GET whose body is decoded as UTF-8, so the Chinese page text can be
        // compared.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the page's file input as the web view does; the answers the page gets. */
    private static List<Uri[]> chooseFile(Activity a) {
        List<Uri[]> answers = new ArrayList<>();
        // answers::add stands in for the value callback the page would get, with null file chooser
        // parameters.
        shadowOf(inner(a)).getWebChromeClient().onShowFileChooser(inner(a), answers::add, null);
        // Runs pending work, so the choice dialog is up before the caller clicks in it.
        settle();
        return answers;
    }

    private Intent nextStarted() {
        // Pops the next intent started from the application; it gives null once none are left,
        // which ends the draining loops below.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Expects the token, did and version parameters in that order right after the page path, and
     * the page served at that URL to show the stored user's points; the full-screen screen must
     * show the same.
     */
    @Test
    public void pointsPageCarriesTokenDidAndVersionAndShowsTheStoredPoints() throws Exception {
        String token = TestServer.loginAs("13800000001");
        SpUtil.getInstance().putString("DID", "did-test-1");
        open(WebViewActivity.class, "/pages/jifen/jifen");
        String url = pageUrl;
        assertTrue(url, url.startsWith(IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen?token=" + token + "&did=did-test-1&version="));
        // Read from the server's store, so the check follows whatever points the user has.
        int integral = TestServer.get().getStore().userByPhone("13800000001").integral;
        assertTrue(fetch(url).contains("我的积分：" + integral));
        // the full-screen web screen
        open(WebViewNoToolBarActivity.class, "/pages/jifen/jifen");
        assertTrue(pageUrl, fetch(pageUrl).contains("我的积分：" + integral));
    }

    /**
     * For each of the six web screens, a page on another site loads unchanged, while the app's own
     * policy page gains the token and did.
     */
    @Test
    public void anotherSitesPageOpensWithoutTheLoginToken() {
        String token = TestServer.loginAs("13800000001");
        SpUtil.getInstance().putString("DID", "did-test-1");
        String other = "https://news.example.org/article?id=7";
        for (Class<? extends Activity> cls : Arrays.<Class<? extends Activity>>asList(WebComViewActivity.class, WebViewActivity.class,
                WebViewTaskActivity.class, WebViewUtilsActivity.class, WebViewNoToolBarActivity.class, WebViewTestActivity.class)) {
            Activity a = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("url", other)).create().get();
            assertEquals(cls.getSimpleName(), other, loaded(a));
            Activity own = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("url", Keys.App_Policy)).create().get();
            String url = loaded(own);
            // Lower-cased before matching, so the did check holds whatever case the parameter name
            // is written in.
            assertTrue(cls.getSimpleName() + " " + url, url.startsWith(Keys.App_Policy + "?token=") && url.contains(token)
                    && url.toLowerCase(java.util.Locale.ROOT).contains("&did=did-test-1&"));
        }
    }

    /**
     * Checks three things. In the two screens with link handling, own-site links stay in the web
     * view and other-site links go to the browser. Four screens register no bridge for another
     * site's page. The full-screen screen's bridge ignores calls made while another site's page is
     * open.
     */
    @Test
    public void linksToAnotherSiteOpenInTheBrowserAndAnotherSitesPageGetsNoBridge() throws Exception {
        TestServer.loginAs("13800000001");
        String other = "https://news.example.org/article?id=7";
        for (Class<? extends Activity> cls : Arrays.<Class<? extends Activity>>asList(WebViewActivity.class, WebViewTaskActivity.class)) {
            Activity a = open(cls, "/pages/driver/mine/doings/doings");
            android.webkit.WebViewClient client = shadowOf(inner(a)).getWebViewClient();
            // false keeps the app's own link in the web view; true means the client took the other
            // site's link itself.
            assertFalse(cls.getSimpleName(), client.shouldOverrideUrlLoading(inner(a), IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen"));
            assertTrue(cls.getSimpleName(), client.shouldOverrideUrlLoading(inner(a), other));
            Intent browser = null;
            // Drains every started intent and keeps the last VIEW one, since the screen may start
            // other intents too.
            for (Intent i; (i = nextStarted()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) {
                    browser = i;
                }
            }
            // The VIEW intent's data must be the other site's URL exactly; a missing intent
            // compares null with it and fails.
            assertEquals(cls.getSimpleName(), other, browser == null ? null : browser.getDataString());
        }
        for (Class<? extends Activity> cls : Arrays.<Class<? extends Activity>>asList(WebViewActivity.class,
                WebViewTaskActivity.class, WebViewUtilsActivity.class, WebViewTestActivity.class)) {
            Activity a = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("url", other)).create().get();
            assertNull(cls.getSimpleName(), shadowOf(inner(a)).getJavascriptInterface("android"));
        }
        // the full-screen page's bridge acts for the app's own pages only
        for (String page : Arrays.asList(other, IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/doings/doings")) {
            Activity a = Robolectric.buildActivity(WebViewNoToolBarActivity.class,
                    new Intent(app, WebViewNoToolBarActivity.class).putExtra("url", page)).create().get();
            // Called by hand because nothing really loads, so the client sees which page started
            // before the bridge is called.
            shadowOf(inner(a)).getWebViewClient().onPageStarted(inner(a), page, null);
            js(a, "intoMember");
            Intent member = nextStarted();
            // Expected true for the app's own page and false for the other site, so the member
            // screen opens only from the own page.
            assertEquals(page, !page.equals(other), member != null && member.getComponent().getClassName().equals(NewMemberActivity.class.getName()));
        }
    }

    /**
     * Without a login, the token parameter is still present but empty and is directly followed by
     * did.
     */
    @Test
    public void loggedOutPageOpensWithAnEmptyToken() {
        open(WebViewActivity.class, "/pages/agreement/user");
        assertTrue(pageUrl, pageUrl.contains("?token=&did="));
        open(WebViewTestActivity.class, "/pages/agreement/user");
        // The null check makes a screen that loads nothing fail the assertion instead of throwing.
        assertTrue(pageUrl, pageUrl != null && pageUrl.contains("?token=&did="));
    }

    @Test
    public void getUserInfoStoresTheProfile() throws Exception {
        TestServer.loginAs("13800000002");
        WebViewActivity a = open(WebViewActivity.class, "/pages/driver/mine/doings/doings");
        js(a, "getUserInfo");
        // The default "" keeps the condition false until the nickname has been stored.
        until("user info stored", () -> "李师傅".equals(SpUtil.getInstance().getString("nickname", "")));
    }

    @Test
    public void signOutLogsOutAndOpensLogin() throws Exception {
        TestServer.loginAs("13800000001");
        WebViewActivity a = open(WebViewActivity.class, "/pages/jifen/jifen");
        js(a, "signOut");
        // The default true makes a missing flag count as still logged in.
        until("logged out", () -> !SpUtil.getInstance().getBoolean("islogin", true));
        Intent login = null;
        // Scans all started intents, since others may come before or after the login screen.
        for (Intent i; (i = nextStarted()) != null; ) {
            if (i.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                login = i;
            }
        }
        assertNotNull(login);
    }

    /**
     * The 6 goes to the one-argument intoMember and comes out as the member screen's source extra;
     * the default 0 would show that it was missing.
     */
    @Test
    public void intoMemberOpensTheMemberPageWithItsSource() throws Exception {
        TestServer.loginAs("13800000002");
        WebViewActivity a = open(WebViewActivity.class, "/pages/jifen/jifen");
        js(a, "intoMember", 6);
        Intent member = nextStarted();
        assertEquals(NewMemberActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(6, member.getIntExtra("source", 0));
    }

    @Test
    public void navTitleRightButtonCallsThePage() throws Exception {
        TestServer.loginAs("13800000001");
        WebViewActivity a = open(WebViewActivity.class, "/pages/driver/mine/doings/doings");
        // Sets the right button's name and shows it; with an empty url, the click below is
        // expected to call the page's onNavTitleRight.
        js(a, "navTitleRight", "{\"name\":\"规则\",\"url\":\"\",\"showRight\":true}");
        TextView right = a.findViewById(R.id.toolbar_right_web_share_btn_tv);
        until("right button", () -> right.getVisibility() == View.VISIBLE && "规则".contentEquals(right.getText()));
        right.performClick();
        // The call into the page shows up as the last loaded URL being that javascript: call.
        assertEquals("javascript:onNavTitleRight()", loaded(a));
    }

    @Test
    public void taskPageCloseFinishesIt() throws Exception {
        TestServer.loginAs("13800000001");
        WebViewTaskActivity a = open(WebViewTaskActivity.class, "/pages/driver/mine/activity-center/activity-center");
        // The task screen's URL carries an extra statusBarHeight parameter.
        assertTrue(pageUrl, pageUrl.contains("&statusBarHeight="));
        js(a, "close");
        // close must finish the task screen at once, with no lifecycle step in between.
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareWithoutWechatSaysSo() throws Exception {
        TestServer.loginAs("13800000001");
        WebViewActivity a = open(WebViewActivity.class, "/pages/driver/mine/doings/doings");
        // Asks to share to platform 1, type 1, with no panel or button; with the sharing app
        // absent under Robolectric, the bridge answers with the not-installed toast.
        js(a, "share", "{\"showButton\":false,\"showPanel\":false,\"platform\":1,\"type\":1,"
                + "\"url\":\"/pages/driver/mine/doings/doings\",\"title\":\"开始干活\",\"desc\":\"一起来\"}");
        waitForToast("您没有安装微信");
    }

    @Test
    public void customerServiceCallsTheServersNumber() throws Exception {
        TestServer.loginAs("13800000001");
        // Granted up front, so the call can start without a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        WebViewActivity a = open(WebViewActivity.class, "/pages/jifen/jifen");
        js(a, "serviceMember");
        // The dialog comes after the bridge call, so the test waits for one that holds the
        // customer-service row.
        until("customer service dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tell_customer_service_ll) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tell_customer_service_ll).performClick();
        Intent call = null;
        for (Intent i; (i = nextStarted()) != null; ) {
            if (Intent.ACTION_CALL.equals(i.getAction())) {
                call = i;
            }
        }
        assertNotNull(call);
        // The tel: number must be the one the server's store holds under kefu's phone.
        assertEquals("tel:" + TestServer.get().getStore().kefu.get("phone").getAsString(), call.getDataString());
    }

    /**
     * activityTask with a task URL starts WebViewUtilsActivity with that URL unchanged, and that
     * screen then loads it with the token and did added.
     */
    @Test
    public void activityTaskListOpensTheTaskPageInTheUtilsScreen() throws Exception {
        String token = TestServer.loginAs("13800000001");
        WebViewActivity a = open(WebViewActivity.class, "/pages/driver/mine/activity-center/activity-center");
        String task = IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/doings/doings";
        js(a, "activityTask", task, "1", "");
        Intent next = nextStarted();
        assertEquals(com.brilevik.driver.activity.webview.WebViewUtilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(task, next.getStringExtra("url"));
        org.robolectric.android.controller.ActivityController<com.brilevik.driver.activity.webview.WebViewUtilsActivity> c =
                Robolectric.buildActivity(com.brilevik.driver.activity.webview.WebViewUtilsActivity.class, next).create();
        // Only created, since the URL loaded at create already carries the query parameters.
        assertTrue(loaded(c.get()).startsWith(task + "?token=" + token + "&did="));
    }

    /**
     * Opentype 7 with no url makes each screen build the points page itself; after a pause and
     * resume, the last loaded URL must be the javascript: refresh call rather than a reload of the
     * page.
     */
    @Test
    public void pointsPushLoadsThePointsWithTheBareTokenAndKeepsThePageOnResume() throws Exception {
        String token = TestServer.loginAs("13800000001");
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("opentype", "7")).setup();
        String url = loaded(c.get());
        // The token follows the points path directly and is itself followed by more parameters.
        assertTrue(url, url.startsWith(IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen?token=" + token + "&"));
        // A fixed 320 here, where the first test reads the points from the store.
        assertTrue(fetch(url).contains("我的积分：320"));
        c.pause().resume();
        assertEquals("javascript:getActivityData()", loaded(c.get()));

        // the same push in the task screen
        ActivityController<WebViewTaskActivity> t = Robolectric.buildActivity(WebViewTaskActivity.class,
                new Intent(app, WebViewTaskActivity.class).putExtra("opentype", "7")).setup();
        // The task screen must serve the same points page for the push.
        assertTrue(loaded(t.get()), fetch(loaded(t.get())).contains("我的积分：320"));
        t.pause().resume();
        assertEquals("javascript:getActivityData()", loaded(t.get()));

        // the same push in the task pages' screen
        Activity u = Robolectric.buildActivity(WebViewUtilsActivity.class,
                new Intent(app, WebViewUtilsActivity.class).putExtra("type", 7)).setup().get();
        // This screen takes the push as the int extra type instead of the string opentype, and it
        // must load the same points page.
        assertTrue(loaded(u), fetch(loaded(u)).contains("我的积分：320"));
    }

    @Test
    public void carWashPushLoadsTheWashListAtThePosition() {
        String token = TestServer.loginAs("13800000001");
        // Location is turned on first, because the wash-list URL begins with the location
        // parameter.
        locationOn();
        for (Class<? extends Activity> cls : Arrays.asList(WebViewActivity.class, WebViewTaskActivity.class)) {
            Activity a = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("opentype", "11")).setup().get();
            // Polled and wrapped in String.valueOf because the URL is loaded only once a position
            // arrives, and before that loaded gives null, which valueOf turns into the string
            // null.
            until(cls.getSimpleName() + " wash list", () -> String.valueOf(loaded(a))
                    .startsWith(IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/home/car-wash/wash-list?location="));
            // The token sits between other parameters after the location.
            assertTrue(loaded(a), loaded(a).contains("&token=" + token + "&"));
        }
    }

    /**
     * Runs the file input twice. With the camera refused, the page must still get one null answer.
     * With it allowed, the page must get the output URI that the app asked the camera app to write
     * to.
     */
    @Test
    public void fileInputIsAnsweredWhenTheCameraIsRefusedAndGetsThePhotoTaken() throws Exception {
        TestServer.loginAs("13800000001");
        WebViewActivity a = open(WebViewActivity.class, "/pages/driver/mine/doings/doings");
        // the user takes a photo but refuses the camera at the app's explanation
        List<Uri[]> refused = chooseFile(a);
        dialogWith(R.id.taking_pictures).findViewById(R.id.taking_pictures).performClick();
        settle();
        // Cancel on the app's explanation dialog stands for refusing the camera.
        dialogWith(R.id.cancel_button).findViewById(R.id.cancel_button).performClick();
        assertEquals(1, refused.size());
        // The single answer is null, not an empty array.
        assertNull(refused.get(0));

        // allowed, the camera app writes the photo where it was asked to and answers without data
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        List<Uri[]> taken = chooseFile(a);
        dialogWith(R.id.taking_pictures).findViewById(R.id.taking_pictures).performClick();
        settle();
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera answers with an empty intent, so the photo URI must come from the
        // EXTRA_OUTPUT that the app put in the capture request.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertEquals(1, taken.size());
        assertArrayEquals(new Uri[]{capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, taken.get(0));
    }

    /**
     * The screen is recreated while the camera app is open, and the camera's answer then reaches
     * the new screen, which must stay open.
     */
    @Test
    public void thePhotoAnswerAfterTheScreenWasRecreatedLeavesItRunning() throws Exception {
        TestServer.loginAs("13800000001");
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<WebViewUtilsActivity> c = Robolectric.buildActivity(WebViewUtilsActivity.class, new Intent(app,
                WebViewUtilsActivity.class).putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/doings/doings")).setup();
        chooseFile(c.get());
        dialogWith(R.id.taking_pictures).findViewById(R.id.taking_pictures).performClick();
        settle();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(c.get()).getNextStartedActivityForResult().intent.getAction());
        // the system recreates the screen while the camera app is open; the camera's answer comes to the new one
        c.recreate();
        // Delivered by hand with request code 1 to the new instance, which never opened the
        // chooser itself.
        c.get().onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertFalse(c.get().isFinishing());
    }
}
