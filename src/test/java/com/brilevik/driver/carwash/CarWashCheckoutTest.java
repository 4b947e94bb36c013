/*
 * Pays through CheckoutCounterActivity against the TestServer's car-wash routes. A top-up and the
 * store deposit are paid by WeChat Pay, with the test playing the provider: it marks the server
 * order paid, then builds WXPayEntryActivity with a success response. A third test covers an
 * Alipay top-up that comes back unpaid. orders() and cash() read the server store under its lock
 * because the app's requests are served on other threads. pay() waits out the pay button's
 * one-second tap guard before clicking.
 */
package com.brilevik.driver.carwash;

import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.BankListActivity;
import com.brilevik.driver.activity.carwash.CarWashBalanceMangerActivity;
import com.brilevik.driver.activity.carwash.CarWashStoreActivity;
import com.brilevik.driver.activity.carwash.pay.CheckoutCounterActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checkout counter (CheckoutCounterActivity) for the deposit and top-ups, with WeChat Pay or Alipay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashCheckoutTest extends AppTest {

    @Before
    public void setUp() {
        TestServer.loginAs("13800000001");
    }

    /**
     * Copies the orders while holding the store's monitor, so the test works on a snapshot while
     * the server may still be adding to the map.
     */
    private static List<CarWashRoutes.PayOrder> orders() {
        synchronized (TestServer.get().getStore()) {
            return new ArrayList<>(CarWashRoutes.of(TestServer.get()).payOrders.values());
        }
    }

    /**
     * Server-side balance of merchant 1001, the record behind this login. It is 300 before any
     * payment, as the assertions below show.
     */
    private static int cash() {
        synchronized (TestServer.get().getStore()) {
            return CarWashRoutes.of(TestServer.get()).merchants.get(1001).cash;
        }
    }

    /** Types the amount and taps pay (the button takes one tap a second, by the wall clock). */
    private static void pay(CheckoutCounterActivity counter, String amount) throws InterruptedException {
        ((EditText) counter.findViewById(R.id.tv_money)).setText(amount);
        // Slept on the real clock because the guard compares wall time. 1100 ms clears the
        // one-second window with a margin.
        Thread.sleep(1100);
        counter.findViewById(R.id.tv_pay_money).performClick();
    }

    @Test
    public void topUpPaidThroughWeChatRaisesTheBalance() throws Exception {
        // Registers the WeChat package so the app finds WeChat present for its default pay method.
        install("com.tencent.mm");
        ActivityController<CarWashBalanceMangerActivity> balanceScreen =
                Robolectric.buildActivity(CarWashBalanceMangerActivity.class).setup();
        CarWashBalanceMangerActivity balance = balanceScreen.get();
        // The starting balance of 300. A 100 top-up must turn it into 400.
        until("balance 300", () -> "300".equals(text(balance, R.id.tv_money)));
        balance.findViewById(R.id.ll_pay).performClick();
        CheckoutCounterActivity counter = next(CheckoutCounterActivity.class);
        assertEquals("充值", text(counter, R.id.toolbar_title));

        pay(counter, "100"); // WeChat Pay is the default
        // Placing the order is a server call, and the one order it creates is the one marked paid
        // next.
        until("order placed", () -> orders().size() == 1);
        settle();
        // the provider tells the server, then WeChat answers the app
        CarWashRoutes.of(TestServer.get()).paidByProvider(orders().get(0).orderNo);
        // weChatPayResponse(0) is WeChat's success code. The counter finishes only after this
        // reply, as the next wait shows.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResponse(0)).setup();
        until("counter closed", counter::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 300 + 100 = 400 on the server before the balance screen asks again.
        assertEquals(400, cash());

        // Cycling the balance screen through pause and resume makes it ask for the balance again,
        // so its text moves from 300 to 400.
        balanceScreen.pause().resume();
        until("balance 400", () -> "400".equals(text(balance, R.id.tv_money)));
    }

    @Test
    public void depositPaidThroughWeChatThenWithdrawnToACard() throws Exception {
        install("com.tencent.mm");
        BankListActivity cards = Robolectric.buildActivity(BankListActivity.class).setup().get();
        settle();
        // A card must exist before the deposit can later be withdrawn to it.
        CarWashBankTest.addCard(cards);

        // the passed store pays its category's deposit
        CarWashStoreActivity home = CarWashMerchantHomeTest.openStoreHome();
        // tv_pay is tapped only after the category deposit request has gone out and its reply has
        // been handled.
        until("deposit asked", () -> TestServer.get().getCallCount("car_wash/category_deposit") > 0);
        settle();
        home.findViewById(R.id.tv_pay).performClick();
        CheckoutCounterActivity counter = next(CheckoutCounterActivity.class);
        // The counter arrives prefilled with the category's 500 deposit, so pay is tapped without
        // typing an amount.
        assertEquals("500", text(counter, R.id.tv_money));
        counter.findViewById(R.id.tv_pay_money).performClick();
        until("order placed", () -> orders().size() == 1);
        settle();
        CarWashRoutes.of(TestServer.get()).paidByProvider(orders().get(0).orderNo);
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResponse(0)).setup();
        until("counter closed", counter::isFinishing);

        // the balance holds it and offers to take it out
        CarWashBalanceMangerActivity balance = Robolectric.buildActivity(CarWashBalanceMangerActivity.class).setup().get();
        // 300 already held plus the 500 deposit. tv_des shows how much of it is deposit.
        until("balance 800", () -> "800".equals(text(balance, R.id.tv_money)));
        assertEquals("含500元店铺保证金", text(balance, R.id.tv_des));
        balance.findViewById(R.id.tv_withdrawal).performClick();
        // tv_withdrawal first asks for confirmation, and tv_ok leads to an account-choice dialog
        // whose rr_content row is the card added above.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The account dialog appears after the confirmation asynchronously, so it is waited for
        // before its row is tapped.
        until("account choice", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rr_content) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rr_content).performClick();
        until("withdrawal stored", () -> CarWashRoutes.of(TestServer.get()).withdrawals.size() == 1);
        // Only the 500 deposit is taken out, not the whole 800, and the merchant's deposit drops
        // to zero.
        assertEquals("500", CarWashRoutes.of(TestServer.get()).withdrawals.get(0).get("money").getAsString());
        assertEquals(0, CarWashRoutes.of(TestServer.get()).merchants.get(1001).deposit);
    }

    @Test
    public void decimalPointCannotBeTypedAndAnUnpaidAlipayTopUpLeavesTheBalance() throws Exception {
        // as the balance screen opens it for a top-up: the user types the amount
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutCounterActivity.class);
        intent.putExtra(CheckoutCounterActivity.RELAY_PAY, "0");
        intent.putExtra(CheckoutCounterActivity.MONEY, "0");
        CheckoutCounterActivity counter = Robolectric.buildActivity(CheckoutCounterActivity.class, intent).setup().get();
        counter.findViewById(R.id.rl_alipay).performClick();

        // the amount takes whole yuan only: the keyboard's decimal point is not taken
        EditText amount = counter.findViewById(R.id.tv_money);
        // Real key events built from the virtual keyboard map reach the field the way typing does,
        // unlike setText. The "." is refused there, so "50." ends as "50".
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("50.".toCharArray())) {
            amount.dispatchKeyEvent(key);
        }
        assertEquals("50", amount.getText().toString());
        // Waits out the same one-second tap guard that pay() sleeps through.
        pause(1100);
        counter.findViewById(R.id.tv_pay_money).performClick();

        // Alipay answers unpaid (cancelled): the order stays unpaid
        until("unpaid toast", () -> ShadowToast.showedToast(counter.getString(R.string.pay_state_03)));
        // The order for 50 still exists on the server but stays unpaid, the counter stays open for
        // another try, and the balance keeps its 300.
        assertEquals(1, orders().size());
        assertEquals(50, orders().get(0).money);
        assertFalse(orders().get(0).paid);
        assertFalse(counter.isFinishing());
        assertEquals(300, cash());
    }
}
