package com.brilevik.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.mine.PaymentRecordActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.MineWaits;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import driverserver.MineRoutes;
import driverserver.Store;

/** The member page (NewMemberActivity): plans, coupon, the upgrade offer, paying with Alipay unpaid and paid, payment records. */
@RunWith(RobolectricTestRunner.class)
public class MemberPaymentTest {

    private static final String USER = "13800000002";

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void setUp() {
        TestServer.get().reset();
        TestServer.loginAs(USER);
    }

    private NewMemberActivity openMemberPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMemberActivity.class);
        intent.putExtra("source", 9);
        NewMemberActivity activity = Robolectric.buildActivity(NewMemberActivity.class, intent).setup().get();
        // 月度会员 30 元, the user's usable 5 元 coupon taken off.
        MineWaits.until("plan price with coupon", () -> "25 元".equals(MineWaits.text(activity, R.id.price_num_tv)));
        return activity;
    }

    @Test
    public void planPriceLessTheFirstUsableCoupon() {
        NewMemberActivity activity = openMemberPage();
        assertEquals("¥68", MineWaits.text(activity, R.id.original_price_num_tv));
        assertEquals("5", MineWaits.text(activity, R.id.member_coupon_price_tv));
    }

    @Test
    public void alipayUnpaidLeavesMembershipOff() throws Exception {
        NewMemberActivity activity = openMemberPage();
        chooseAlipayAndPay(activity);
        // Alipay answers "cancelled": the page offers to continue paying.
        MineWaits.until("continue-to-pay dialog", () -> activity.getString(R.string.pay_state_03).equals(ShadowToast.getTextOfLatestToast()));
        Store store = TestServer.get().getStore();
        synchronized (store) {
            List<MineRoutes.Order> orders = MineRoutes.orders();
            assertEquals(1, orders.size());
            assertEquals("1", orders.get(0).status);
            assertEquals(25, orders.get(0).money);
            assertFalse(store.userByPhone(USER).isVip(Store.now()));
        }
    }

    @Test
    public void paidOrderMakesTheUserVipWithEndDate() throws Exception {
        NewMemberActivity activity = openMemberPage();
        PayTask.setNextResult("resultStatus={9000};memo={};result={}");
        chooseAlipayAndPay(activity);
        // The order request is on its way; once the server has the order, the provider tells it
        // the payment is done (before the app asks indent/status).
        String orderId = waitForOrder();
        providerNotify(orderId);
        MineWaits.until("pay success dialog", () -> MineWaits.dialogWith(R.id.transact_img) != null);

        Store store = TestServer.get().getStore();
        String endDate;
        synchronized (store) {
            Store.User user = store.userByPhone(USER);
            assertTrue(user.isVip(Store.now()));
            endDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(user.vipEnd * 1000));
        }
        // The mine tab shows the membership and its end date.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        main.putExtra("opentype", "5");
        TestBottomTabBaseActivity tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class, main).setup().get();
        MineWaits.until("vip line", () -> {
            View vip = tabs.findViewById(R.id.vip_time_tv);
            return vip != null && vip.isShown() && MineWaits.text(tabs, R.id.vip_time_tv).contains(endDate);
        });
        assertTrue(MineWaits.text(tabs, R.id.vip_time_tv).contains("月度会员"));

        // The member page's payment records list the paid order (its buttons take one tap a second).
        Thread.sleep(1100);
        activity.findViewById(R.id.toolbar_right_btn).performClick();
        PaymentRecordActivity records = MineWaits.next(activity, PaymentRecordActivity.class);
        View rows = records.findViewById(R.id.supply_paymentrecord_list);
        MineWaits.until("payment record", () -> MineWaits.findText(rows, "支付宝支付：月度会员") != null);
        assertNotNull(MineWaits.findText(rows, "¥ 25"));
    }

    @Test
    public void quarterPlanOffersTheUpgradeAndTakingItPaysForTheYear() throws Exception {
        NewMemberActivity activity = openMemberPage();
        // The user taps the quarter plan's card.
        ((View) MineWaits.findText(activity.findViewById(R.id.price_rv), "季度会员").getParent()).findViewById(R.id.price_bg_rl).performClick();
        MineWaits.until("quarter price", () -> "83 元".equals(MineWaits.text(activity, R.id.price_num_tv)));
        chooseAlipayAndPay(activity);
        android.app.Dialog upgrade = MineWaits.dialogWith(R.id.open_for_2_months_ll);
        assertNotNull(upgrade);
        assertTrue(MineWaits.showsText(upgrade.getWindow().getDecorView(), "只需再加210元，即可升级更长会员"));
        upgrade.findViewById(R.id.open_for_2_months_ll).performClick();
        MineWaits.until("order for the year", () -> {
            synchronized (TestServer.get().getStore()) {
                return !MineRoutes.orders().isEmpty();
            }
        });
        assertEquals("293 元", MineWaits.text(activity, R.id.price_num_tv));
        Store store = TestServer.get().getStore();
        synchronized (store) {
            assertEquals(4, MineRoutes.orders().get(0).goodsId);
            assertEquals(293, MineRoutes.orders().get(0).money);
        }
        MineWaits.until("continue-to-pay", () -> activity.getString(R.string.pay_state_03).equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store) {
            assertFalse(store.userByPhone(USER).isVip(Store.now()));
        }
    }

    @Test
    public void wechatPayWithoutWeChatCreatesNoOrder() throws Exception {
        NewMemberActivity activity = openMemberPage();
        Thread.sleep(1100);
        activity.findViewById(R.id.open_immediately_tv_btn).performClick(); // WeChat Pay is the default
        MineWaits.settle();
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
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        NewMemberActivity activity = openMemberPage();
        Thread.sleep(1100);
        activity.findViewById(R.id.open_immediately_tv_btn).performClick();
        String orderId = waitForOrder();
        providerNotify(orderId);
        MineWaits.settle();
        // WeChat answers the app with its pay response.
        Robolectric.buildActivity(com.brilevik.driver.wxapi.WXPayEntryActivity.class, weChatPayResponse(0)).setup();
        MineWaits.until("pay success dialog", () -> MineWaits.dialogWith(R.id.transact_img) != null);
        Store store = TestServer.get().getStore();
        synchronized (store) {
            assertEquals("1", MineRoutes.orders().get(0).type);
            assertTrue(store.userByPhone(USER).isVip(Store.now()));
        }
    }

    /** The intent WeChat starts the app's WXPayEntryActivity with after a payment. */
    private static Intent weChatPayResponse(int errCode) throws Exception {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + com.brilevik.driver.base.Keys.WECHAT_ID;
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brilevik.driver.wxapi.WXPayEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.b")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdkVersion, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX);
        return intent;
    }

    private static void chooseAlipayAndPay(NewMemberActivity activity) throws InterruptedException {
        activity.findViewById(R.id.alipay_rl).performClick();
        // The page's click listener takes one click a second.
        Thread.sleep(1100);
        activity.findViewById(R.id.open_immediately_tv_btn).performClick();
    }

    private static String waitForOrder() throws InterruptedException {
        Store store = TestServer.get().getStore();
        for (int i = 0; i < 200; i++) {
            synchronized (store) {
                if (!MineRoutes.orders().isEmpty()) {
                    return MineRoutes.orders().get(0).id;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no order created");
    }

    /** POST pay/notify {id} as the payment provider calls the backend. */
    private static void providerNotify(String orderId) throws Exception {
        String sign = MineWaits.sign(Collections.singletonMap("id", orderId));
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().getBaseUrl() + "pay/notify?sign=" + sign).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("id=" + URLEncoder.encode(orderId, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        assertNotNull(c.getInputStream());
        c.disconnect();
    }
}
