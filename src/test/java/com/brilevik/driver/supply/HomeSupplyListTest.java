/*
 * Drives the app's home tab under Robolectric against the in-process TestServer and checks its
 * supply lists. Each test logs in through reset, opens the bottom-tab activity with openHome, and
 * then polls with until, because rows arrive asynchronously from the server. The helpers
 * openFilter, filterBy and pickStart share the steps that drive the region picker and the 筛选
 * sheet. Tests that open a sheet or tap a control a second time first pause about a second. Other
 * tests go past the list to the nearby tab, the weather row, paging, and the activities that a row
 * or menu item starts.
 */
package com.brilevik.driver.supply;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.car.CarBuyAndSellActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.fragment.SupplyGoodsListFragment;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import driverserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (TpmyDriverNewFragment) and its newest-supply list (SupplyGoodsListFragment). */
@RunWith(RobolectricTestRunner.class)
public class HomeSupplyListTest extends AppTest {

    /**
     * Kept so that tests can drain the activities the app started, through
     * shadowOf(app).getNextStartedActivity().
     */
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Every test begins as this seeded user. A test that needs another user logs in again
        // after this, as nonMemberOpeningAHotRowGetsTheMemberPage does.
        TestServer.loginAs("13800000001");
    }

    private Activity openHome() {
        // setup() takes the activity through create, start and resume, so its fragments attach and
        // start loading.
        Activity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        // The first page counts as arrived once any departure text shows. Every test reads rows
        // only after this wait.
        until("rows shown", () -> !texts(main, R.id.place_departure_tv).isEmpty());
        return main;
    }

    @Test
    public void homeTabListsSeededSuppliesNewestFirst() {
        Activity main = openHome();
        // All seven seeded supplies show, in id order, which is their newest-first order.
        assertEquals(Arrays.asList(5001, 5002, 5003, 5004, 5005, 5006, 5007),
                supplyIds(main.getWindow().getDecorView(), R.id.supply_goods_list_rv));
        List<String> starts = texts(main, R.id.place_departure_tv);
        // The first row is 5001. Its start, end and price texts come from the stored supply.
        assertEquals("北京市 朝阳区", starts.get(0));
        assertEquals("上海市 浦东新区", texts(main, R.id.destination_tv).get(0));
        assertEquals("6800", texts(main, R.id.price_tv).get(0));
    }

    @Test
    public void startRegionAndCarLengthKeepOnlyMatchingRows() {
        Activity main = openHome();
        // Region picking is a three-step popup: the province, then its whole-province option, then
        // confirm. settle() between steps lets the popup's content update before the next lookup.
        main.findViewById(R.id.departure_city_ll).performClick();
        settle();
        // latestPopup() is read once, and the same content view is reused across the province step
        // and the whole-province step.
        View picker = latestPopup().getContentView();
        clickText(picker, "北京");
        settle();
        clickText(picker, "全北京");
        settle();
        picker.findViewById(R.id.confirm_select_tv_btn).performClick();
        View home = main.getWindow().getDecorView();
        // 5001 starts in 朝阳区, 5006 in 东城区
        until("Beijing supplies", () -> supplyIds(home, R.id.supply_goods_list_rv).equals(Arrays.asList(5001, 5006)));
        // The header label takes the whole-province option's text, not the province name.
        assertEquals("全北京", ((android.widget.TextView) main.findViewById(R.id.departure_city_tv)).getText().toString());

        pause(1100);
        // The filter adds to the region choice instead of replacing it, so the list narrows from
        // 5001 and 5006 to 5001 only.
        filterBy(main, "13米");
        // of the two only 5001 takes a 13米 truck
        until("13 m supplies", () -> supplyIds(home, R.id.supply_goods_list_rv).equals(Arrays.asList(5001)));
        assertEquals(Arrays.asList("北京市 朝阳区"), texts(main, R.id.place_departure_tv));
    }

    @Test
    public void filterBadgeCountsTheChosenOptions() {
        Activity main = openHome();
        filterBy(main, "17.5米");
        // the badge beside 筛选 counts the chosen options
        assertEquals(Arrays.asList("1"), texts(main, R.id.advanced_screening_tv));
        // closing the sheet with its X keeps the confirmed choice
        pause(1100);
        // The sheet is reopened and dismissed with X without confirming, so the count must stay at
        // one.
        openFilter(main).findViewById(R.id.close_filter_item_img_btn).performClick();
        pause(1100);
        filterBy(main, "平板");
        // The count of 2 proves that the first option survived the X close.
        assertEquals(Arrays.asList("2"), texts(main, R.id.advanced_screening_tv));
        pause(1100);
        View filter = openFilter(main);
        // 清空筛选 removes every choice, and confirming applies that, so the badge shows no text at
        // all.
        clickText(filter, "清空筛选");
        filter.findViewById(R.id.confirm_filter_item_btn).performClick();
        assertTrue(texts(main, R.id.advanced_screening_tv).isEmpty());
    }

    /** Opens the list's 筛选 sheet. */
    private static View openFilter(Activity main) {
        // settle() runs the pending UI work, so the filter popup exists before latestPopup() is
        // read.
        main.findViewById(R.id.filter_item_ll).performClick();
        settle();
        return latestPopup().getContentView();
    }

    /** Chooses the option in the list's 筛选 sheet and confirms it. */
    private static void filterBy(Activity main, String option) {
        View filter = openFilter(main);
        clickText(filter, option);
        // The sheet is confirmed before the method returns, so each call applies exactly one more
        // option.
        filter.findViewById(R.id.confirm_filter_item_btn).performClick();
    }

    /**
     * The same steps as the inline picker sequence in startRegionAndCarLengthKeepOnlyMatchingRows.
     * The picker must offer an option named "全" followed by the province.
     */
    private void pickStart(Activity main, String province) {
        main.findViewById(R.id.departure_city_ll).performClick();
        settle();
        View picker = latestPopup().getContentView();
        clickText(picker, province);
        settle();
        clickText(picker, "全" + province);
        settle();
        picker.findViewById(R.id.confirm_select_tv_btn).performClick();
    }

    @Test
    public void noMatchShowsTheEmptyState() {
        Activity main = openHome();
        View home = main.getWindow().getDecorView();
        pickStart(main, "河北");
        // Among the seeded supplies only 5002 starts in 河北.
        until("Hebei supplies", () -> supplyIds(home, R.id.supply_goods_list_rv).equals(Arrays.asList(5002)));
        pause(1100);
        // 5002 takes no 4.2米 truck, so the combined filters leave nothing.
        filterBy(main, "4.2米");
        until("no 4.2 m supplies", () -> supplyIds(home, R.id.supply_goods_list_rv).isEmpty());
        // With no rows the empty view shows its 暂无货源 message.
        assertTrue(main.findViewById(R.id.empty_ll).isShown());
        assertNotNull(findText(home, "暂无货源"));
    }

    @Test
    public void secondPageLoadsAfterTheLastRowShown() {
        Store store = TestServer.get().getStore();
        // The store is locked because the server side reads it too, and the seeded list must not
        // change under a running request.
        synchronized (store) {
            // 25 more open supplies, older than the seeded ones
            Store.Supply model = store.supplies.get(0);
            for (int i = 1; i <= 25; i++) {
                Store.Supply x = new Store.Supply();
                x.id = 6000 + i;
                x.start = model.start;
                x.end = model.end;
                x.carLength.addAll(model.carLength);
                x.carType.addAll(model.carType);
                x.goods = model.goods;
                x.weight = model.weight;
                x.price = model.price;
                x.description = model.description;
                // The extras are set ten days back and one minute apart. For example, i=1 gives
                // now−864000−60 and i=25 gives now−864000−1500, so 6001 is the newest extra and
                // 6025 the oldest.
                x.created = Store.now() - 86400L * 10 - i * 60L;
                x.status = "1";
                x.isFleet = "0";
                x.serviceCharge = "0";
                x.informationFees = "0";
                x.publisher = model.publisher;
                x.contacts = model.contacts;
                store.supplies.add(x);
            }
        }
        Activity main = openHome();
        View home = main.getWindow().getDecorView();
        // There are 32 rows in all (7 seeded plus 25), but the first request fills only 20.
        until("first page", () -> supplyIds(home, R.id.supply_goods_list_rv).size() == 20);
        // The call count is taken before loading more, so the later check proves that a new list
        // request was made.
        int before = TestServer.get().getCallCount("supply/v2/list");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        until("second page", () -> supplyIds(home, R.id.supply_goods_list_rv).size() == 32);
        List<Integer> ids = supplyIds(home, R.id.supply_goods_list_rv);
        // Index 20 starts page two. Page one held the 7 seeded rows and 6001–6013, so page two
        // runs from 6014 to 6025 (index 31).
        assertEquals(6014, (int) ids.get(20));
        assertEquals(6025, (int) ids.get(31));
        assertTrue(TestServer.get().getCallCount("supply/v2/list") > before);
    }

    @Test
    public void nearbyTabListsTheNearestSupplyFirst() {
        // the position is in Beijing's 朝阳区: 5001 loads 2 km away, 5006 4 km (newest first, 5002 would follow 5001)
        SupplyScreens.locationOn();
        // Location is switched on before the home screen opens, so the nearby request can use the
        // position.
        Activity main = openHome();
        clickText(main.getWindow().getDecorView(), "附近货源");
        // A one-element array lets the polling lambda hand the found view out, since a lambda
        // cannot assign to a local.
        View[] nearby = new View[1];
        until("nearby supplies", () -> {
            // the home tab's pages are the activity's fragments; the nearby one is of TYPE 2
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                // The nearby page is told apart from the other SupplyGoodsListFragment instances
                // only by the TYPE argument. It is re-read on each poll until its view exists.
                if (f instanceof SupplyGoodsListFragment && f.getArguments().getInt("TYPE") == 2) {
                    nearby[0] = f.getView();
                }
            }
            // The wait needs more than one row, so the first two can be compared for order.
            return nearby[0] != null && supplyIds(nearby[0], R.id.supply_goods_list_rv).size() > 1;
        });
        // Distance decides the order here, unlike the newest-first home list.
        assertEquals(Arrays.asList(5001, 5006), supplyIds(nearby[0], R.id.supply_goods_list_rv).subList(0, 2));
    }

    @Test
    public void weatherRowShowsTheWeatherAtThePosition() {
        SupplyScreens.locationOn();
        Activity main = openHome();
        // The weather is fetched only after this row is tapped, and the text is polled until it
        // contains "3°C".
        main.findViewById(R.id.click_get_weather_ll).performClick();
        until("weather", () -> texts(main, R.id.new_tpmy_weather_tv).contains("3\u00B0C"));
    }

    @Test
    public void rowOpensDetailWithStoredValues() {
        payForMembership(); // the first row is a hot supply, open to members first
        // Location permissions are granted up front so that opening a row is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = openHome();
        // The first row is tapped through its start text, which belongs to 5001.
        clickText(main.getWindow().getDecorView(), "北京市 朝阳区");
        Intent[] detail = new Intent[1];
        until("detail started", () -> {
            Intent i;
            // Every started activity is drained, keeping the last detail intent, because the main
            // screen may start others first.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (SupplysGoodsDetailActivity.class.getName().equals(i.getComponent().getClassName())) {
                    detail[0] = i;
                }
            }
            return detail[0] != null;
        });
        assertNotNull(detail[0]);
        // The supply id travels as a String extra, not an int.
        assertEquals("5001", detail[0].getStringExtra("id"));
        // The captured intent is used to open the detail screen, and its fields are then checked
        // against stored supply 5001.
        Activity page = SupplyScreens.openDetail(detail[0]);
        until("supply detail", () -> texts(page, R.id.supply_goods_number_tv).contains("5001"));
        assertEquals("陈经理", texts(page, R.id.shipper_nickname_tv).get(0));
        assertEquals("6800", texts(page, R.id.supply_goods_price_tv).get(0));
        assertEquals("日用百货 12吨", texts(page, R.id.supply_goods_detail_animal_tv).get(0));
    }

    @Test
    public void nonMemberOpeningAHotRowGetsTheMemberPage() {
        TestServer.loginAs("13800000002");
        // The local membership flag is cleared as well, so the list shows this user's dimmed rows.
        com.brilevik.driver.util.SpUtil.getInstance().putInt("is_member", 0);
        Activity main = openHome();
        // the first row is 5001, hot and published 5 minutes ago; a non-member's rows are dimmed
        // (remark and call button give way to 查看详情)
        clickText(main.getWindow().getDecorView(), "查看详情");
        // the main screen's own start-up popups may open after it, so it is looked up by its countdown
        until("hot-supply dialog", () -> dialogWith(R.id.hot_supply_minutes_tv) != null);
        // The dialog's bottom button offers membership, and tapping it starts the member page.
        dialogWith(R.id.hot_supply_minutes_tv).findViewById(R.id.bottom_btn_ll).performClick();
        Intent next;
        Intent member = null;
        // The started-activity queue is drained completely, and the last NewMemberActivity intent
        // is kept.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (com.brilevik.driver.activity.mine.NewMemberActivity.class.getName().equals(next.getComponent().getClassName())) {
                member = next;
            }
        }
        assertNotNull(member);
        // The source extra 6 marks this entry from a hot supply; the detail-screen call gate
        // passes the same value.
        assertEquals(6, member.getIntExtra("source", 0));
    }

    @Test
    public void menuItemOpensItsScreen() {
        Activity main = openHome();
        // The menu comes from its own request, so its "二手车" item is awaited separately from the
        // rows.
        until("used-truck menu", () -> findText(main.getWindow().getDecorView(), "二手车") != null);
        // the corner badge is text
        assertTrue(texts(main, R.id.function_corner_tv).contains("热门"));
        clickText(main.getWindow().getDecorView(), "二手车");
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other activities started earlier are skipped until the used-truck screen is found. If it
        // never started, next ends as null.
        while (next != null && !CarBuyAndSellActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("menu opened its screen", next);
    }
}
