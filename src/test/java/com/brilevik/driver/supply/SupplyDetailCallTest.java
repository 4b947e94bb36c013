/*
 * Opens the supply detail screen under Robolectric and checks what its call button does. A
 * member's call ends in an ACTION_CALL intent and a stored call record, while a non-member or a
 * user with no calls left is sent to the member page instead. Other tests cover the remark gate,
 * feedback submission, the WeChat group card and its QR save, the nearby card with paging after a
 * network failure, and the shipper's home page. Tests read and change the server's Store under its
 * lock. They drain Robolectric's started-activity queue to find intents, and they poll with until
 * because every screen loads asynchronously.
 */
package com.brilevik.driver.supply;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.shipper.ShipperHomePageActivity;
import com.brilevik.driver.activity.supplys.SupplyFeedbackActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import driverserver.Store;
import driverserver.SupplyDetailRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supply detail: calling the shipper and its gates, feedback, the shipper's page. */
@RunWith(RobolectricTestRunner.class)
public class SupplyDetailCallTest extends AppTest {

    /**
     * The application is kept so that tests can drain the activities the app started and grant
     * permissions.
     */
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Call and phone-state permissions are granted for every test, so the calling path never
        // stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Waits until the supply number text contains the id, so the detail has loaded from the server
     * before any assertion.
     */
    private Activity detailShown(String id) {
        Activity page = SupplyScreens.openDetail(id);
        until("supply detail", () -> texts(page, R.id.supply_goods_number_tv).contains(id));
        return page;
    }

    private static Dialog shownDialog() {
        // Only the latest dialog is looked at, and one that was already dismissed counts as no
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * The store is locked for the read because the server thread may be changing the user at the
     * same time.
     */
    private Store.User user(String phone) {
        Store store = TestServer.get().getStore();
        synchronized (store) {
            return store.userByPhone(phone);
        }
    }

    @Test
    public void memberCallEndsInDialIntentAndIsCounted() {
        TestServer.loginAs("13800000001");
        // The user's remaining calls are read first, so the test can check that the call used up
        // exactly one.
        int before = user("13800000001").callNumber;
        Activity page = detailShown("5003");
        Intent call = dial(page);
        assertNotNull("dial intent", call);
        // The dial intent's tel: URI carries the contact number stored for 5003.
        assertEquals("tel:13900001003", call.getDataString());
        assertEquals(before - 1, user("13800000001").callNumber);
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // The newest Call record is this call, tied to the supply and the number that was
            // dialled.
            Store.Call c = store.calls.get(store.calls.size() - 1);
            assertEquals(5003, c.supplyId);
            assertEquals("13900001003", c.phone);
        }
    }

    @Test
    public void aNewCallIsNotReportedConnectedBeforeItIsAnswered() {
        TestServer.loginAs("13800000001");
        // Robolectric's TelephonyManager shadow lets the test drive call states by hand.
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        Activity page = detailShown("5003");
        dial(page);
        // Going OFFHOOK and then back to IDLE stands for an answered call that ends. The app then
        // reports that call as connected.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        pause(200); // the shipper answers and talks
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        Store store = TestServer.get().getStore();
        until("first call reported connected", () -> {
            synchronized (store) {
                return store.calls.get(store.calls.size() - 1).connected;
            }
        });

        pause(1100); // the call button takes one tap a second
        // The current size is the index of the record that the next dial adds.
        int calls = store.calls.size();
        dial(page);
        settle();
        synchronized (store) {
            assertEquals(calls + 1, store.calls.size());
            // The connected report for the first call must not carry over to the new record.
            assertFalse("the new call is not answered yet", store.calls.get(calls).connected);
        }
    }

    /** Calls the supply's shipper from the detail's call dialog; the dial intent the app started. */
    private Intent dial(Activity page) {
        page.findViewById(R.id.supply_goods_detail_call_btn).performClick();
        // The dialog has to contain tv_call_name, because ShadowDialog.getLatestDialog() may still
        // return an unrelated dialog for a while.
        until("call dialog", () -> shownDialog() != null && shownDialog().findViewById(R.id.tv_call_name) != null);
        shownDialog().findViewById(R.id.tv_call_name).performClick();
        Intent[] found = new Intent[1];
        // The assignment inside the lambda stores the intent at the same moment the condition
        // becomes true.
        until("dialling started", () -> (found[0] = findCall(app)) != null);
        return found[0];
    }

    /**
     * Callers must hold the store's lock. The user must exist, because its id is read without a
     * check.
     */
    private static java.util.List<Store.Call> callsBy(Store store, String phone) {
        int userId = store.userByPhone(phone).id;
        java.util.List<Store.Call> calls = new java.util.ArrayList<>();
        for (Store.Call c : store.calls) {
            if (c.userId == userId) {
                calls.add(c);
            }
        }
        return calls;
    }

    /**
     * Drains the queue until the first ACTION_CALL intent. Any other intents before it are
     * discarded, and null means no call was started yet.
     */
    private static Intent findCall(Application app) {
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CALL.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void nonMemberOnHotSupplyGetsMemberPage() {
        TestServer.loginAs("13800000002");
        // 5001 is a hot supply, so a non-member's call tap brings up the member offer instead of a
        // dialog with a number.
        Activity page = detailShown("5001");
        page.findViewById(R.id.supply_goods_detail_call_btn).performClick();
        until("member offer", () -> shownDialog() != null && shownDialog().findViewById(R.id.bottom_btn_ll) != null);
        shownDialog().findViewById(R.id.bottom_btn_ll).performClick();
        Intent member = nextIntent(NewMemberActivity.class);
        assertNotNull(member);
        // The member page is told that it was opened from the hot-supply gate.
        assertEquals(6, member.getIntExtra("source", 0));
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // Nothing was dialled, so no Call record exists for this user.
            assertTrue("no call made", callsBy(store, "13800000002").isEmpty());
        }
    }

    @Test
    public void callsUsedUpOffersMembershipInsteadOfDialing() {
        TestServer.loginAs("13800000003");
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // Authentication is set both on the server and in local preferences, so this user
            // reaches the call-count check instead of an authentication prompt.
            store.userByPhone("13800000003").authentication = 1;
        }
        com.brilevik.driver.util.SpUtil.getInstance().putInt("authentication", 1);
        Activity page = detailShown("5003");
        page.findViewById(R.id.supply_goods_detail_call_btn).performClick();
        until("vip offer", () -> shownDialog() != null && shownDialog().findViewById(R.id.ll_into_vip) != null);
        shownDialog().findViewById(R.id.ll_into_vip).performClick();
        Intent member = nextIntent(NewMemberActivity.class);
        assertNotNull(member);
        // A different source, 21, marks the entry from the calls-used-up offer.
        assertEquals(21, member.getIntExtra("source", 0));
        synchronized (store) {
            assertTrue(callsBy(store, "13800000003").isEmpty());
        }
    }

    @Test
    public void remarkIsShownToAMemberOnly() {
        TestServer.loginAs("13800000002");
        Activity page = detailShown("5003");
        // A non-member sees the placeholder in place of 5003's remark.
        assertTrue(showsText(page, "开通会员后可查看备注"));
        assertFalse(showsText(page, "南京到北京海淀，冷藏或厢式"));
        // After payment the detail is opened again, since the page already shown keeps the
        // non-member text.
        payForMembership();
        Activity again = detailShown("5003");
        assertTrue(showsText(again, "南京到北京海淀，冷藏或厢式"));
        assertFalse(showsText(again, "开通会员后可查看备注"));
    }

    @Test
    public void feedbackIsStored() {
        TestServer.loginAs("13800000002");
        Intent intent = new Intent(app, SupplyFeedbackActivity.class).putExtra("id", "5003");
        Activity page = Robolectric.buildActivity(SupplyFeedbackActivity.class, intent).setup().get();
        page.findViewById(R.id.submit_feedback_tv_btn).performClick();
        // Submitting with no choice is refused with a toast and leaves the page open.
        assertEquals("请反馈", ShadowToast.getTextOfLatestToast());
        until("unreachable choice", () -> findText(page.getWindow().getDecorView(), "电话打不通") != null);
        clickText(page.getWindow().getDecorView(), "电话打不通");
        page.findViewById(R.id.submit_feedback_tv_btn).performClick();
        // Once a reason is chosen, submitting finishes the page.
        until("detail closed", page::isFinishing);
        Store store = TestServer.get().getStore();
        synchronized (store) {
            List<SupplyDetailRoutes.Feedback> stored = SupplyDetailRoutes.feedbacks(TestServer.get());
            assertEquals(1, stored.size());
            assertEquals(5003, stored.get(0).supplyId);
            // Only the reason was chosen, so the stored record has achieve 0 and type id 1.
            assertEquals(0, stored.get(0).achieve);
            assertEquals(Arrays.asList(1), stored.get(0).typeIds);
        }
    }

    @Test
    public void groupCardOpensTheWeChatGroupPageWithItsQrCode() {
        TestServer.loginAs("13800000001");
        Activity page = detailShown("5004");
        // 5004's detail shows a group card, with the group name taken from the server.
        assertTrue(page.findViewById(R.id.wechat_group_cv).isShown());
        assertEquals("广东货源信息群", texts(page, R.id.wechat_group_tv).get(0));
        page.findViewById(R.id.wechat_group_cv).performClick();
        Intent group = nextIntent(com.brilevik.driver.activity.supplys.WeChatGroupActivity.class);
        assertNotNull(group);
        // The group page gets the picture's URL, which ends in the served static file.
        assertTrue(group.getStringExtra("pic").endsWith("/static/wechat_group_shenzhen.png"));

        // tap the QR code, agree to save: the served picture goes to the album as a JPEG
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity groupPage = Robolectric.buildActivity(com.brilevik.driver.activity.supplys.WeChatGroupActivity.class, group).setup().get();
        // The content resolver shadow records inserts and lets the test capture what is written to
        // a given URI.
        org.robolectric.shadows.ShadowContentResolver album = shadowOf(groupPage.getContentResolver());
        // The saved bytes are collected here, through the output stream registered for the first
        // image row.
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // what the app writes into the album's first image row
        album.registerOutputStream(android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        groupPage.findViewById(R.id.wechat_code_cv).performClick();
        // Agreeing in the confirm dialog starts the download and the save. The toast shows when it
        // finishes.
        shownDialog().findViewById(R.id.ok_button).performClick();
        until("saved toast", () -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        android.content.ContentValues row = album.getInsertStatements().get(0).getContentValues();
        // The inserted row describes a JPEG under Pictures.
        assertEquals("image/jpeg", row.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE));
        assertEquals("Pictures", row.getAsString(android.provider.MediaStore.Images.Media.RELATIVE_PATH));
        android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        // The decoded bytes keep the served picture's 96×48 size.
        assertEquals(96, picture.getWidth());
        assertEquals(48, picture.getHeight());
    }

    @Test
    public void nearbyCardListsOtherOpenSuppliesLoadingNearby() {
        TestServer.loginAs("13800000001");
        Activity page = detailShown("5001");
        // The nearby card shows for 5001 and opens a sheet-like dialog with its own list.
        assertTrue(page.findViewById(R.id.cv_nearby).isShown());
        page.findViewById(R.id.cv_nearby).performClick();
        // of the other open supplies only 5006 loads in Beijing too
        until("nearby supplies", () -> shownDialog() != null
                && supplyIds(shownDialog().getWindow().getDecorView(), R.id.rv_supply).equals(Arrays.asList(5006)));
    }

    @Test
    public void shipperPageShowsTheShippersSupplies() {
        TestServer.loginAs("13800000001");
        Intent intent = new Intent(app, ShipperHomePageActivity.class).putExtra("id", "2002");
        Activity page = Robolectric.buildActivity(ShipperHomePageActivity.class, intent).setup().get();
        // The shipper page loads the publisher's profile first, and its supplies sit behind the
        // 货源信息 tab.
        until("shipper", () -> texts(page, R.id.tv_name).contains("赵老板"));
        clickText(page.getWindow().getDecorView(), "货源信息");
        // 赵老板 published 5002 and 5007
        until("shipper's supplies", () -> supplyIds(page.getWindow().getDecorView(), R.id.supply_hall_goods_list_rv)
                .equals(Arrays.asList(5002, 5007)));
        // The first row is 5002, and its start text comes from the stored supply.
        assertEquals("石家庄市 长安区", texts(page, R.id.place_departure_tv).get(0));
    }

    @Test
    public void nearbySuppliesLoadMoreAgainAfterAFailedPage() {
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // 25 more open supplies loading where 5006 does: 26 nearby 5001, two pages of 20
            Gson gson = new Gson();
            // A JSON round trip with Gson makes full copies of 5006, including its lists, so each
            // copy loads in the same place.
            String model = gson.toJson(store.supplies.stream().filter(x -> x.id == 5006).findFirst().get());
            for (int i = 1; i <= 25; i++) {
                Store.Supply x = gson.fromJson(model, Store.Supply.class);
                // Only the id changes, so all 25 copies count as nearby 5001 and come back in the
                // second page.
                x.id = 6000 + i;
                store.supplies.add(x);
            }
        }
        TestServer.loginAs("13800000001");
        Activity page = detailShown("5001");
        page.findViewById(R.id.cv_nearby).performClick();
        // 26 nearby rows exist, but the first page stops at 20.
        until("first page", () -> shownDialog() != null
                && supplyIds(shownDialog().getWindow().getDecorView(), R.id.rv_supply).size() == 20);
        // The sheet and its list are captured once and reused after the failed attempt.
        View sheet = shownDialog().getWindow().getDecorView();
        SmartRefreshLayout list = sheet.findViewById(R.id.refreshLayout);
        // the next page is asked for while the network is down
        whileNetworkDown(() -> {
            // This load-more request fails while the network is down. The pause gives it time to
            // finish as a failure.
            list.autoLoadMore();
            pause(1500);
        });
        // After the network returns, load-more must still work, bringing the list to 26 rows.
        list.autoLoadMore();
        until("second page", () -> supplyIds(sheet, R.id.rv_supply).size() == 26);
    }
}
