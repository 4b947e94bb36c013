/*
 * Reaches store lists two ways, through the mine tab's menu and through a supply's detail,
 * building each next screen from the intent the previous one started. Both list screens hold one
 * fragment per tab in a ViewPager. currentList reads the RecyclerView of whichever page is
 * current, and title reads a laid-out row. The waits key on child counts because rows exist only
 * after the server's reply is bound and laid out.
 */
package com.brilevik.driver.carwash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashDetailActivity;
import com.brilevik.driver.activity.carwash.CarWashNewActivity;
import com.brilevik.driver.activity.carwash.CarWashSupplyNewActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.location.LocationBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store list (CarWashNewActivity, from the mine tab's menu) and the stores offered on a supply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashStoreListTest extends AppTest {

    @Before
    public void setUp() {
        // locationOn gives the app a current position for every test here; the supply test then
        // replaces it.
        TestServer.loginAs("13800000001");
        locationOn();
    }

    /** The list of the pager's current page. */
    private static RecyclerView currentList(ViewPager pager) {
        // Assumes the adapter is a FragmentPagerAdapter and that the current page's fragment view
        // has been created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()
                .findViewById(R.id.rv_car);
    }

    private static String title(RecyclerView list, int row) {
        // row is a child index, so only rows already laid out can be read.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void mineMenuOpensStoreListWithPreferredAndAllStoresNearestFirst() {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        // The opentype extra picks the screen the main activity starts on; the wait below confirms
        // the store menu entry is shown.
        main.putExtra("opentype", "5");
        TestBottomTabBaseActivity tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class, main).setup().get();
        until("store menu", () -> showsText(tabs, "洗车门店"));
        // clickText taps the item in the menu list whose text matches.
        clickText(tabs.findViewById(R.id.new_mine_convenient_function_rv), "洗车门店");
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(CarWashNewActivity.class.getName(), next.getComponent().getClassName());

        // the position comes from the location stand-in (Tiananmen)
        CarWashNewActivity stores = Robolectric.buildActivity(CarWashNewActivity.class, next).setup().get();
        ViewPager pager = stores.findViewById(R.id.vp_car_pager);
        // Needs an adapter and exactly two rows on the first page before the order can be checked.
        until("preferred stores", () -> pager.getAdapter() != null && currentList(pager).getChildCount() == 2);
        // 天蓬优选门店: the preferred stores only, Beijing before Shanghai
        assertEquals("朝阳路洗车点", title(currentList(pager), 0));
        assertEquals("浦东货车美容中心", title(currentList(pager), 1));

        ((TabLayout) stores.findViewById(R.id.tl_car_tab)).getTabAt(1).select();
        // 全部门店: every store, nearest first
        until("all stores", () -> currentList(pager).getAdapter().getItemCount() == 4 && currentList(pager).getChildCount() > 1);
        assertEquals("朝阳路洗车点", title(currentList(pager), 0));
        assertEquals("东四环货车洗车场", title(currentList(pager), 1));
        // Tapping row 1 starts the detail with that store's id as a string extra.
        currentList(pager).getChildAt(1).performClick();
        Intent detail = shadowOf(stores).getNextStartedActivity();
        assertEquals(CarWashDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3002", detail.getStringExtra("id"));
    }

    @Test
    public void supplyDetailOffersStoresAtBothEndsAndNearby() {
        // Replaces the position from setUp before the supply detail opens.
        IApp.getInstance().setmLocation(new LocationBean(39.92, 116.46, "北京市朝阳区", "北京市"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplysGoodsDetailActivity.class);
        intent.putExtra("id", "5001");
        Activity supply = Robolectric.buildActivity(SupplysGoodsDetailActivity.class, intent).setup().get();
        // the preferred store nearest the loading place is advertised
        View advert = supply.findViewById(R.id.supply_wash_ad);
        // contentEquals compares with the CharSequence directly; the advert must be visible and
        // filled before its title matches.
        until("store advert", () -> advert.isShown() && "朝阳路洗车点".contentEquals(((TextView) advert.findViewById(R.id.tv_title)).getText()));

        // The more link starts the screen that offers stores along the supply.
        supply.findViewById(R.id.tv_more).performClick();
        Intent next = shadowOf(supply).getNextStartedActivity();
        assertEquals(CarWashSupplyNewActivity.class.getName(), next.getComponent().getClassName());
        CarWashSupplyNewActivity offers = Robolectric.buildActivity(CarWashSupplyNewActivity.class, next).setup().get();
        TabLayout tabs = offers.findViewById(R.id.comment_tab);
        // The store counts live in custom tab views, so the wait needs all three tabs and the
        // first custom view.
        until("offer tabs", () -> tabs.getTabCount() == 3 && tabs.getTabAt(0).getCustomView() != null);
        // 北京市(2)家, 上海市(1)家, 当前附近
        assertEquals("2", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_number)).getText().toString());
        assertEquals("1", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_number)).getText().toString());
        ViewPager pager = offers.findViewById(R.id.comment_viewpager);
        // The first tab is current when the screen opens, so this list holds the stores at the
        // loading end.
        until("stores at the loading end", () -> currentList(pager).getChildCount() == 2);
        assertEquals("朝阳路洗车点", title(currentList(pager), 0));
        // Selecting tab 1 moves the pager, so currentList now reads the list of the unloading end.
        tabs.getTabAt(1).select();
        until("stores at the unloading end", () -> currentList(pager).getChildCount() == 1);
        assertEquals("浦东货车美容中心", title(currentList(pager), 0));
    }
}
