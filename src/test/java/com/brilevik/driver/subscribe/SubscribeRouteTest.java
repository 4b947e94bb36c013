/*
 * Tests the route-subscription and car-source screens against the fake server's Store. Screens are
 * reached through the main screen's subscriptions tab or built directly. A started intent is read
 * from the shadow and built into the next screen by hand. Expected supply lists are computed from
 * the store by region containment and compared with the adapters' data. Region pickers and swipe
 * menus are driven by helpers that search the view tree by text or by view class name.
 */
package com.brilevik.driver.subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carsource.MyCarSourceActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteAddNewActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteListActivity;
import com.brilevik.driver.activity.supplys.SubscribeRouteSupplysGoodsActivity;
import com.brilevik.driver.activity.supplys.SupplyMatchingActivity;
import com.brilevik.driver.adapter.NewSupplyHallAdapter;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import driverserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subscribed routes: the subscriptions tab, adding, listing and deleting routes, the member quota. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRouteTest extends AppTest {

    /** The tab shows the stored route; "去设置" opens the route manager. */
    private ActivityController<SubscribeRouteSupplysGoodsActivity> openManagerFromTab() {
        // Lets startup replies settle before switching tabs.
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        settle();
        tab(main, "订阅货源");
        until("the subscribed route on the tab", () -> {
            layout(main);
            return showsText(main.getWindow().getDecorView(), "北京");
        });
        main.findViewById(R.id.subscription_goods_tv_btn).performClick();
        // The click only records an intent; building it below is what actually opens the manager.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscribeRouteSupplysGoodsActivity.class.getName(), intent.getComponent().getClassName());
        // Returned as a controller, so a test can later pause and resume the manager.
        return Robolectric.buildActivity(SubscribeRouteSupplysGoodsActivity.class, intent).setup();
    }

    /** Picks "province / whole" in the region picker that the tapped row opened, as laid out on the screen. */
    private static void pick(String province, String whole) {
        // The picker is the latest popup window the app has shown.
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        until("province " + province, () -> showsText(root, province));
        // The whole-province entry appears only after the province is tapped, so each is waited
        // for before its click.
        clickText(root, province);
        until(whole, () -> showsText(root, whole));
        clickText(root, whole);
        // the picker's buttons take one tap a second (one picker serves both places)
        pause(1100);
        // The confirm button closes the picker with the choice.
        root.findViewById(R.id.confirm_select_tv_btn).performClick();
    }

    @Test
    public void addedRouteIsListedWithExactlyItsSupplies() throws Exception {
        TestServer.loginAs("13800000001");
        payForMembership();
        ActivityController<SubscribeRouteSupplysGoodsActivity> managerCtl = openManagerFromTab();
        SubscribeRouteSupplysGoodsActivity manager = managerCtl.get();
        // Stored routes over the quota: one of ten for a member.
        until("route count", () -> showsText(manager.getWindow().getDecorView(), "订阅路线1/10"));

        manager.findViewById(R.id.subscription_route_list_tv_btn).performClick();
        SubscribeRouteAddNewActivity add = next(SubscribeRouteAddNewActivity.class);
        // Start place first, then the end, through the same picker.
        add.findViewById(R.id.subscribe_route_select_start_ll).performClick();
        pick("江苏", "全江苏");
        add.findViewById(R.id.subscribe_route_select_end_ll).performClick();
        pick("北京", "全北京");
        add.findViewById(R.id.add_subscribe_route_tv_btn).performClick();
        // Waits for any toast, then requires it to be the success text; the add screen also closes
        // itself.
        until("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Pause then resume makes the manager reload its routes.
        managerCtl.pause().resume();
        until("two routes", () -> showsText(manager.getWindow().getDecorView(), "订阅路线2/10"));
        RecyclerView routes = manager.findViewById(R.id.subscribe_route_rv);
        layout(manager);
        layout(manager);
        // The second row is the route just added, after the one stored before.
        View added = routes.getChildAt(1);
        assertEquals("江苏", ((TextView) added.findViewById(R.id.subscription_start_tv)).getText().toString());
        assertEquals("北京", ((TextView) added.findViewById(R.id.subscription_end_tv)).getText().toString());

        // the supplies of the new route: exactly the stored ones loading in 江苏 and unloading in 北京
        List<Integer> expected = new ArrayList<>();
        Store store = TestServer.get().getStore();
        // Filters in store order, so the shown list must keep that order for the equality below.
        for (Store.Supply sp : store.supplies) {
            if (store.regions.get(sp.start).within("320000") && store.regions.get(sp.end).within("110000")) {
                expected.add(sp.id);
            }
        }
        // A non-empty expectation keeps the test from passing on two empty lists.
        assertFalse(expected.isEmpty());
        added.findViewById(R.id.step_subcribe_route_list).performClick();
        SubscribeRouteListActivity list = next(SubscribeRouteListActivity.class);
        RecyclerView rv = list.findViewById(R.id.subscribe_route_list);
        // The adapter may be null until the list's first reply, hence both checks.
        until("route supplies", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<Integer> shown = new ArrayList<>();
        for (NewSupplyGoodsBean.DataBean.DataBeanX x : ((NewSupplyHallAdapter) rv.getAdapter()).getData()) {
            shown.add(x.getId());
        }
        assertEquals(expected, shown);
    }

    @Test
    public void ownCarSourceIsListedOnTheTabAndItsScreen() {
        // 13800000001 keeps one car source, 广州市 -> 上海市
        TestServer.loginAs("13800000001");
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        settle();
        tab(main, "订阅货源");
        // Only the car-source list is searched, so 广州市 elsewhere on the tab does not count.
        View tabRows = main.findViewById(R.id.my_carsource_list_rv);
        until("the car source on the tab", () -> {
            layout(main);
            return showsText(tabRows, "广州市");
        });
        // its count: the open supplies on its route (5007)
        assertEquals(Collections.singletonList("1"), texts(tabRows, R.id.supply_num_tv));
        main.findViewById(R.id.my_carsource_goods_tv_btn).performClick();
        MyCarSourceActivity sources = next(MyCarSourceActivity.class);
        until("the car source on its screen", () -> {
            layout(sources);
            return showsText(sources.findViewById(R.id.supply_hall_goods_list_rv), "广州市");
        });
    }

    @Test
    public void carSourceRouteMatchingListsItsSupplies() {
        // 13800000002 publishes one car source, 北京市 -> 上海市
        TestServer.loginAs("13800000002");
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        settle();
        tab(main, "订阅货源");
        // A second settle lets the tab's own loads finish before the button is used.
        settle();
        main.findViewById(R.id.my_carsource_goods_tv_btn).performClick();
        MyCarSourceActivity sources = next(MyCarSourceActivity.class);
        RecyclerView rows = sources.findViewById(R.id.supply_hall_goods_list_rv);
        until("the car source", () -> {
            layout(sources);
            return rows.getChildCount() > 0;
        });
        // Matching is started from the first and only car-source row.
        rows.getChildAt(0).findViewById(R.id.tv_supplymatch).performClick();
        SupplyMatchingActivity matching = next(SupplyMatchingActivity.class);

        List<Integer> expected = new ArrayList<>();
        Store store = TestServer.get().getStore();
        for (Store.Supply sp : store.supplies) {
            // Only open supplies, status 1, whose start and end lie within the car source's
            // regions.
            if ("1".equals(sp.status) && store.regions.get(sp.start).within("110100") && store.regions.get(sp.end).within("310100")) {
                expected.add(sp.id);
            }
        }
        assertFalse(expected.isEmpty());
        RecyclerView rv = matching.findViewById(R.id.supply_hall_goods_list_rv);
        until("matching supplies", () -> rv.getAdapter().getItemCount() > 0);
        List<Integer> shown = new ArrayList<>();
        for (NewSupplyGoodsBean.DataBean.DataBeanX x : ((NewSupplyHallAdapter) rv.getAdapter()).getData()) {
            shown.add(x.getId());
        }
        // Both lists are sorted, so the screen's order is not part of the check.
        Collections.sort(expected);
        Collections.sort(shown);
        assertEquals(expected, shown);
    }

    @Test
    public void deletedRouteIsGone() {
        TestServer.loginAs("13800000001");
        ActivityController<SubscribeRouteSupplysGoodsActivity> ctl = Robolectric.buildActivity(SubscribeRouteSupplysGoodsActivity.class).setup();
        SubscribeRouteSupplysGoodsActivity manager = ctl.get();
        // 1/1: one route against a quota of one for this user.
        until("route count", () -> showsText(manager.getWindow().getDecorView(), "订阅路线1/1"));
        RecyclerView rv = manager.findViewById(R.id.subscribe_route_rv);
        layout(manager);
        // Index 1 of the right swipe menu is the delete item, as the confirm dialog and the toast
        // that follow show.
        View deleteItem = menuItem(rv.getChildAt(0), 1);
        deleteItem.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok_button).performClick();
        until("route deleted", () -> showsText(manager.getWindow().getDecorView(), "订阅路线0/1"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Both the count text and the adapter are empty after the delete.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void nonMemberPastTheQuotaGetsTheMemberPage() {
        // 13800000002: verified, no membership, one route stored (the free quota is one)
        TestServer.loginAs("13800000002");
        SubscribeRouteSupplysGoodsActivity manager = Robolectric.buildActivity(SubscribeRouteSupplysGoodsActivity.class).setup().get();
        until("route count", () -> showsText(manager.getWindow().getDecorView(), "订阅路线1/1"));
        manager.findViewById(R.id.subscription_route_list_tv_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Adding past the quota raises the member dialog instead of opening the add screen.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_sure).performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(NewMemberActivity.class.getName(), intent.getComponent().getClassName());
        // Source 8 marks the member page as opened from this quota dialog.
        assertEquals(8, intent.getIntExtra("source", 0));
    }

    /** The right swipe-menu item at index of a SwipeRecyclerView row. */
    private static View menuItem(View row, int index) {
        List<View> found = new ArrayList<>();
        collectByClass(row, "SwipeMenuView", found);
        ViewGroup right = (ViewGroup) found.get(found.size() - 1);
        return right.getChildAt(index);
    }

    /**
     * Matches by simple class name, so the swipe library's class need not be imported; walks the
     * whole tree parents first, appending each match.
     */
    private static void collectByClass(View v, String simpleName, List<View> out) {
        if (v.getClass().getSimpleName().equals(simpleName)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectByClass(((ViewGroup) v).getChildAt(i), simpleName, out);
            }
        }
    }
}
