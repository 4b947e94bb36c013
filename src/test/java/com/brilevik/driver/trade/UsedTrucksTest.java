/*
 * Drives the used-truck screens under Robolectric at a fixed phone screen size, logging in as one
 * number before each test. Opentype 10 opens the combined screen on its sell page and 9 opens it
 * on its buy page. The tests reach each page's list through the fragment lookups, open its filter
 * sheet, or go through the floating button's choice sheet to the sell or buy form. Each publishing
 * test stores the origin phone first, fills the form through the pick and type helpers, and closes
 * the published notice. It then refreshes the list or opens the history to find the post, ending
 * at the web detail page, whose URL and page type are checked.
 */
package com.brilevik.driver.trade;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.car.CarBuyAndSellActivity;
import com.brilevik.driver.activity.car.CarBuyHistroyActivity;
import com.brilevik.driver.activity.car.CarPulishBuyActivity;
import com.brilevik.driver.activity.car.CarPulishSellActivity;
import com.brilevik.driver.activity.car.CarSellHistroyActivity;
import com.brilevik.driver.activity.webview.WebViewActivity;
import com.brilevik.driver.fragment.car.CarBuyFragment;
import com.brilevik.driver.fragment.car.CarSellFragment;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.dialog.CommonDialogManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Used trucks (main screen opentype 10 opens the sell page, 9 the buy page): the filter, publishing, history, detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class UsedTrucksTest extends AppTest {

    @Before
    public void login() {
        // Runs before every test, so the lists, forms and histories all act for this number.
        TestServer.loginAs("13800000001");
    }

    /**
     * Switching the sell list's brand filter to 东风 must drop the 解放 post and keep the 东风 one.
     */
    @Test
    public void brandFilterKeepsOnlyMatchingPosts() {
        CarBuyAndSellActivity screen = openFromMain("10", CarBuyAndSellActivity.class);
        // Taken before the filter sheet opens, so the checks below read the sell page rather than
        // the sheet.
        View sellPage = sellFragment(screen).getView();
        View sheet = openFilter(sellFragment(screen), "解放 高栏");
        clickText(sheet, "东风");
        sheet.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        // Waits for the old post to leave first, so the 东风 check reads the filtered answer and not
        // the first load.
        until("the filtered list", () -> findText(sellPage, "解放 高栏") == null);
        waitForText(sellPage, "东风 厢式");
    }

    @Test
    public void buyListBrandFilterListsEveryMatchingPost() {
        // The origin phone is stored before the screen opens, as in every test here that
        // publishes.
        SpUtil.getInstance().putString("phone_origin", "13800000001");
        CarBuyAndSellActivity screen = openFromMain("9", CarBuyAndSellActivity.class);
        // Adds a wanted 解放 冷藏 truck, so after filtering two 解放 posts must be listed: this new one
        // and the 高栏 one already on the buy list.
        publishWanted(screen, "解放", "求购解放冷藏车");

        // The sheet is opened only after the first load has shown 重汽 平板.
        View sheet = openFilter(buyFragment(screen), "重汽 平板");
        clickText(sheet, "解放");
        sheet.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        View buyPage = buyFragment(screen).getView();
        waitForText(buyPage, "解放 冷藏");
        waitForText(buyPage, "解放 高栏");
    }

    /** The page's filter sheet, opened once the list shows the text. */
    private static View openFilter(Fragment page, String loaded) {
        // Waiting for the loaded text first means the filter click lands on a page whose data has
        // arrived.
        waitForText(page.getView(), loaded);
        page.getView().findViewById(R.id.ll_fit).performClick();
        settle();
        // Keeps the last DialogFragment among the page's child fragments; if none is open, filter
        // stays null and the return line throws a NullPointerException.
        DialogFragment filter = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                filter = (DialogFragment) f;
            }
        }
        // Returns the dialog's decor view, so callers can click the texts and the confirm button
        // inside the sheet.
        return filter.getDialog().getWindow().getDecorView();
    }

    /**
     * A region filter of 江苏, 南京市 set through the sheet's 地区 row must keep the 东风 post and drop the
     * 解放 one.
     */
    @Test
    public void regionFilterKeepsThePostsOfThatRegion() throws Exception {
        CarBuyAndSellActivity screen = openFromMain("10", CarBuyAndSellActivity.class);
        View sellPage = sellFragment(screen).getView();
        View sheet = openFilter(sellFragment(screen), "解放 高栏");
        // Searching from the label's parent picks this row's filter_type_tv rather than the first
        // view with that id in the sheet.
        View regionRow = (View) waitForText(sheet, "地区").getParent();
        pickRegion(regionRow.findViewById(R.id.filter_type_tv), "江苏", "南京市");
        sheet.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        until("the filtered list", () -> findText(sellPage, "解放 高栏") == null);
        waitForText(sellPage, "东风 厢式");
    }

    /**
     * Three photos are one short of the four the form asks for, so the prompt shows, no image
     * upload reaches the server and the form stays open.
     */
    @Test
    public void threeImagesGetThePrompt() throws Exception {
        CarBuyAndSellActivity screen = openFromMain("10", CarBuyAndSellActivity.class);
        screen.findViewById(R.id.drag_button).performClick();
        settle();
        // The floating button opens a choice sheet as the latest dialog; rl_sell_car picks selling
        // and tv_sure confirms, the same steps publishScreen takes.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.rl_sell_car).performClick();
        sheet.findViewById(R.id.tv_sure).performClick();
        CarPulishSellActivity sell = next(CarPulishSellActivity.class);
        pickImages(sell, sell.findViewById(R.id.rv_car_image), 3);
        sell.findViewById(R.id.tv_pulish).performClick();
        waitForToast("最少上传4张图片");
        // Zero upload calls show that the photo count is checked before any image is sent.
        assertEquals(0, TestServer.get().getCallCount("carGoods/updateImage"));
        assertFalse(sell.isFinishing());
    }

    /**
     * Publishes a sale with every field set and four photos, then finds it on the refreshed sell
     * list and in the sell history, where a click opens the sell detail web page with page type 1.
     */
    @Test
    public void publishedSaleIsListedAndInHistory() throws Exception {
        SpUtil.getInstance().putString("phone_origin", "13800000001");
        CarBuyAndSellActivity screen = openFromMain("10", CarBuyAndSellActivity.class);
        CarPulishSellActivity sell = publishScreen(screen, R.id.rl_sell_car, CarPulishSellActivity.class);
        pickOption(sell.findViewById(R.id.tv_brand), "重汽");
        pickOption(sell.findViewById(R.id.tv_type), "冷藏");
        pickRegion(sell.findViewById(R.id.tv_region), "江苏", "南京市");
        pickRegion(sell.findViewById(R.id.tv_domicile), "河北", "石家庄市");
        type(sell, R.id.et_sell_price, "9.8");
        type(sell, R.id.et_mileage_driven, "20");
        // The registration time opens a date dialog, and 确定 accepts the date it shows.
        sell.findViewById(R.id.tv_registration_time).performClick();
        settle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(sell, R.id.et_load, "15");
        type(sell, R.id.et_power, "300");
        type(sell, R.id.et_describe, "自用冷藏车转让");
        pickImages(sell, sell.findViewById(R.id.rv_car_image), 4);
        sell.findViewById(R.id.tv_pulish).performClick();
        // Waits for the published notice and closes it, which also checks that the form finished.
        closeNotice(sell);
        // Four upload calls, matching the four photos picked above.
        assertEquals(4, TestServer.get().getCallCount("carGoods/updateImage"));

        // pulled down, the sell list shows it
        View sellPage = sellFragment(screen).getView();
        ((SmartRefreshLayout) sellPage.findViewById(R.id.refreshLayout)).autoRefresh();
        // The brand and type picked above, 重汽 and 冷藏, form the row's title text.
        waitForText(sellPage, "重汽 冷藏");

        // On the sell page, the toolbar's right button opens the sell history.
        screen.findViewById(R.id.toolbar_right_btn_tv).performClick();
        CarSellHistroyActivity history = next(CarSellHistroyActivity.class);
        clickText(history, "重汽 冷藏");
        // The detail opens in WebViewActivity with a sell-car-details link carrying the post id
        // and page type 1.
        assertDetail(WebViewActivity.class, "sell-car-details", "1");
    }

    /**
     * Publishes a wanted 东风 冷藏 truck, then finds it on the refreshed buy list and in the buy
     * history, where a click opens the buy detail with page type 2.
     */
    @Test
    public void publishedWantedTruckIsInBuyListAndHistory() throws Exception {
        SpUtil.getInstance().putString("phone_origin", "13800000001");
        CarBuyAndSellActivity screen = openFromMain("9", CarBuyAndSellActivity.class);
        publishWanted(screen, "东风", "求购冷藏车");

        View buyPage = buyFragment(screen).getView();
        ((SmartRefreshLayout) buyPage.findViewById(R.id.refreshLayout)).autoRefresh();
        waitForText(buyPage, "东风 冷藏");
        // the buy page's history is the buy history
        screen.findViewById(R.id.toolbar_right_btn_tv).performClick();
        CarBuyHistroyActivity history = next(CarBuyHistroyActivity.class);
        // Waits for 面议, so the history rows have loaded before one of them is clicked.
        waitForText(history, "面议");
        clickText(history, "东风 冷藏");
        assertDetail(WebViewActivity.class, "buy-car-details", "2");
    }

    /**
     * Nine new wanted posts plus those already on the buy list make eleven rows: a first page of
     * ten and one more on a second page. A scroll at the end while a search is pending must leave
     * the count at eleven.
     */
    @Test
    public void buyListSearchedAtItsEndLoadsItsSecondPage() {
        SpUtil.getInstance().putString("phone_origin", "13800000001");
        CarBuyAndSellActivity screen = openFromMain("9", CarBuyAndSellActivity.class);
        for (int i = 1; i <= 9; i++) {
            publishWanted(screen, "东风", "求购冷藏车" + i);
        }
        View buyPage = buyFragment(screen).getView();
        RecyclerView rows = buyPage.findViewById(R.id.rv_car_buy);
        ((SmartRefreshLayout) buyPage.findViewById(R.id.refreshLayout)).autoRefresh();
        // Ten rows is one full first page; the rest waits for the load at the list's end.
        until("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // scrolled to the end: the second page comes and there is none after it
        layout(screen);
        // Scrolling far past the content reaches the end and asks for the next page; eleven rows
        // afterwards means one row came and nothing more.
        rows.scrollBy(0, 10000);
        settle();
        assertEquals(11, rows.getAdapter().getItemCount());

        // a search, and a scroll at the end of the old list before its answer comes
        EditText search = buyPage.findViewById(R.id.search_et);
        search.setText("求购");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        layout(screen);
        // Scrolls up and then down again, laying out before each, so the list hits its end while
        // the search answer is still pending.
        rows.scrollBy(0, -100);
        settle();
        layout(screen);
        rows.scrollBy(0, 10000);
        settle();
        // Still eleven rows after the search and the scroll made during it.
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** Publishes a wanted 冷藏 truck of the brand through the buy form. */
    private static void publishWanted(CarBuyAndSellActivity screen, String brand, String describe) {
        // Opens the buy form through the choice sheet's rl_buy_car option.
        CarPulishBuyActivity buy = publishScreen(screen, R.id.rl_buy_car, CarPulishBuyActivity.class);
        pickOption(buy.findViewById(R.id.tv_brand), brand);
        pickOption(buy.findViewById(R.id.tv_type), "冷藏");
        ((CheckBox) buy.findViewById(R.id.cb_select)).setChecked(true);
        type(buy, R.id.et_describe, describe);
        buy.findViewById(R.id.tv_pulish).performClick();
        closeNotice(buy);
    }

    /**
     * Clicks the floating drag_button, picks the given option in the latest dialog and confirms
     * with tv_sure, returning the started form of the given class.
     */
    private static <T extends Activity> T publishScreen(CarBuyAndSellActivity screen, int choice, Class<T> form) {
        screen.findViewById(R.id.drag_button).performClick();
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(choice).performClick();
        sheet.findViewById(R.id.tv_sure).performClick();
        return next(form);
    }

    /** The app's "published" notice; its button closes the form. */
    private static void closeNotice(Activity form) {
        // Both checks are needed: the latest dialog may still be another dialog, or the notice may
        // not be showing yet.
        until("the published notice", () -> ShadowDialog.getLatestDialog() instanceof CommonDialogManager
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The ok button must finish the form at once, so this holds right after the click.
        assertTrue(form.isFinishing());
    }

    /**
     * Takes the next intent for the given screen; its url must contain the link followed by ?id=,
     * with the url itself as the failure message, and page_type must match.
     */
    private static void assertDetail(Class<?> page, String link, String pageType) {
        Intent detail = nextIntent(page);
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").contains(link + "?id="));
        assertEquals(pageType, detail.getStringExtra("page_type"));
    }

    /**
     * Scans the screen's attached fragments for the buy page and fails the test with an
     * AssertionError when none is there.
     */
    private static CarBuyFragment buyFragment(CarBuyAndSellActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarBuyFragment) {
                return (CarBuyFragment) f;
            }
        }
        throw new AssertionError("no buy page");
    }

    /**
     * Same scan as buyFragment, for the sell page.
     */
    private static CarSellFragment sellFragment(CarBuyAndSellActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarSellFragment) {
                return (CarSellFragment) f;
            }
        }
        throw new AssertionError("no sell page");
    }
}
