package com.brilevik.driver.carwash;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.checkstand.PayCheckOutCounterActivity;
import com.brilevik.driver.activity.checkstand.PayConfirmContractActivity;
import com.brilevik.driver.activity.checkstand.PayMentActivity;
import com.brilevik.driver.activity.checkstand.PayMentOfResultActivity;
import com.brilevik.driver.support.CarWashWaits;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The information fee of a fleet supply: order, checkout, result, contract (activity/checkstand). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class InformationFeeTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void setUp() {
        TestServer.get().reset();
        TestServer.loginAs("13800000002");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void orderStaysUnpaidWithTheStandInAndProviderNoticeMakesItPaid() {
        // as the supply detail opens it for fleet supply 5006 (fee 50 + service 20)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMentActivity.class);
        intent.putExtra(PayMentActivity.SUPPLY_ID, "5006");
        PayMentActivity order = Robolectric.buildActivity(PayMentActivity.class, intent).setup().get();
        CarWashWaits.until(() -> "70元".equals(text(order, R.id.tv_relay_pay)));
        assertEquals("50", text(order, R.id.tv_information_fees));
        assertEquals("20", text(order, R.id.tv_service_charge));
        CarWashRoutes.FeeOrder stored = CarWashRoutes.of(TestServer.get()).feeOrders.values().iterator().next();
        assertEquals(5006, stored.supplyId);

        order.findViewById(R.id.ll_pay).performClick();
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(PayCheckOutCounterActivity.class.getName(), next.getComponent().getClassName());
        PayCheckOutCounterActivity counter = Robolectric.buildActivity(PayCheckOutCounterActivity.class, next).setup().get();
        assertEquals("70元", text(counter, R.id.tv_money));

        // Alipay (the stand-in answers as a cancelled payment)
        counter.findViewById(R.id.rl_alipay).performClick();
        CarWashWaits.pause(1100);
        counter.findViewById(R.id.tv_pay_money).performClick();
        CarWashWaits.until(() -> {
            Intent started = shadowOf(counter).peekNextStartedActivity();
            return started != null && PayMentOfResultActivity.class.getName().equals(started.getComponent().getClassName());
        });
        PayMentOfResultActivity result = Robolectric.buildActivity(PayMentOfResultActivity.class,
                shadowOf(counter).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_fail).getVisibility());
        assertEquals("alipay", stored.paySource);
        assertEquals("0", stored.status);

        // the provider's notice (a test's own call) marks it paid; the contract is then shown and accepted
        CarWashRoutes.of(TestServer.get()).paidByProvider(stored.orderId);
        assertEquals("1", stored.status);
        Intent contractIntent = new Intent(RuntimeEnvironment.getApplication(), PayConfirmContractActivity.class);
        contractIntent.putExtra("order_id", stored.orderId);
        PayConfirmContractActivity contract = Robolectric.buildActivity(PayConfirmContractActivity.class, contractIntent).setup().get();
        View accept = contract.findViewById(R.id.rr_pay_confirm);
        CarWashWaits.until(accept::isEnabled);
        accept.performClick();
        CarWashWaits.until(contract::isFinishing);
        assertEquals(true, stored.contractConfirmed);
    }

    @Test
    public void cancelledOrderIsCancelledOnTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMentActivity.class);
        intent.putExtra(PayMentActivity.SUPPLY_ID, "5006");
        PayMentActivity order = Robolectric.buildActivity(PayMentActivity.class, intent).setup().get();
        CarWashWaits.until(() -> "70元".equals(text(order, R.id.tv_relay_pay)));
        order.findViewById(R.id.toolbar_exit_btn).performClick();
        CarWashWaits.settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_button).performClick();
        CarWashWaits.until(order::isFinishing);
        assertEquals("2", CarWashRoutes.of(TestServer.get()).feeOrders.values().iterator().next().status);
    }
}
