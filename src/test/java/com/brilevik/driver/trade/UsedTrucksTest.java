package com.brilevik.driver.trade;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.car.CarBuyAndSellActivity;
import com.brilevik.driver.activity.car.CarPulishSellActivity;
import com.brilevik.driver.fragment.car.CarSellFragment;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.brilevik.driver.support.TradeWaits.clickText;
import static com.brilevik.driver.support.TradeWaits.findText;
import static com.brilevik.driver.support.TradeWaits.next;
import static com.brilevik.driver.support.TradeWaits.openFromMain;
import static com.brilevik.driver.support.TradeWaits.pickImages;
import static com.brilevik.driver.support.TradeWaits.settle;
import static com.brilevik.driver.support.TradeWaits.waitForText;
import static com.brilevik.driver.support.TradeWaits.waitForToast;
import static com.brilevik.driver.support.TradeWaits.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Used trucks (main screen opentype 10 opens the sell page): the filter and publishing a truck for sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class UsedTrucksTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void login() {
        TestServer.get().reset();
        TestServer.loginAs("13800000001");
    }

    @Test
    public void brandFilterKeepsOnlyMatchingPosts() {
        CarBuyAndSellActivity screen = openFromMain("10", CarBuyAndSellActivity.class);
        View sellPage = sellFragment(screen).getView();
        waitForText(sellPage, "解放 高栏");

        sellPage.findViewById(R.id.ll_fit).performClick();
        settle();
        DialogFragment filter = null;
        for (Fragment f : sellFragment(screen).getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                filter = (DialogFragment) f;
            }
        }
        View sheet = filter.getDialog().getWindow().getDecorView();
        clickText(sheet, "东风");
        sheet.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        waitUntil("the filtered list", () -> findText(sellPage, "解放 高栏") == null);
        waitForText(sellPage, "东风 厢式");
    }

    @Test
    public void threeImagesGetThePrompt() throws Exception {
        CarBuyAndSellActivity screen = openFromMain("10", CarBuyAndSellActivity.class);
        screen.findViewById(R.id.drag_button).performClick();
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.rl_sell_car).performClick();
        sheet.findViewById(R.id.tv_sure).performClick();
        CarPulishSellActivity sell = next(CarPulishSellActivity.class);
        pickImages(sell, sell.findViewById(R.id.rv_car_image), 3);
        sell.findViewById(R.id.tv_pulish).performClick();
        waitForToast("最少上传4张图片");
        assertEquals(0, TestServer.get().getCallCount("carGoods/updateImage"));
        assertFalse(sell.isFinishing());
    }

    private static CarSellFragment sellFragment(CarBuyAndSellActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarSellFragment) {
                return (CarSellFragment) f;
            }
        }
        throw new AssertionError("no sell page");
    }
}
