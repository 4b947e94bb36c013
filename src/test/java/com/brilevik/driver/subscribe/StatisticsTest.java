package com.brilevik.driver.subscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.statistics.StaticcsCityListActivity;
import com.brilevik.driver.activity.statistics.StaticcsProvinceListActivity;
import com.brilevik.driver.activity.statistics.StatisticsActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.SubscribeWaits;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import driverserver.Store;

import static com.brilevik.driver.support.SubscribeWaits.shows;
import static com.brilevik.driver.support.SubscribeWaits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Market statistics, reached from the mine tab's "市场行情" entry. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void reset() {
        TestServer.get().reset();
    }

    /** Every stored supply published a minute ago, so all fall in the screen's first range (today). */
    private static void publishAllNow() {
        Store store = TestServer.get().getStore();
        synchronized (store) {
            for (Store.Supply sp : store.supplies) {
                sp.created = Store.now() - 60;
            }
        }
    }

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
        publishAllNow();
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        SubscribeWaits.settle();
        SubscribeWaits.tab(main, "我的");
        until("the market entry", () -> {
            SubscribeWaits.layout(main);
            return shows(main.getWindow().getDecorView(), "市场行情");
        });
        SubscribeWaits.tapText(main.getWindow().getDecorView(), "市场行情");
        StatisticsActivity stats = SubscribeWaits.next(main, StatisticsActivity.class);

        until("the type cards", () -> {
            SubscribeWaits.layout(stats);
            return shows(stats.getWindow().getDecorView(), "日用快递");
        });
        assertEquals(String.valueOf(stored(Arrays.asList("日用百货", "快递包裹"))), countOf(stats, "日用快递"));
        assertEquals(String.valueOf(stored(Arrays.asList("钢材", "建材"))), countOf(stats, "钢材建材"));
    }

    private static String countOf(StatisticsActivity stats, String typeName) {
        View card = SubscribeWaits.texts(stats.getWindow().getDecorView(), typeName).get(0);
        while (card.findViewById(R.id.tv_count) == null) {
            card = (View) card.getParent();
        }
        return ((TextView) card.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void provinceOpensItsCityList() {
        TestServer.loginAs("13800000001");
        publishAllNow();
        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        SubscribeWaits.settle();
        SubscribeWaits.layout(stats);
        View top = stats.findViewById(R.id.rr_top);
        top.performClick();
        StaticcsProvinceListActivity provinces = SubscribeWaits.next(stats, StaticcsProvinceListActivity.class);
        RecyclerView rv = provinces.findViewById(R.id.recyclerView);
        until("province rows", () -> {
            SubscribeWaits.layout(rv);
            return rv.getChildCount() > 0;
        });
        View row = rv.getChildAt(0);
        String province = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        assertTrue(row.findViewById(R.id.rr_Check).getVisibility() == View.VISIBLE);
        row.findViewById(R.id.rr_Check).performClick();
        StaticcsCityListActivity cities = SubscribeWaits.next(provinces, StaticcsCityListActivity.class);
        RecyclerView cityRv = cities.findViewById(R.id.recyclerView);
        until("city rows", () -> {
            SubscribeWaits.layout(cityRv);
            return cityRv.getChildCount() > 0;
        });
        // every city shown lies in the province opened
        Store store = TestServer.get().getStore();
        for (int i = 0; i < cityRv.getChildCount(); i++) {
            String city = ((TextView) cityRv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            boolean inProvince = false;
            for (Store.Region r : store.regions.values()) {
                if (r.label.equals(city) && r.parent != null && r.parent.label.equals(province)) {
                    inProvince = true;
                }
            }
            assertTrue(city + " in " + province, inProvince);
        }
    }
}
