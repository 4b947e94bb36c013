/*
 * Covers the merchant screens of an approved store for login 13800000001, with location switched
 * on before each test. It reaches the merchant home from the bottom-tab menu, edits the store
 * details, and follows a withdrawal from the balance into the record list and its detail.
 * openStoreHome is reused by the checkout tests to reach the same home screen. The tests read the
 * TestServer's CarWashRoutes records back to confirm what the app sent.
 */
package com.brilevik.driver.carwash;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashBalanceMangerActivity;
import com.brilevik.driver.activity.carwash.CarWashMerchantsActivity;
import com.brilevik.driver.activity.carwash.CarWashMoneyRecordListActivity;
import com.brilevik.driver.activity.carwash.CarWashOperationsActivity;
import com.brilevik.driver.activity.carwash.CarWashStoreActivity;
import com.brilevik.driver.activity.carwash.CarWashUsrDepositDetailActivity;
import com.brilevik.driver.activity.carwash.WashStoreDetailsActivity;
import com.brilevik.driver.activity.carwash.WithDrawalBankActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The merchant side of a passed store: home, store information, operations, balance, records, withdrawal detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashMerchantHomeTest extends AppTest {

    @Before
    public void setUp() {
        TestServer.loginAs("13800000001");
        locationOn();
    }

    /**
     * Returns only after the title shows the seeded store name, meaning the store request has come
     * back and been bound.
     */
    static CarWashStoreActivity openStoreHome() {
        CarWashStoreActivity home = Robolectric.buildActivity(CarWashStoreActivity.class).setup().get();
        until("store home", () -> "张师傅洗车行".equals(text(home, R.id.tv_title)));
        return home;
    }

    @Test
    public void mineMenuOpensTheMerchantSideByTheStoreState() throws InterruptedException {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        main.putExtra("opentype", "5");
        // The tab activity is started with opentype "5", after which the merchant entry must show
        // among its views.
        TestBottomTabBaseActivity tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class, main).setup().get();
        until("merchant menu", () -> showsText(tabs, "洗车商家"));
        clickText(tabs.findViewById(R.id.new_mine_common_tool_rv), "洗车商家");
        // a passed store: the merchant home with its views and the deposit to pay
        until("merchant screen started", () -> shadowOf(tabs).peekNextStartedActivity() != null);
        CarWashStoreActivity home = next(CarWashStoreActivity.class);
        until("store home", () -> "张师傅洗车行".equals(text(home, R.id.tv_title)));
        // Values seeded for this store. tv_pay is visible because the passed store's deposit is
        // still unpaid here.
        assertEquals("36", text(home, R.id.tv_count));
        assertEquals("08:00-20:00", text(home, R.id.tv_time));
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.tv_pay).getVisibility());

        // operations: the promotions the server offers
        home.findViewById(R.id.tv_go).performClick();
        CarWashOperationsActivity operations = next(CarWashOperationsActivity.class);
        until("operations", () -> showsText(operations, "置顶推广"));

        // a user who never applied gets the merchant introduction
        TestServer.loginAs("13800000002");
        Thread.sleep(1100); // the menu takes one tap a second, by the wall clock
        // Same menu in the same tabs activity. What it opens depends on the server's answer for
        // whoever is logged in now, so the second user gets CarWashMerchantsActivity.
        clickText(tabs.findViewById(R.id.new_mine_common_tool_rv), "洗车商家");
        until("merchant screen started", () -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertEquals(CarWashMerchantsActivity.class.getName(),
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeInformationEditIsSaved() {
        CarWashStoreActivity home = openStoreHome();
        home.findViewById(R.id.ll_item).performClick();
        WashStoreDetailsActivity edit = next(WashStoreDetailsActivity.class);
        // The category label fills in from a server reply, so it is waited on. The name is already
        // set by then.
        until("category", () -> "洗车店".equals(text(edit, R.id.tv_select_category)));
        assertEquals("张师傅洗车行", text(edit, R.id.et_name));
        ((EditText) edit.findViewById(R.id.et_name)).setText("张师傅洗车美容");
        edit.findViewById(R.id.tv_save).performClick();
        until("edit saved", edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only the name was edited. Scope and location must come back as they were loaded, so the
        // save keeps the fields the user did not touch.
        com.google.gson.JsonObject stored = CarWashRoutes.of(TestServer.get()).merchants.get(1001).info;
        assertEquals("张师傅洗车美容", stored.get("name").getAsString());
        assertEquals("[11,13]", stored.get("scope").toString());
        assertEquals("116.47,39.908", stored.get("location").getAsString());
    }

    @Test
    public void balanceRecordsAndWithdrawalDetail() {
        CarWashStoreActivity home = openStoreHome();
        home.findViewById(R.id.ll_balance).performClick();
        // Kept as a controller so it can be paused and resumed later to reload the balance and
        // records.
        ActivityController<CarWashBalanceMangerActivity> balanceScreen = Robolectric.buildActivity(
                CarWashBalanceMangerActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        CarWashBalanceMangerActivity balance = balanceScreen.get();
        until("balance 300", () -> "300".equals(text(balance, R.id.tv_money)));

        // withdraw 100 of it to a new card
        balance.findViewById(R.id.ll_with_bank).performClick();
        ActivityController<WithDrawalBankActivity> withdrawScreen = Robolectric.buildActivity(
                WithDrawalBankActivity.class, shadowOf(balance).getNextStartedActivity()).setup();
        // The card is added from the withdrawal screen's own add entry.
        CarWashBankTest.addCard(withdrawScreen.get());
        // Pause and resume make the withdrawal screen load the card just added, which it did not
        // have when first created.
        WithDrawalBankActivity withdraw = withdrawScreen.pause().resume().get();
        until("card of the withdrawal", () -> text(withdraw, R.id.tv_bank_num).length() > 0);
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        withdraw.findViewById(R.id.tv_go).performClick();
        // 100 of the 300 balance is accepted, unlike the 301 refused in CarWashBankTest.
        until("withdrawal toast", () -> "提现请求成功".equals(ShadowToast.getTextOfLatestToast()));

        // back on the balance: 200 left, the withdrawal heads the records
        balanceScreen.pause().resume();
        // 300 - 100 = 200. The records now hold the new withdrawal first, then the earlier top-up.
        until("balance 200", () -> "200".equals(text(balance, R.id.tv_money)));
        RecyclerView records = balance.findViewById(R.id.rv);
        until("two records", () -> records.getChildCount() == 2);
        assertEquals("余额提现", ((TextView) records.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        balance.findViewById(R.id.toolbar_right_btn).performClick();
        CarWashMoneyRecordListActivity all = next(CarWashMoneyRecordListActivity.class);
        RecyclerView allRecords = all.findViewById(R.id.rv_bank);
        until("two records", () -> allRecords.getChildCount() == 2);
        // Newest first, so index 1 is the older top-up record.
        assertEquals("余额充值", ((TextView) allRecords.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        allRecords.getChildAt(0).performClick();
        CarWashUsrDepositDetailActivity detail = next(CarWashUsrDepositDetailActivity.class);
        // The detail shows the amount signed negative and the card by its last four digits: 3445
        // from 6222020200112233445.
        until("record amount", () -> "-100".equals(text(detail, R.id.tv_money)));
        assertEquals("转出-到银行卡(3445)", text(detail, R.id.tv_bank_num));
        // The order field shows the id the server gave the withdrawal.
        assertEquals(CarWashRoutes.of(TestServer.get()).withdrawals.get(0).get("id").getAsString(), text(detail, R.id.tv_order));
    }
}
