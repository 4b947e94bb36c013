/*
 * Drives the information-fee order of fleet supply 5006 across the supply detail, order page,
 * checkout counter, result and contract screens. Each screen is built from the intent the previous
 * one started. Assertions read the fee orders held by the server's car-wash routes. Some tests
 * change server state between steps, marking the supply taken or the order paid by the provider,
 * to reach the refusal paths. The expected status strings are "0" after the failed payment, "1"
 * after the provider's notice and "2" after a cancel.
 */
package com.brilevik.driver.carwash;

import android.content.Intent;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.checkstand.PayCheckOutCounterActivity;
import com.brilevik.driver.activity.checkstand.PayConfirmContractActivity;
import com.brilevik.driver.activity.checkstand.PayMentActivity;
import com.brilevik.driver.activity.checkstand.PayMentOfResultActivity;
import com.brilevik.driver.supply.SupplyScreens;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.alipay.sdk.app.PayTask;

import driverserver.CarWashRoutes;
import driverserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The information fee of a fleet supply: order, checkout, result, contract (activity/checkstand). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class InformationFeeTest extends AppTest {

    @Before
    public void setUp() {
        // Logs in the driver whose account these fee orders belong to.
        TestServer.loginAs("13800000002");
    }

    /**
     * Drops queued intents until one targets cls and returns it, or null when the queue runs out
     * first; the skipped intents are lost.
     */
    private static Intent started(android.app.Activity from, Class<?> cls) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null && !cls.getName().equals(i.getComponent().getClassName())) {
            // skip other screens
        }
        return i;
    }

    @Test
    public void grabbingAFleetSupplyReachesTheCounterWithTheServersFeeAndLeavingTheDetailCancels() {
        android.app.Activity detail = SupplyScreens.openDetail("5006");
        // the detail's order check finds no running order: the grab button counts the paid orders of 3
        until("grab button", () -> showsText(detail, "立即抢单(0/3)"));
        // The grab button opens a confirmation, and its OK starts the order page.
        detail.findViewById(R.id.tv_order_number).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        PayMentActivity order = Robolectric.buildActivity(PayMentActivity.class, started(detail, PayMentActivity.class)).setup().get();
        // Waits for the total; the fee of 50 and the service charge of 20 give 70.
        until("fee", () -> "70元".equals(text(order, R.id.tv_relay_pay)));
        assertEquals("50", text(order, R.id.tv_information_fees));
        assertEquals("20", text(order, R.id.tv_service_charge));
        // Ticks the agreement before paying; the unpaid-order test below skips the tick and still
        // reaches the counter.
        order.findViewById(R.id.iv_agree).performClick();
        order.findViewById(R.id.ll_pay).performClick();
        PayCheckOutCounterActivity counter = Robolectric.buildActivity(PayCheckOutCounterActivity.class,
                started(order, PayCheckOutCounterActivity.class)).setup().get();
        assertEquals("70元", text(counter, R.id.tv_money));

        // back on the detail the order check shows the running order's payment bar; leaving cancels the order
        android.app.Activity again = SupplyScreens.openDetail("5006");
        until("unfinished payment", () -> again.findViewById(R.id.ll_uncomplete_pay).isShown());
        again.findViewById(R.id.toolbar_exit_btn).performClick();
        // The exit asks for confirmation, and OK sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        until("detail closed", again::isFinishing);
        // Takes the first stored order; each test creates only one.
        assertEquals("2", CarWashRoutes.of(TestServer.get()).feeOrders.values().iterator().next().status);
    }

    @Test
    public void orderStaysUnpaidWithTheStandInAndProviderNoticeMakesItPaid() {
        // as the supply detail opens it for fleet supply 5006 (fee 50 + service 20)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMentActivity.class);
        // The supply id goes in under the page's own key constant.
        intent.putExtra(PayMentActivity.SUPPLY_ID, "5006");
        PayMentActivity order = Robolectric.buildActivity(PayMentActivity.class, intent).setup().get();
        until("fee", () -> "70元".equals(text(order, R.id.tv_relay_pay)));
        // Opening the page creates the order on the server. The object is kept and read again
        // later, so the assertions below see the server's later changes to it.
        CarWashRoutes.FeeOrder stored = CarWashRoutes.of(TestServer.get()).feeOrders.values().iterator().next();
        assertEquals(5006, stored.supplyId);

        order.findViewById(R.id.ll_pay).performClick();
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(PayCheckOutCounterActivity.class.getName(), next.getComponent().getClassName());
        PayCheckOutCounterActivity counter = Robolectric.buildActivity(PayCheckOutCounterActivity.class, next).setup().get();

        // Alipay reports success, but the server has no payment: the order is unpaid
        PayTask.setNextResult("resultStatus={9000};memo={};result={}");
        counter.findViewById(R.id.rl_alipay).performClick();
        // Waits over a second between taps, as these screens ignore a second tap sooner than that.
        pause(1100);
        counter.findViewById(R.id.tv_pay_money).performClick();
        // peek leaves the intent queued, so it can be taken for building once the result screen is
        // the next one.
        until("payment result screen", () -> {
            Intent started = shadowOf(counter).peekNextStartedActivity();
            return started != null && PayMentOfResultActivity.class.getName().equals(started.getComponent().getClassName());
        });
        PayMentOfResultActivity result = Robolectric.buildActivity(PayMentOfResultActivity.class,
                shadowOf(counter).getNextStartedActivity()).setup().get();
        assertEquals(true, showsText(result, "支付失败"));
        assertEquals("alipay", stored.paySource);
        assertEquals("0", stored.status);

        // the provider's notice (a test's own call) marks it paid; the contract is then shown and accepted
        CarWashRoutes.of(TestServer.get()).paidByProvider(stored.orderId);
        Intent contractIntent = new Intent(RuntimeEnvironment.getApplication(), PayConfirmContractActivity.class);
        contractIntent.putExtra("order_id", stored.orderId);
        PayConfirmContractActivity contract = Robolectric.buildActivity(PayConfirmContractActivity.class, contractIntent).setup().get();
        View accept = contract.findViewById(R.id.rr_pay_confirm);
        // The accept button becomes enabled only after the contract loads.
        until("contract readable", accept::isEnabled);
        accept.performClick();
        until("contract closed", contract::isFinishing);
        assertEquals(true, stored.contractConfirmed);
    }

    @Test
    public void cancelledOrderIsCancelledOnTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMentActivity.class);
        intent.putExtra(PayMentActivity.SUPPLY_ID, "5006");
        PayMentActivity order = Robolectric.buildActivity(PayMentActivity.class, intent).setup().get();
        until("fee", () -> "70元".equals(text(order, R.id.tv_relay_pay)));
        // Leaving the order page asks for confirmation first.
        order.findViewById(R.id.toolbar_exit_btn).performClick();
        settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_button).performClick();
        until("counter closed", order::isFinishing);
        // Status "2" is what the server stores for a cancelled order.
        assertEquals("2", CarWashRoutes.of(TestServer.get()).feeOrders.values().iterator().next().status);
    }

    /**
     * Builds the order page without waiting; callers wait for what they need.
     */
    private static PayMentActivity openOrder(String supplyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMentActivity.class);
        intent.putExtra(PayMentActivity.SUPPLY_ID, supplyId);
        return Robolectric.buildActivity(PayMentActivity.class, intent).setup().get();
    }

    /**
     * Settles after each tap so the dialog exists and the cancel request has been answered before
     * the caller asserts.
     */
    private static void exitAndConfirm(PayMentActivity order) {
        order.findViewById(R.id.toolbar_exit_btn).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        settle();
    }

    @Test
    public void leavingAfterTheServerRefusedTheOrderClosesThePage() {
        // another driver has grabbed the fleet supply meanwhile
        Store store = TestServer.get().getStore();
        // Changes the store under its own lock, the same one the tests take to read it.
        synchronized (store) {
            for (Store.Supply supply : store.supplies) {
                if (supply.id == 5006) {
                    supply.status = "2";
                }
            }
        }
        PayMentActivity order = openOrder("5006");
        // Waits for the refusal dialog and its message, which the page shows when the server
        // refuses the order.
        until("refusal", () -> dialogWith(R.id.cancel_button) != null
                && showsText(dialogWith(R.id.cancel_button).getWindow().getDecorView(), "该货源已被抢"));
        // Dismisses the refusal first, so the exit confirmation is the latest dialog.
        dialogWith(R.id.cancel_button).findViewById(R.id.cancel_button).performClick();
        exitAndConfirm(order);
        // With no order made, confirming the exit closes the page.
        assertTrue(order.isFinishing());
    }

    @Test
    public void cancelRefusedByTheServerKeepsThePage() {
        PayMentActivity order = openOrder("5006");
        until("fee", () -> "70元".equals(text(order, R.id.tv_relay_pay)));
        CarWashRoutes.FeeOrder stored = CarWashRoutes.of(TestServer.get()).feeOrders.values().iterator().next();
        // the payment went through elsewhere: the server no longer cancels the order
        CarWashRoutes.of(TestServer.get()).paidByProvider(stored.orderId);
        exitAndConfirm(order);
        // The page stays open after the refusal, and the order keeps the paid status "1".
        assertFalse(order.isFinishing());
        assertEquals("1", stored.status);
    }
}
