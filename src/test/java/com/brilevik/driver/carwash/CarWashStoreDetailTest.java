/*
 * Covers a store's detail page and the error report it leads to. Each test fixes the last known
 * position in IApp and opens the detail with an "id" extra. It then waits until the address view
 * is filled, which marks the store's arrival from the test server. The action test registers
 * installed apps and a navigation intent filter so the page's call, navigation and share actions
 * resolve, and reads their intents from the activity's shadow in the order they were started. The
 * report test follows the started intent into the report screen and reads back what the server's
 * routes stored.
 */
package com.brilevik.driver.carwash;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashDetailActivity;
import com.brilevik.driver.activity.carwash.CarWashErrorActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.location.LocationBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's detail (CarWashDetailActivity, opentype 28) and its error report (CarWashErrorActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashStoreDetailTest extends AppTest {

    @Before
    public void setUp() {
        // Logs in the seeded driver; the detail and report requests need a session.
        TestServer.loginAs("13800000001");
        // the position the app's last location fix left (LocationGpsUtils stores it in IApp)
        IApp.getInstance().setmLocation(new LocationBean(39.904, 116.407, "北京市东城区", "北京市"));
    }

    /**
     * Returns only once the address is non-empty, so callers may read every field at once.
     */
    private CarWashDetailActivity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarWashDetailActivity.class);
        intent.putExtra("id", id);
        CarWashDetailActivity detail = Robolectric.buildActivity(CarWashDetailActivity.class, intent).setup().get();
        TextView address = detail.findViewById(R.id.tv_adress); // the title shows a placeholder until the store comes
        until("the store", () -> address.getText().length() > 0);
        return detail;
    }

    @Test
    public void detailShowsTheStoredStore() {
        CarWashDetailActivity detail = openDetail("3002");
        assertEquals("东四环货车洗车场", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("北京北京市朝阳区东四环南路12号", ((TextView) detail.findViewById(R.id.tv_adress)).getText().toString());
        assertEquals("00:00-23:00", ((TextView) detail.findViewById(R.id.tv_business_houre)).getText().toString());
        // the server counts this visit
        assertEquals("已浏览65次", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
        // Matches the straight distance from the position set in setUp to the store's coordinates
        // (39.88, 116.5, as the navigation check shows). That is about 2.7 km of latitude and 7.9
        // km of longitude, so roughly 8.4 km.
        assertEquals("8.4km", ((TextView) detail.findViewById(R.id.tv_distance)).getText().toString());
        // showsText searches the activity's views for a service label of this store.
        assertTrue(showsText(detail, "加水"));
    }

    @Test
    public void callNavigationAndShareGoToTheirHosts() {
        // Grants both permissions up front, so tapping a number goes straight to an ACTION_CALL
        // intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_PHONE_STATE);
        // Marks the AMap package as installed, so the navigation sheet offers it.
        install("com.autonavi.minimap");
        // AMap's screen that takes its navigation links
        ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.minimap.MainActivity");
        // Declares a VIEW filter for the androidamap scheme, so the navigation intent resolves to
        // the registered activity.
        IntentFilter navigation = new IntentFilter(Intent.ACTION_VIEW);
        navigation.addCategory(Intent.CATEGORY_DEFAULT);
        navigation.addDataScheme("androidamap");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(amap);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(amap, navigation);
        // Marks WeChat as installed, so the share sheet offers it.
        install("com.tencent.mm");
        CarWashDetailActivity detail = openDetail("3002");

        // call: the sheet lists the store's phones, a tap dials the number
        detail.findViewById(R.id.ll_call).performClick();
        // dialogWith returns the shown dialog that contains the given view id.
        RecyclerView phones = dialogWith(R.id.supply_of_goods_details_calling_list)
                .findViewById(R.id.supply_of_goods_details_calling_list);
        // Measures and lays out the sheet's list by hand so its rows exist as children; 1080 wide
        // and at most 2000 high fits both phone rows.
        phones.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        phones.layout(0, 0, 1080, phones.getMeasuredHeight());
        assertEquals(2, phones.getChildCount());
        // Taps the second row; the dialled number asserted below is that row's phone.
        phones.getChildAt(1).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900002012", call.getDataString());

        // navigation: AMap is asked to guide to the store's position
        detail.findViewById(R.id.ll_nav).performClick();
        dialogWith(R.id.tv_gd).findViewById(R.id.tv_gd).performClick();
        // getNextStartedActivity removes each intent from the queue; the call intent was taken
        // above, so this one is the navigation intent.
        Intent nav = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // Passes the data string as the failure message, so a mismatch shows the whole link.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("androidamap://navi?")
                && nav.getDataString().contains("&lat=39.88&lon=116.5&"));

        // share: WeChat is offered; the share stand-in answers as a cancelled share
        detail.findViewById(R.id.ll_more).performClick();
        // Lets the more menu post its sheet before the share entry is looked up.
        settle();
        // The share entry may sit in a dialog or in the activity's own window, so both are tried.
        View share = dialogWith(R.id.ll_share) != null ? dialogWith(R.id.ll_share).findViewById(R.id.ll_share)
                : detail.getWindow().getDecorView().getRootView().findViewById(R.id.ll_share);
        share.performClick();
        dialogWith(R.id.share01).findViewById(R.id.share01).performClick();
        settle();
        assertEquals("分享取消", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorReportIsStored() {
        CarWashDetailActivity detail = openDetail("3001");
        detail.findViewById(R.id.ll_more).performClick();
        settle();
        View error = null;
        // Checks every shown dialog and keeps the result from the last one; the activity window is
        // the fallback when none holds the entry.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            error = d.findViewById(R.id.ll_error);
        }
        if (error == null) {
            error = detail.getWindow().getDecorView().getRootView().findViewById(R.id.ll_error);
        }
        error.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CarWashErrorActivity.class.getName(), next.getComponent().getClassName());
        // Builds the report from the captured intent, so it receives whatever extras the detail
        // put in it.
        CarWashErrorActivity report = Robolectric.buildActivity(CarWashErrorActivity.class, next).setup().get();

        RecyclerView reasons = report.findViewById(R.id.rv);
        // Waits for more than one row so that row 1 exists to be tapped.
        until("report reasons", () -> reasons.getChildCount() > 1);
        // Taps row 1's content area; the type asserted at the end is the reason in this row.
        reasons.getChildAt(1).findViewById(R.id.rr_content).performClick();
        ((EditText) report.findViewById(R.id.et_describe)).setText("导航到的位置不对");
        report.findViewById(R.id.tv_go).performClick();
        // The report screen finishes once the server has answered the submission.
        until("report sent", report::isFinishing);

        // Takes the first feedback the server recorded; each test starts with none, so it is this
        // report.
        CarWashRoutes.Feedback f = CarWashRoutes.of(TestServer.get()).feedbacks.get(0);
        assertEquals(3001, f.washId);
        assertEquals("位置错误", f.type);
        assertEquals("导航到的位置不对", f.content);
    }
}
