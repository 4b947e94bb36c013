/*
 * Runs the add-point form end to end against the test server. Each test starts logged in with
 * location permission, opens the point list, goes through its add sheet to CarWashAddActivity,
 * fills the form and publishes. Results are checked in the server's stored CarWashRoutes washes
 * and by reopening the list near the point. until polls a condition while the app works, and
 * openList and washList are shared with CarWashPointsTest.
 */
package com.brilevik.driver.carwash;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashActivity;
import com.brilevik.driver.activity.carwash.CarWashAddActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a car-wash point from the point list's "add" sheet (CarWashAddActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashAddPointTest extends AppTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts logged in with both location permissions
        // already granted and no permission request to answer.
        TestServer.loginAs("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private CarWashAddActivity openAddForm() {
        // The list opens at a longitude,latitude pair, and the same pair is used later to find the
        // new point at the top of the list.
        CarWashActivity list = CarWashPointsTest.openList("116.407,39.904");
        TextView add = list.findViewById(R.id.toolbar_right_btn_tv);
        // Taps only once the toolbar shows the add label, which is not there as soon as the
        // activity is built.
        until("add entry", () -> "我要添加".contentEquals(add.getText()));
        add.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // In the sheet, rl_sell_car is chosen and tv_sure confirms it. The confirm starts the next
        // activity, whose intent is read back from the list's started intents.
        sheet.findViewById(R.id.rl_sell_car).performClick();
        sheet.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CarWashAddActivity.class.getName(), next.getComponent().getClassName());
        // The form is built from the started intent, so it receives the extras the list put into
        // it.
        return Robolectric.buildActivity(CarWashAddActivity.class, next).setup().get();
    }

    /** Names the point at 东长安街1号 with one contact and the first scope, publishes it, waits for the done dialog. */
    private static void publish(CarWashAddActivity form, String name, String phone) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_addressifo)).setText("东长安街1号");
        // Only the first contact row, present from the start, is filled, and the first scope row
        // is tapped to select it.
        RecyclerView contacts = form.findViewById(R.id.rv_contacts);
        ((EditText) contacts.getChildAt(0).findViewById(R.id.et_phone)).setText(phone);
        ((RecyclerView) form.findViewById(R.id.rv_scope)).getChildAt(0).performClick();
        form.findViewById(R.id.tv_pulish).performClick();
        // Publishing counts as done only when the dialog offering to fill in another ("再填一个")
        // shows. Earlier dialogs without that text do not end the wait.
        until("done dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再填一个"));
    }

    @Test
    public void addedPointIsStoredAndListedNearby() {
        CarWashAddActivity form = openAddForm();
        RecyclerView scopes = form.findViewById(R.id.rv_scope);
        // Scopes come from the server, so the form cannot pick one until its rows exist.
        until("scopes", () -> scopes.getChildCount() > 0);
        // the region as the address picker (AddressSelectView) writes it
        TextView address = form.findViewById(R.id.et_address);
        // The stored address is this region text followed by the street typed in publish, as the
        // assertion below checks.
        address.setText("北京北京市东城区");
        publish(form, "天安门东洗车", "13900003001");

        CarWashRoutes.Wash stored = null;
        // Scans all stored washes. If several share the name, the last one wins.
        for (CarWashRoutes.Wash w : CarWashRoutes.of(TestServer.get()).washes) {
            if (w.name.equals("天安门东洗车")) {
                stored = w;
            }
        }
        assertNotNull(stored);
        assertEquals("1", stored.type);
        assertEquals("北京北京市东城区东长安街1号", stored.address);
        // Phones and scopes are compared by their list strings, so order and count must match
        // exactly: one phone and one scope.
        assertEquals("[13900003001]", stored.phones.toString());
        assertEquals("[洗车]", stored.scopes.toString());

        // the list at the same position now starts with it
        CarWashActivity list = CarWashPointsTest.openList("116.407,39.904");
        // Waits for the list view to exist and for its first row to be laid out before reading
        // that row.
        until("wash list", () -> CarWashPointsTest.washList(list) != null && CarWashPointsTest.washList(list).getChildCount() > 0);
        View first = CarWashPointsTest.washList(list).getChildAt(0);
        assertEquals("天安门东洗车", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void locatedPointIsStoredAtItsDistrict() {
        // Turned on before the form opens, because the 定位 button below relies on it.
        locationOn();
        CarWashAddActivity form = openAddForm();
        RecyclerView scopes = form.findViewById(R.id.rv_scope);
        until("the reply", () -> scopes.getChildCount() > 0);
        // "定位" fills the district of the position; the user then types the street
        form.findViewById(R.id.tv_location).performClick();
        TextView address = form.findViewById(R.id.et_address);
        // Waits for the address field to show the district, which arrives as a reply and not at
        // once.
        until("the reply", () -> "北京北京市东城区".contentEquals(address.getText()));
        publish(form, "东城定位洗车", "13900003004");

        // the list at the district's centre has it first, no distance away
        CarWashActivity list = CarWashPointsTest.openList("116.416,39.928");
        until("the reply", () -> CarWashPointsTest.washList(list) != null && CarWashPointsTest.washList(list).getChildCount() > 0);
        View first = CarWashPointsTest.washList(list).getChildAt(0);
        assertEquals("东城定位洗车", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // The distance is shown with one decimal and the 公里 unit, so 0.0 means the stored position
        // equals the list's position to that precision.
        assertEquals("0.0公里", ((TextView) first.findViewById(R.id.tv_did)).getText().toString());
    }

    @Test
    public void photosGoUpWithThePoint() throws Exception {
        CarWashAddActivity form = openAddForm();
        RecyclerView scopes = form.findViewById(R.id.rv_scope);
        until("scopes", () -> scopes.getChildCount() > 0);
        ((TextView) form.findViewById(R.id.et_address)).setText("北京北京市朝阳区");
        ((EditText) form.findViewById(R.id.et_name)).setText("带照片洗车");
        ((EditText) form.findViewById(R.id.et_addressifo)).setText("建国路5号");
        RecyclerView contacts = form.findViewById(R.id.rv_contacts);
        ((EditText) contacts.getChildAt(0).findViewById(R.id.et_phone)).setText("13900003003");
        scopes.getChildAt(0).performClick();
        // two pictures from the gallery (the picker stand-in hands over what is placed for it)
        pickImages(form, form.findViewById(R.id.rv_image), 2);
        form.findViewById(R.id.tv_pulish).performClick();
        // Here the wait is on the server's store instead of the done dialog, so the check runs as
        // soon as the point is saved.
        until("wash stored", () -> CarWashRoutes.of(TestServer.get()).washes.stream().anyMatch(w -> w.name.equals("带照片洗车")));

        CarWashRoutes.Wash stored = CarWashRoutes.of(TestServer.get()).washes.stream()
                .filter(w -> w.name.equals("带照片洗车")).findFirst().get();
        // Both picked images must be stored with the point, which shows each pick reached the
        // server.
        assertEquals(2, stored.imgs.size());
    }

    @Test
    public void missingScopeIsRefused() {
        CarWashAddActivity form = openAddForm();
        // The scope rows are awaited but none is tapped; the missing scope is the point of this
        // test.
        until("scopes", () -> ((RecyclerView) form.findViewById(R.id.rv_scope)).getChildCount() > 0);
        ((EditText) form.findViewById(R.id.et_name)).setText("无范围洗车");
        ((TextView) form.findViewById(R.id.et_address)).setText("北京北京市");
        ((EditText) form.findViewById(R.id.et_addressifo)).setText("某路2号");
        RecyclerView contacts = form.findViewById(R.id.rv_contacts);
        ((EditText) contacts.getChildAt(0).findViewById(R.id.et_phone)).setText("13900003002");
        form.findViewById(R.id.tv_pulish).performClick();
        // No wait is needed, because the toast is already there when the click returns.
        assertEquals("请选择业务范围", ShadowToast.getTextOfLatestToast());
        // Also nothing with that name reached the server's store.
        assertTrue(CarWashRoutes.of(TestServer.get()).washes.stream().noneMatch(w -> w.name.equals("无范围洗车")));
    }
}
