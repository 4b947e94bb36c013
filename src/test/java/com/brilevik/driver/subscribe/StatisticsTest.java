/*
 * Checks the market statistics screens against counts computed directly from the fake server's
 * Store. Tests first move supply creation times so they fall in the range a screen queries. They
 * then open a screen, wait for laid-out rows, and compare the shown numbers or region labels with
 * the store. One test holds the store's lock while it confirms a filter, so the server cannot
 * answer the goods-type request in that window. Store reads are synchronized because the server
 * thread touches the same lists.
 */
package com.brilevik.driver.subscribe;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.statistics.StaticcsCityListActivity;
import com.brilevik.driver.activity.statistics.StaticcsProvinceListActivity;
import com.brilevik.driver.activity.statistics.StatisticsActivity;
import com.brilevik.driver.activity.statistics.adapter.GoodsCountAdapter;
import com.brilevik.driver.activity.statistics.adapter.SupplyProvinceCicyDetailBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import driverserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Market statistics, reached from the mine tab's "市场行情" entry. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends AppTest {

    /** Every stored supply published a minute ago, so all fall in the screen's first range (today). */
    private static void publishAllNow() {
        Store store = TestServer.get().getStore();
        synchronized (store) {
            for (Store.Supply sp : store.supplies) {
                // One minute back, taking Store.now() in seconds, as the 86400 one-day shift below
                // does.
                sp.created = Store.now() - 60;
            }
        }
    }

    /**
     * Counts stored supplies whose goods is one of the names given, under the store's lock.
     * Matching is exact string equality, so an empty list gives 0.
     */
    private static int stored(List<String> goods) {
        Store store = TestServer.get().getStore();
        int n = 0;
        synchronized (store) {
            for (Store.Supply sp : store.supplies) {
                if (goods.contains(sp.goods)) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void marketEntryShowsCountsOfTheStoredSupplies() {
        TestServer.loginAs("13800000001");
        payForMembership();
        publishAllNow();
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        settle();
        tab(main, "我的");
        until("the market entry", () -> {
            layout(main);
            return showsText(main.getWindow().getDecorView(), "市场行情");
        });
        clickText(main.getWindow().getDecorView(), "市场行情");
        StatisticsActivity stats = next(StatisticsActivity.class);

        until("the type cards", () -> {
            layout(stats);
            return showsText(stats.getWindow().getDecorView(), "日用快递");
        });
        // One card sums two goods: the 日用快递 card must equal the stored 日用百货 plus 快递包裹 supplies.
        assertEquals(String.valueOf(stored(Arrays.asList("日用百货", "快递包裹"))), countOf(stats, "日用快递"));
        assertEquals(String.valueOf(stored(Arrays.asList("钢材", "建材"))), countOf(stats, "钢材建材"));
    }

    /**
     * Climbs from the type's title to the first ancestor holding tv_count, which is the card, and
     * returns its text.
     */
    private static String countOf(StatisticsActivity stats, String typeName) {
        View card = findText(stats.getWindow().getDecorView(), typeName);
        while (card.findViewById(R.id.tv_count) == null) {
            card = (View) card.getParent();
        }
        return ((TextView) card.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void provinceOpensItsCityList() {
        TestServer.loginAs("13800000001");
        publishAllNow();
        // Opened directly, without the mine tab.
        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        settle();
        layout(stats);
        View top = stats.findViewById(R.id.rr_top);
        // The top area opens the province list.
        top.performClick();
        StaticcsProvinceListActivity provinces = next(StaticcsProvinceListActivity.class);
        RecyclerView rv = provinces.findViewById(R.id.recyclerView);
        until("province rows", () -> {
            layout(rv);
            return rv.getChildCount() > 0;
        });
        // The first province row; its name is kept to check the cities against.
        View row = rv.getChildAt(0);
        String province = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        // The check area must be visible, since it is what is tapped to open the cities.
        assertTrue(row.findViewById(R.id.rr_Check).getVisibility() == View.VISIBLE);
        row.findViewById(R.id.rr_Check).performClick();
        StaticcsCityListActivity cities = next(StaticcsCityListActivity.class);
        RecyclerView cityRv = cities.findViewById(R.id.recyclerView);
        until("city rows", () -> {
            layout(cityRv);
            return cityRv.getChildCount() > 0;
        });
        // every city shown lies in the province opened
        Store store = TestServer.get().getStore();
        // Only laid-out city rows are checked.
        for (int i = 0; i < cityRv.getChildCount(); i++) {
            String city = ((TextView) cityRv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            boolean inProvince = false;
            // A city passes if any region with that label has a parent labelled with the province,
            // so a label used in several places needs only one match.
            for (Store.Region r : store.regions.values()) {
                if (r.label.equals(city) && r.parent != null && r.parent.label.equals(province)) {
                    inProvince = true;
                }
            }
            assertTrue(city + " in " + province, inProvince);
        }
    }

    @Test
    public void goodsTypeFilterConfirmedBeforeTheTypesCameSelectsNone() {
        TestServer.loginAs("13800000001");
        publishAllNow();
        // Today as yyyy-MM-dd in the default time zone, used for both the start and the end.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaticcsCityListActivity.class)
                .putExtra(StaticcsCityListActivity.TYPE_NAME, "北京")
                .putExtra(StaticcsCityListActivity.KEY_TYPE, StaticcsCityListActivity.send)
                .putExtra(StaticcsCityListActivity.PROVINCE, 110000)
                .putExtra(StaticcsCityListActivity.STARTTIME, today)
                .putExtra(StaticcsCityListActivity.ENDTIME, today);
        StaticcsCityListActivity cities;
        // the server answers nothing while the test holds its store: the goods types have not come
        synchronized (TestServer.get().getStore()) {
            cities = Robolectric.buildActivity(StaticcsCityListActivity.class, intent).setup().get();
            // Opens the goods-type filter and confirms it while the types are still missing.
            cities.findViewById(R.id.ll_goods_type).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            dialogWith(R.id.verify_filter_item_tv_btn).findViewById(R.id.verify_filter_item_tv_btn).performClick();
        }
        // The selector keeps its placeholder: confirming with no types loaded chose none.
        assertEquals("货物类型", text(cities, R.id.tv_goods_type));
        RecyclerView rv = cities.findViewById(R.id.recyclerView);
        // Once the lock is released, the city list still loads.
        until("city rows", () -> {
            layout(rv);
            return rv.getChildCount() > 0;
        });
    }

    @Test
    public void newDateRangeKeepsTheChosenGoodsType() {
        TestServer.loginAs("13800000001");
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // all published yesterday, the time popup's default day
            for (Store.Supply sp : store.supplies) {
                // 86400 seconds, one day back.
                sp.created = Store.now() - 86400;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaticcsProvinceListActivity.class)
                .putExtra(StaticcsProvinceListActivity.TYPE_NAME, "调出量")
                .putExtra(StaticcsProvinceListActivity.KEY_TYPE, StaticcsProvinceListActivity.send);
        StaticcsProvinceListActivity provinces = Robolectric.buildActivity(StaticcsProvinceListActivity.class, intent).setup().get();
        settle();
        provinces.findViewById(R.id.ll_goods_type).performClick();
        settle();
        // The filter dialog is found by its confirm button, and its whole window is searched for
        // the type.
        View filter = dialogWith(R.id.verify_filter_item_tv_btn).getWindow().getDecorView();
        clickText(filter, "钢材建材");
        filter.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        settle();

        provinces.findViewById(R.id.ll_time).performClick();
        // Confirms the time popup with its default day, which starts a new query.
        latestPopup().getContentView().findViewById(R.id.departure_time_verify_tv_btn).performClick();
        settle();
        assertEquals("钢材建材", text(provinces, R.id.tv_goods_type));
        int shown = 0;
        RecyclerView rv = provinces.findViewById(R.id.recyclerView);
        for (SupplyProvinceCicyDetailBean.DataDTO row : ((GoodsCountAdapter) rv.getAdapter()).getData()) {
            // Sums total_num over every adapter row, not only the laid-out ones, so the total
            // covers all provinces.
            shown += row.getTotal_num();
        }
        // Equal only if the new range still filters by 钢材 and 建材; all supplies are yesterday's, so
        // the date adds no limit.
        assertEquals(stored(Arrays.asList("钢材", "建材")), shown);
    }
}
