/*
 * Tests what the main tab screen does with push. After login, it must report the device's push
 * registration id and brand to the test server. Notification taps and deep links must be routed by
 * their opentype query to the exposure screen, the supply detail or the mine tab. Notifications
 * are posted through the vivo push client with a skip content that names the main screen; their
 * content intent is then sent, and the resulting start is passed back into open. The started
 * helper drains every queued activity start and keeps the last one of the wanted class, so other
 * screens the main screen launches do not disturb the checks.
 */
package com.brilevik.driver.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.exposure.ExposureActivity;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.jpush.proxy.DeviceType;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;

import cn.jpush.android.api.JPushInterface;
import com.vivo.push.PushClient;
import com.vivo.push.model.UPSNotificationMessage;
import driverserver.Store;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's push jobs: registration reported to the server, and pushed notifications' deep links. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenPushTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the component on the given intent in place. This lets an intent taken from the shadow
     * application's start queue be reused as the launch intent, and setup() then runs the whole
     * create-to-resume cycle.
     */
    private TestBottomTabBaseActivity open(Intent intent) {
        intent.setClass(app, TestBottomTabBaseActivity.class);
        return Robolectric.buildActivity(TestBottomTabBaseActivity.class, intent).setup().get();
    }

    /** The started screen of the given class, skipping others the main screen starts on its own. */
    /** The vivo push service posts a pushed notification that opens the main screen with the query; the posted ones. */
    private List<Notification> vivoNotification(String title, String content, String query) {
        // The skip content is written in the intent: URI form, with scheme brilevik and an
        // explicit component for TestBottomTabBaseActivity. The query, such as opentype=23 or
        // opentype=1&id=5003, therefore travels to the main screen in its data.
        UPSNotificationMessage msg = new UPSNotificationMessage();
        msg.setTitle(title);
        msg.setContent(content);
        msg.setSkipContent("intent://driver/open?" + query + "#Intent;scheme=brilevik;"
                + "component=com.brilevik.driver/.bottomtab.TestBottomTabBaseActivity;end");
        PushClient.pushNotification(app, msg);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns every notification posted so far, not only this one. Each test posts once, so a
        // size of 1 means this message.
        return shadowOf(nm).getAllNotifications();
    }

    /**
     * Empties the whole queue of started activities. A later match overwrites an earlier one, and
     * null means no start of that class was queued.
     */
    private Intent started(Class<?> cls) {
        Intent found = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                found = i;
            }
        }
        return found;
    }

    @Test
    public void registrationReportsTheJpushIdAndBrandAfterLogin() {
        TestServer.loginAs("13800000001");
        // Opened with an empty intent, so only the registration runs and no deep link is followed.
        open(new Intent());
        Store.User user = TestServer.get().getStore().userByPhone("13800000001");
        // Read before the wait; the reported jid must equal this value, and the brand must be the
        // literal jpush.
        String regId = JPushInterface.getRegistrationID(app);
        // The wait treats a non-empty jid as the report having arrived. The field is read inside
        // synchronized on the store, so the read is ordered with any writer that locks the same
        // object.
        until("push id reported", () -> {
            synchronized (TestServer.get().getStore()) {
                return !user.jid.isEmpty();
            }
        });
        assertEquals(regId, user.jid);
        assertEquals("jpush", user.phoneBrand);
    }

    @Test
    public void xiaomiRegistrationReportsTheMiPushIdAndBrandAfterLogin() {
        // Set before login and opening, so the screen takes the DeviceType.Xiaomi path. The
        // expected brand is then XIAOMI, and the id is the one the app stored under jid in SpUtil
        // rather than the JPush id.
        ShadowBuild.setManufacturer(DeviceType.Xiaomi);
        TestServer.loginAs("13800000001");
        open(new Intent());
        Store.User user = TestServer.get().getStore().userByPhone("13800000001");
        until("push id reported", () -> {
            synchronized (TestServer.get().getStore()) {
                return !user.jid.isEmpty();
            }
        });
        assertEquals("XIAOMI", user.phoneBrand);
        assertEquals(SpUtil.getInstance().getString("jid"), user.jid);
    }

    @Test
    public void vivoNotificationTapOpensTheExposureScreen() throws Exception {
        TestServer.loginAs("13800000001");
        // The vivo push service posts a pushed notification; its tap reaches the app's vivo receiver.
        List<Notification> posted = vivoNotification("曝光台", "有新的曝光信息", "opentype=23");
        assertEquals(1, posted.size());
        // The posted notification keeps the title given to vivoNotification.
        assertEquals("曝光台", shadowOf(posted.get(0)).getContentTitle().toString());

        // Sending the content intent stands for the user's tap. Idling the main looper lets the
        // resulting start happen before the queue is read.
        posted.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The tap first reopens the main screen, not the exposure screen. Only building the main
        // screen from that intent makes it start ExposureActivity for opentype=23.
        assertEquals(TestBottomTabBaseActivity.class.getName(), opened.getComponent().getClassName());
        open(opened);
        assertNotNull(started(ExposureActivity.class));
    }

    /** Taps a vivo notification for supply 5003, with location on but not yet allowed: the supply detail it opens. */
    private Activity supplyDetailFromPush() throws Exception {
        TestServer.loginAs("13800000001");
        // Location services are switched on while no location permission is granted, so the supply
        // detail asks for the permission as soon as it is built.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        vivoNotification("新货源", "北京到上海有新货源", "opentype=1&id=5003").get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen handles opentype=1&id=5003 and queues the SupplysGoodsDetailActivity
        // start that is built below.
        open(shadowOf(app).getNextStartedActivity());
        Intent supply = started(SupplysGoodsDetailActivity.class);
        return Robolectric.buildActivity(SupplysGoodsDetailActivity.class, supply).setup().get();
    }

    @Test
    public void supplyNotificationBeforeLocationIsAllowedAsksForItThenShowsTheSupply() throws Exception {
        Activity detail = supplyDetailFromPush();

        // the phone's permission controller shows the request; the user allows it
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(asked));
        // Granted in the shadow application as well as in the result, so later permission checks
        // by the screen agree with the answer it receives.
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The answer uses the same extras keys as the platform's permission screen: the asked
        // names and one grant code per name.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
        // Once loaded, the supply number text must contain 5003, the id from the notification
        // query.
        until("supply detail", () -> texts(detail, R.id.supply_goods_number_tv).contains("5003"));
    }

    @Test
    public void supplyNotificationWithLocationRefusedForGoodOffersTheSettingsAndCancelLeavesThePageUnloaded() throws Exception {
        Activity detail = supplyDetailFromPush();

        // the user refuses with "don't ask again": the app may not explain it any more
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // With no rationale for any asked permission, the denial counts as permanent. That is what
        // leads to the settings dialog rather than an explanation.
        for (String permission : asked) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        }
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
        settle();

        // PermissionX's settings dialog (not the main screen's start-up popup) shows the permission's group;
        // 取消 closes it and the app loads nothing
        Dialog settings = dialogWith(R.id.permissionsLayout);
        // Searched in the dialog's decor view; it must name the location group and offer the
        // confirm button.
        View window = settings.getWindow().getDecorView();
        assertTrue(showsText(window, "定位") && showsText(window, "确定"));
        clickText(window, "取消");
        assertFalse(settings.isShowing());
        // Cancelling does not finish the screen: it stays open on its loading text.
        assertFalse(detail.isFinishing());
        assertTrue(showsText(detail, "加载中…"));
    }

    @Test
    public void notificationWithOpentype5SelectsTheMineTab() {
        TestServer.loginAs("13800000001");
        // opentype arrives as a string extra, and 5 must select page index 3 of the ViewPager2.
        TestBottomTabBaseActivity a = open(new Intent().putExtra("opentype", "5"));
        assertEquals(3, ((ViewPager2) a.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void loggedOutDeepLinkAsksForLogin() {
        // No login in this test, so the deep link's data URI with opentype=23 reaches a logged-out
        // user. The latest dialog must then be the login prompt.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("brilevik://driver/open?opentype=23")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.login_btn_ll).performClick();
        // Pressing the dialog's login button must queue a LoginActivity start.
        assertNotNull(started(LoginActivity.class));
        assertEquals(null, started(ExposureActivity.class));
    }
}
