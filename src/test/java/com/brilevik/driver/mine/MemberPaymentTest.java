/*
 * Exercises the member page's buying flow for one user who is logged in before each test.
 * openMemberPage opens the page and waits until the monthly plan shows its price after the coupon.
 * The tests then pick a plan and a payment method and tap pay. They check the orders MineRoutes
 * keeps, the user's VIP state in the Store, and what the page and main screen show. Taps on the
 * pay button are spaced with a pause because the page accepts only one click a second. WeChat's
 * pay answer is built by the test and delivered to WXPayEntryActivity.
 */
package com.brilevik.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PaymentRecordActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import driverserver.MineRoutes;
import driverserver.Store;

/** The member page (NewMemberActivity): plans, coupon, the upgrade offer, paying with Alipay unpaid and paid, payment records. */
@RunWith(RobolectricTestRunner.class)
public class MemberPaymentTest extends AppTest {

    /**
     * Every test runs as this user, whose usable coupon takes 5 off the monthly plan.
     */
    private static final String USER = "13800000002";

    @Before
    public void setUp() {
        // Logged in before each test so that every request the page makes carries this user's
        // session.
        TestServer.loginAs(USER);
    }

    private NewMemberActivity openMemberPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMemberActivity.class);
        // The page is opened here with source 9; the popup tests reach it with 21 and 15.
        intent.putExtra("source", 9);
        NewMemberActivity activity = Robolectric.buildActivity(NewMemberActivity.class, intent).setup().get();
        // 月度会员 30 元, the user's usable 5 元 coupon taken off.
        until("plan price with coupon", () -> "25 元".equals(text(activity, R.id.price_num_tv)));
        return activity;
    }

    @Test
    public void planPriceLessTheFirstUsableCoupon() {
        NewMemberActivity activity = openMemberPage();
        assertEquals("¥68", text(activity, R.id.original_price_num_tv));
        // The coupon's 5 is the amount subtracted in the opening price of 25.
        assertEquals("5", text(activity, R.id.member_coupon_price_tv));
    }

    @Test
    public void alipayUnpaidLeavesMembershipOff() throws Exception {
        NewMemberActivity activity = openMemberPage();
        chooseAlipayAndPay(activity);
        // Alipay answers "cancelled": the page offers to continue paying.
        until("continue-to-pay dialog", () -> activity.getString(R.string.pay_state_03).equals(ShadowToast.getTextOfLatestToast()));
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // The order list is read under the Store lock, as with all server state in these
            // tests.
            List<MineRoutes.Order> orders = MineRoutes.orders();
            assertEquals(1, orders.size());
            // An order exists with status "1" and the discounted 25, yet no membership follows
            // from it.
            assertEquals("1", orders.get(0).status);
            assertEquals(25, orders.get(0).money);
            assertFalse(store.userByPhone(USER).isVip(Store.now()));
        }
    }

    @Test
    public void paidOrderMakesTheUserVipWithEndDate() throws Exception {
        NewMemberActivity activity = payForMembership();

        Store store = TestServer.get().getStore();
        String endDate;
        synchronized (store) {
            Store.User user = store.userByPhone(USER);
            assertTrue(user.isVip(Store.now()));
            // vipEnd is in seconds, so it is scaled to milliseconds for Date before being
            // formatted as the date the mine tab should contain.
            endDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(user.vipEnd * 1000));
        }
        // The mine tab shows the membership and its end date.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        // opentype 5 opens the main screen on the mine tab.
        main.putExtra("opentype", "5");
        TestBottomTabBaseActivity tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class, main).setup().get();
        until("vip line", () -> {
            View vip = tabs.findViewById(R.id.vip_time_tv);
            return vip != null && vip.isShown() && text(tabs, R.id.vip_time_tv).contains(endDate);
        });
        assertTrue(text(tabs, R.id.vip_time_tv).contains("月度会员"));

        // The member page's payment records list the paid order (its buttons take one tap a second).
        pause(1100);
        activity.findViewById(R.id.toolbar_right_btn).performClick();
        PaymentRecordActivity records = next(PaymentRecordActivity.class);
        View rows = records.findViewById(R.id.supply_paymentrecord_list);
        until("payment record", () -> findText(rows, "支付宝支付：月度会员") != null);
        // The record shows the discounted 25 that was paid.
        assertNotNull(findText(rows, "¥ 25"));
    }

    @Test
    public void quarterPlanOffersTheUpgradeAndTakingItPaysForTheYear() throws Exception {
        NewMemberActivity activity = openMemberPage();
        // The user taps the quarter plan's card.
        ((View) findText(activity.findViewById(R.id.price_rv), "季度会员").getParent()).findViewById(R.id.price_bg_rl).performClick();
        until("quarter price", () -> "83 元".equals(text(activity, R.id.price_num_tv)));
        chooseAlipayAndPay(activity);
        android.app.Dialog upgrade = dialogWith(R.id.open_for_2_months_ll);
        assertNotNull(upgrade);
        // The dialog offers the year for 210 more: 83 + 210 = 293, the price and order amount
        // checked below.
        assertTrue(showsText(upgrade.getWindow().getDecorView(), "只需再加210元，即可升级更长会员"));
        upgrade.findViewById(R.id.open_for_2_months_ll).performClick();
        // The order is created only after the upgrade is taken, so its presence marks the switch
        // to the year plan.
        until("order for the year", () -> {
            synchronized (TestServer.get().getStore()) {
                return !MineRoutes.orders().isEmpty();
            }
        });
        assertEquals("293 元", text(activity, R.id.price_num_tv));
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // goodsId 4 and 293 show the order was placed for the upgraded plan rather than the
            // quarter.
            assertEquals(4, MineRoutes.orders().get(0).goodsId);
            assertEquals(293, MineRoutes.orders().get(0).money);
        }
        until("continue-to-pay", () -> activity.getString(R.string.pay_state_03).equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store) {
            // As with the monthly plan, the cancelled Alipay answer leaves the user without
            // membership.
            assertFalse(store.userByPhone(USER).isVip(Store.now()));
        }
    }

    @Test
    public void wechatPayWithoutWeChatCreatesNoOrder() throws Exception {
        NewMemberActivity activity = openMemberPage();
        pause(1100);
        activity.findViewById(R.id.open_immediately_tv_btn).performClick(); // WeChat Pay is the default
        settle();
        // Without WeChat installed the page stops at this toast, which is why no order exists
        // below.
        assertEquals(activity.getString(R.string.WX_no_install), ShadowToast.getTextOfLatestToast());
        Store store = TestServer.get().getStore();
        synchronized (store) {
            assertTrue(MineRoutes.orders().isEmpty());
            assertFalse(store.userByPhone(USER).isVip(Store.now()));
        }
    }

    @Test
    public void wechatPaymentAnsweredByWeChatMakesTheUserVip() throws Exception {
        // WeChat is on the device.
        install("com.tencent.mm");
        NewMemberActivity activity = openMemberPage();
        pause(1100);
        activity.findViewById(R.id.open_immediately_tv_btn).performClick();
        providerNotify(orderAfter(0));
        settle();
        // WeChat answers the app with its pay response.
        Robolectric.buildActivity(com.brilevik.driver.wxapi.WXPayEntryActivity.class, weChatPayResponse(0)).setup();
        // The success dialog is recognized by its image view's id.
        until("pay success dialog", () -> dialogWith(R.id.transact_img) != null);
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // Once WeChat's answer is handled, the order's type is "1" and the user is VIP.
            assertEquals("1", MineRoutes.orders().get(0).type);
            assertTrue(store.userByPhone(USER).isVip(Store.now()));
        }
    }

    private static void chooseAlipayAndPay(NewMemberActivity activity) {
        // Alipay is picked first, replacing the default WeChat Pay.
        activity.findViewById(R.id.alipay_rl).performClick();
        // The page's click listener takes one click a second.
        pause(1100);
        activity.findViewById(R.id.open_immediately_tv_btn).performClick();
    }
}
