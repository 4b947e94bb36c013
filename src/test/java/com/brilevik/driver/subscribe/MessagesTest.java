/*
 * Exercises the messages tab and the fleet-group screens against the fake server. Tests log in,
 * build screens under Robolectric and poll with until, calling layout first so recycler rows are
 * bound before text is searched. Rows and badges are found from visible text by climbing parents
 * to the view that holds the wanted id or click handler. Server-side checks read the shared Store
 * under its lock, since the server updates it on another thread. The call-log test seeds 45 calls
 * to drive paging through a failed load and a screen restart.
 */
package com.brilevik.driver.subscribe;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.im.MyImFleetsAddGroupActivity;
import com.brilevik.driver.activity.im.MyImFleetsGroupActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.activity.supplys.SupplysGoodsDetailActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bean.PhoneListBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.fragment.CallLogFragment;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.location.LocationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import driverserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab (system messages, call log) and the IM fleet groups. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTest {

    /**
     * Builds the main screen, lets startup replies settle, then switches to the messages tab; the
     * caller still has to lay out before reading rows.
     */
    private static TestBottomTabBaseActivity messagesTab() {
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        settle();
        tab(main, "通话/消息");
        return main;
    }

    /** The call log, the messages tab's second page, opened by its tab (without the device's call log). */
    private static void openCallLog(TestBottomTabBaseActivity main) {
        layout(main);
        View tab = findText(main.getWindow().getDecorView(), "通话记录");
        // The title text itself is not clickable, so the climb stops at the first clickable
        // ancestor, which is the tab.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // Dismisses, with cancel, the dialog that the tab raises, before the log loads.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
    }

    /**
     * Finds the row by its latest message title and climbs until an ancestor contains the count
     * view. Returns null while that title is not on screen, which the caller's poll treats as not
     * yet.
     */
    private static View badgeOfType(TestBottomTabBaseActivity main, String latestTitle) {
        layout(main);
        View row = findText(main.getWindow().getDecorView(), latestTitle);
        if (row == null) {
            return null;
        }
        while (row.findViewById(R.id.message_count_tv) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.message_count_tv);
    }

    @Test
    public void markAllReadClearsTheUnreadCount() {
        TestServer.loginAs("13800000001");
        TestBottomTabBaseActivity main = messagesTab();
        until("the system message types", () -> {
            layout(main);
            return showsText(main.getWindow().getDecorView(), "开通会员，联系更多货主");
        });
        TextView badge = (TextView) badgeOfType(main, "开通会员，联系更多货主");
        // The badge shows the unread count as text, 2 here.
        assertEquals("2", badge.getText().toString());

        main.findViewById(R.id.clear_attention_img_btn).performClick();
        until("all read", () -> {
            View b = badgeOfType(main, "开通会员，联系更多货主");
            // A GONE badge is what marks the type as all read.
            return b != null && b.getVisibility() == View.GONE;
        });
    }

    @Test
    public void aCallMadeOnASupplyIsInTheCallLog() {
        TestServer.loginAs("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        // Sets the app's current position directly before the detail screen opens.
        IApp.getInstance().setmLocation(new LocationBean(39.92, 116.46, "北京市朝阳区", "北京市"));
        Intent open = new Intent(app, SupplysGoodsDetailActivity.class).putExtra("id", "5003").putExtra("sala", 1);
        SupplysGoodsDetailActivity detail = Robolectric.buildActivity(SupplysGoodsDetailActivity.class, open).setup().get();
        until("the supply", () -> showsText(detail.getWindow().getDecorView(), "5003"));
        detail.findViewById(R.id.supply_goods_detail_call_btn).performClick();
        until("the contacts", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_name) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_name).performClick();
        Store store = TestServer.get().getStore();
        int me = store.userByPhone("13800000001").id;
        // Polls the last stored call, under the store's lock, until it is this user's call on
        // supply 5003.
        until("the call recorded", () -> {
            synchronized (store) {
                Store.Call last = store.calls.get(store.calls.size() - 1);
                return last.userId == me && last.supplyId == 5003;
            }
        });

        TestBottomTabBaseActivity main = messagesTab();
        openCallLog(main);
        until("the call log", () -> {
            layout(main);
            return showsText(main.getWindow().getDecorView(), "139****1003");
        });
        View newest = findText(main.getWindow().getDecorView(), "139****1003");
        // Climbs to the row view directly under the RecyclerView, so its adapter position can be
        // asked.
        while (!(newest.getParent() instanceof RecyclerView)) {
            newest = (View) newest.getParent();
        }
        RecyclerView rv = (RecyclerView) newest.getParent();
        // Position 0: the newest call is listed first.
        assertEquals(0, rv.getChildAdapterPosition(newest));
        int mine = 0;
        for (Store.Call c : store.calls) {
            mine += c.userId == me ? 1 : 0;
        }
        // Every call of this user is shown, so the whole log fits in the list at this size.
        assertEquals(mine, rv.getAdapter().getItemCount());
    }

    @Test
    public void callLogPagesStayWholeAfterAFailedLoadAndAReturn() throws Exception {
        TestServer.loginAs("13800000001");
        Store store = TestServer.get().getStore();
        synchronized (store) {
            int me = store.userByPhone("13800000001").id;
            // Seeds 45 calls for this user, oldest first. i runs from 45 to 1, the time is now
            // minus i minutes, and the phone pads i to five digits, so i 21 gives 13900000021.
            for (int i = 45; i >= 1; i--) {
                Store.Call c = new Store.Call();
                c.userId = me;
                c.supplyId = 5003;
                c.phone = String.format("139000%05d", i);
                c.time = Store.now() - i * 60L;
                store.calls.add(c);
            }
        }
        ActivityController<TestBottomTabBaseActivity> screen = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup();
        TestBottomTabBaseActivity main = screen.get();
        settle();
        tab(main, "通话/消息");
        openCallLog(main);
        settle();
        CallLogFragment log = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CallLogFragment) {
                log = (CallLogFragment) f;
            }
        }
        SmartRefreshLayout refresh = log.getView().findViewById(R.id.refreshLayout);
        RecyclerView rows = log.getView().findViewById(R.id.message_list_rv);
        // A page is 20 rows.
        until("first page", () -> rows.getAdapter().getItemCount() == 20);

        // the network drops while the second page loads, then the user pulls up again
        whileNetworkDown(() -> {
            // The load attempted while the network is down must add nothing to the list.
            refresh.autoLoadMore();
            settle();
        });
        // More than a second passes before the second pull.
        pause(1100);
        refresh.autoLoadMore();
        until("second page", () -> rows.getAdapter().getItemCount() > 20);
        List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Newest first, page one holds i 1 to 20 and page two starts at index 20 with i 21. 40
        // rows means the failed load left no partial or repeated page.
        assertEquals(40, data.size());
        assertEquals("13900000021", ((PhoneListBean.DataBean.DataBeanX) data.get(20)).getPhone_yuan());

        // away from the app and back: the log reloads without showing a row twice
        screen.pause().stop().restart().start().resume();
        settle();
        Set<String> phones = new HashSet<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            // Set.add returns false for a phone already seen, which fails the test on any row
            // listed twice.
            assertTrue("shown twice", phones.add(((PhoneListBean.DataBean.DataBeanX) row).getPhone_yuan()));
        }
    }

    @Test
    public void memberJoinsAFleetGroupAndFindsItListed() {
        TestServer.loginAs("13800000001");
        // Becomes a member first; joining a group needs it, as the non-member test shows.
        payForMembership();
        MyImFleetsGroupActivity mine = Robolectric.buildActivity(MyImFleetsGroupActivity.class).setup().get();
        settle();
        // Not listed before applying.
        assertFalse(showsText(mine.getWindow().getDecorView(), "京沪干线车队"));
        mine.findViewById(R.id.tv_add).performClick();
        MyImFleetsAddGroupActivity add = next(MyImFleetsAddGroupActivity.class);
        applyTo(add, "京沪干线车队");
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog shown on apply closes once the server answers.
        until("the server's answer", () -> !loading.isShowing());

        // A fresh screen reloads the list from the server.
        MyImFleetsGroupActivity again = Robolectric.buildActivity(MyImFleetsGroupActivity.class).setup().get();
        until("my fleet listed", () -> {
            layout(again);
            return showsText(again.getWindow().getDecorView(), "京沪干线车队");
        });
    }

    @Test
    public void nonMemberIsOfferedTheMemberPageToJoin() {
        TestServer.loginAs("13800000002");
        MyImFleetsAddGroupActivity add = Robolectric.buildActivity(MyImFleetsAddGroupActivity.class).setup().get();
        applyTo(add, "京沪干线车队");
        until("the member dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sure).performClick();
        Intent intent = shadowOf(add).getNextStartedActivity();
        assertEquals(NewMemberActivity.class.getName(), intent.getComponent().getClassName());
        // The member page is opened with source 22 from this dialog.
        assertEquals(22, intent.getIntExtra("source", 0));
    }

    /**
     * Waits for the group list, then climbs from the group's name to its row directly under the
     * list, so tv_add is that row's own. It then applies with a short reason typed into the
     * dialog.
     */
    private static void applyTo(MyImFleetsAddGroupActivity add, String groupName) {
        RecyclerView rv = add.findViewById(R.id.rv_group);
        until("all groups", () -> {
            layout(add);
            return showsText(add.getWindow().getDecorView(), groupName);
        });
        View row = findText(rv, groupName);
        while (row.getParent() != rv) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("常跑这条线");
        dialog.findViewById(R.id.tv_apply).performClick();
    }
}
