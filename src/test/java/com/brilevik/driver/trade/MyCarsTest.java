/*
 * Robolectric tests of the car list and car-source screens at a fixed screen size. Each test logs
 * in as an account whose cars and sources decide the case: no cars, one car "京A12345" with a
 * source from 上海市, or a full garage with no sources. Forms are reached through clicks or built
 * directly with Robolectric. After a form saves, a new MyCarListActivity is built, so the check
 * sees what the server now returns. Some checks read the server's Store directly.
 */
package com.brilevik.driver.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carsource.MyAddCarActivity;
import com.brilevik.driver.activity.carsource.MyCarListActivity;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.activity.carsource.ReservationSearchActivity;
import com.brilevik.driver.activity.supplys.SupplyMatchingActivity;
import com.brilevik.driver.adapter.ContactPersonAdepater;
import com.brilevik.driver.bean.ContactPersonBean;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My cars (main screen opentype 12): adding, editing, the server's limit; my car sources (opentype 16): matching, publishing, delisting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MyCarsTest extends AppTest {

    @Test
    public void addedCarIsListed() {
        TestServer.loginAs("13800000001");
        MyCarListActivity list = openFromMain("12", MyCarListActivity.class);
        // This account has no cars, so the empty list's add button is shown.
        until("the empty list", () -> list.findViewById(R.id.tv_add_car).isShown());
        list.findViewById(R.id.tv_add_car).performClick();
        MyAddCarActivity add = next(MyAddCarActivity.class);
        waitForText(add, "普货");

        add.findViewById(R.id.tv_number).performClick();
        // The plate row opens a key popup. Each key is clicked in order, and bt_save writes
        // "京B54321" into tv_number.
        View keys = latestPopup().getContentView();
        for (String key : new String[]{"京", "B", "5", "4", "3", "2", "1"}) {
            clickText(keys, key);
        }
        keys.findViewById(R.id.bt_save).performClick();
        assertEquals("京B54321", ((TextView) add.findViewById(R.id.tv_number)).getText().toString());
        clickText(add, "高栏");
        clickText(add, "2层");
        clickText(add, "6.8m");
        clickText(add, "冷链");
        add.findViewById(R.id.tv_save).performClick();
        until("the form to close", add::isFinishing);

        // A new list screen is built instead of going back, so it loads the saved car from the
        // server.
        MyCarListActivity again = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        waitForText(again, "京B54321");
        // a row tapped on the management screen (no TYPE) stays there
        clickText(again, "京B54321");
        assertFalse(again.isFinishing());
    }

    @Test
    public void editedCarIsListedWithItsChanges() {
        TestServer.loginAs("13800000002");
        MyCarListActivity list = openFromMain("12", MyCarListActivity.class);
        waitForText(list, "京A12345");
        // room for another car: "添加车辆" opens the add form
        list.findViewById(R.id.tv_add).performClick();
        // From the list, the add form is started with TYPE "1". emptyPlateGetsThePrompt builds the
        // form with the same extra.
        assertEquals("1", nextIntent(MyAddCarActivity.class).getStringExtra("TYPE"));
        clickText(list, "编辑");
        MyAddCarActivity edit = next(MyAddCarActivity.class);
        TextView plate = edit.findViewById(R.id.tv_number);
        // The form loads the stored car asynchronously. The plate must be shown before a length is
        // picked, or the save could send the form's defaults.
        until("the stored car", () -> "京A12345".contentEquals(plate.getText()));
        clickText(edit, "9.6m");
        edit.findViewById(R.id.tv_save).performClick();
        until("the form to close", edit::isFinishing);

        MyCarListActivity again = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        TextView row = waitForText(again, "京A12345").getRootView().findViewById(R.id.tv_decribe);
        // The length text changes only after the new list has loaded, so it is waited for.
        until("the new length", () -> row.getText().toString().contains("9.6m"));
    }

    @Test
    public void fullGarageGetsTheServersMessage() {
        TestServer.loginAs("13800000003");
        MyCarListActivity list = openFromMain("12", MyCarListActivity.class);
        waitForText(list, "沪B10001");
        list.findViewById(R.id.tv_add).performClick();
        waitForToast("最多可添加5辆车");
        // The server's refusal shows as a toast, and no form is started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void emptyPlateGetsThePrompt() {
        TestServer.loginAs("13800000001");
        Bundle extras = new Bundle();
        extras.putString("TYPE", "1");
        // The add form is built directly with TYPE "1", skipping the list, so this account's cars
        // play no part.
        MyAddCarActivity add = Robolectric.buildActivity(MyAddCarActivity.class,
                new Intent().putExtras(extras)).setup().get();
        waitForText(add, "高栏");
        clickText(add, "高栏");
        add.findViewById(R.id.tv_save).performClick();
        waitForToast("请选择车牌号");
        assertFalse(add.isFinishing());
    }

    @Test
    public void publishedCarSourceIsListedThenDelisted() throws Exception {
        TestServer.loginAs("13800000002");
        SpUtil.getInstance().putString("phone_origin", "13800000002");
        MyCarSourceActivity sources = openFromMain("16", MyCarSourceActivity.class);
        waitForText(sources, "上海市");
        sources.findViewById(R.id.tv_supplymatch).performClick();
        // The existing 上海市 source carries route_id "201" into the matching screen.
        assertEquals("201", nextIntent(SupplyMatchingActivity.class).getStringExtra("route_id"));
        sources.findViewById(R.id.tv_pulish).performClick();
        ReservationSearchActivity publish = next(ReservationSearchActivity.class);

        pickRegion(publish.findViewById(R.id.select_departure_point_ll), "江苏", "南京市");
        pickRegion(publish.findViewById(R.id.select_destination_ll), "河北", "石家庄市");
        publish.findViewById(R.id.ll_car).performClick();
        MyCarListActivity cars = next(MyCarListActivity.class);
        clickText(cars, "京A12345");
        // Opened from the publish form, the car list finishes when a row is tapped and returns
        // that car. Contrast this with the management screen in addedCarIsListed.
        until("the car to be chosen", cars::isFinishing);
        ((TextView) publish.findViewById(R.id.et_price)).setText("4.5");
        publish.findViewById(R.id.yuan_km_tv).performClick();
        publish.findViewById(R.id.departure_time_ll).performClick();
        settle();
        // Confirming the time popup without changing it accepts the time it shows.
        latestPopup().getContentView().findViewById(R.id.departure_time_verify_tv_btn).performClick();
        publish.findViewById(R.id.iv_is_insure).performClick();
        publish.findViewById(R.id.tv_pulish).performClick();
        until("the publish screen to close", publish::isFinishing);

        waitForText(sources, "南京市");
        // The newest source is taken to be the last one in the store's list. Its is_insure must be
        // 1 after the insurance toggle was tapped.
        java.util.List<JsonObject> all = TestServer.get().getStore().carSources;
        JsonObject stored = all.get(all.size() - 1);
        assertEquals(1, stored.get("is_insure").getAsInt());

        // delist it
        sources.findViewById(R.id.toolbar_right_web_share_btn_tv).performClick();
        settle();
        clickText(sources, "南京市");
        sources.findViewById(R.id.tv_batch).performClick();
        // the list reloads after the delisting: wait for the reloaded list, not only for the row to go
        until("the delisted source to go and the other to stay", () -> findText(sources.getWindow().getDecorView(), "南京市") == null
                && findText(sources.getWindow().getDecorView(), "上海市") != null);
    }

    @Test
    public void removedDepartureGetsThePrompt() {
        TestServer.loginAs("13800000002");
        MyCarSourceActivity sources = openFromMain("16", MyCarSourceActivity.class);
        sources.findViewById(R.id.tv_pulish).performClick();
        ReservationSearchActivity publish = next(ReservationSearchActivity.class);
        pickRegion(publish.findViewById(R.id.select_departure_point_ll), "江苏", "南京市");
        pickRegion(publish.findViewById(R.id.select_destination_ll), "河北", "石家庄市");
        // Deleting the departure after picking it must leave the form with no departure, so
        // publishing prompts for one.
        publish.findViewById(R.id.id_imv_dele).performClick();
        publish.findViewById(R.id.tv_pulish).performClick();
        waitForToast("请选择出发地！");
        assertFalse(publish.isFinishing());
    }

    @Test
    public void emptyCarSourcePageKeepsTheBottomBarAtTheBottom() {
        // This account has no sources, so the page shows the publish prompt instead of a list.
        TestServer.loginAs("13800000003");
        MyCarSourceActivity sources = openFromMain("16", MyCarSourceActivity.class);
        until("the publish prompt", () -> sources.findViewById(R.id.publish_now_ll).isShown());
        settle();
        View bar = sources.findViewById(R.id.bottom_bar);
        View content = sources.findViewById(android.R.id.content);
        int[] barAt = new int[2];
        int[] contentAt = new int[2];
        bar.getLocationInWindow(barAt);
        content.getLocationInWindow(contentAt);
        // The bar's bottom edge must equal the content's bottom edge, in window coordinates, even
        // though the page above it is empty.
        assertEquals(contentAt[1] + content.getHeight(), barAt[1] + bar.getHeight());
    }

    @Test
    public void contactKeepsItsNameAndPhoneAfterRowsAreDeletedAndAdded() {
        TestServer.loginAs("13800000002");
        ReservationSearchActivity publish = Robolectric.buildActivity(ReservationSearchActivity.class).setup().get();
        settle();
        RecyclerView contacts = publish.findViewById(R.id.rv_contacts);
        // Three taps on the first row's add button give four rows, indices 0 to 3.
        for (int i = 0; i < 3; i++) {
            contacts.getChildAt(0).findViewById(R.id.iv_add).performClick();
            settle();
        }
        type(contacts.getChildAt(1), R.id.et_name, "张三");
        type(contacts.getChildAt(1), R.id.et_phone, "13900000011");
        type(contacts.getChildAt(2), R.id.et_name, "李四");
        type(contacts.getChildAt(2), R.id.et_phone, "13900000022");
        // Deleting row 1 ("张三") moves "李四" up to index 1. The add that follows must not clear or
        // shift its typed fields, which are read from the adapter's data.
        contacts.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        settle();
        contacts.getChildAt(0).findViewById(R.id.iv_add).performClick();
        settle();

        ContactPersonBean kept = ((ContactPersonAdepater) contacts.getAdapter()).getData().get(1);
        assertEquals("李四", kept.getName());
        assertEquals("13900000022", kept.getPhone());
    }
}
