/*
 * Drives the mine tab and the screens its menu entries open in Robolectric, against a test server
 * whose Store holds the users, supplies, version and feedback those screens read and write. Each
 * test logs in a seeded phone number, builds a screen, waits on a labelled condition until server
 * data reaches the views, then checks views, started intents, toasts or Store fields. Every read
 * or change of the Store holds the store's monitor, so it cannot interleave with other code that
 * locks the same object.
 */
package com.brilevik.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.ActiveCenterActivity;
import com.brilevik.driver.activity.mine.BlackListActivity;
import com.brilevik.driver.activity.mine.CouponListActivity;
import com.brilevik.driver.activity.mine.FeedBackActivity;
import com.brilevik.driver.activity.mine.ObtainRecordActivity;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.activity.mine.PushNotificationActivity;
import com.brilevik.driver.activity.mine.SettingActivity;
import com.brilevik.driver.activity.supplys.FollowPublicAccountActivity;
import com.brilevik.driver.activity.supplys.MarqueeViewActivity;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import com.google.gson.JsonObject;

import driverserver.MineRoutes;
import driverserver.Store;

/** The mine tab (NewMineFragment) and the screens its menus open: settings, feedback, coupons, blacklist, activity centre, notices, nearby pushes, the public account. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTest {

    /**
     * Builds the bottom-tab host with the opentype extra set to "5", which every test here uses to
     * land on the mine tab; setup() runs the activity through create, start and resume before it
     * is returned.
     */
    private static TestBottomTabBaseActivity openMineTab() {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        main.putExtra("opentype", "5");
        return Robolectric.buildActivity(TestBottomTabBaseActivity.class, main).setup().get();
    }

    /** Taps the menu's entry once the server's menu shows it; the screen it opens. */
    private static <T extends Activity> T openEntry(Activity tabs, int menu, String title, Class<T> screen) {
        // Looked up once so the lambda below captures this exact menu view; the entries inside it
        // arrive from the server later.
        View entries = tabs.findViewById(menu);
        // Clicking before the server's menu is bound would find no matching text, so the tap waits
        // for the title to appear.
        until(title + " entry", () -> findText(entries, title) != null);
        clickText(entries, title);
        // Callers get the screen of the requested class and assert on it directly.
        return next(screen);
    }

    @Test
    public void mineTabShowsMembershipAndMenusOpenTheirScreens() {
        TestServer.loginAs("13800000001");
        payForMembership();
        String endDate;
        Store store = TestServer.get().getStore();
        // The member's end date is read under the lock because the same user record is what the
        // server serves to the tab.
        synchronized (store) {
            // vipEnd is in seconds, so multiplying by 1000 gives the milliseconds Date expects;
            // yyyy-MM-dd in the default zone gives the date the VIP line must end with.
            endDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(store.userByPhone("13800000001").vipEnd * 1000));
        }
        TestBottomTabBaseActivity tabs = openMineTab();
        until("vip line", () -> tabs.findViewById(R.id.vip_time_tv).isShown());
        assertEquals("VIP・月度会员     有效期至：" + endDate, text(tabs, R.id.vip_time_tv));
        // The nickname shows the login phone masked: its first three and last four digits, with
        // four asterisks between.
        assertEquals("138****0001", text(tabs, R.id.new_mine_nickname_tv));
        // A member's tools list gets the market report entry.
        View tools = tabs.findViewById(R.id.new_mine_common_tool_rv);
        // Only a member's tool list gains this entry, which the non-member test checks is absent.
        until("market entry", () -> findText(tools, "市场行情") != null);

        // Settings sits in the second tool list, not the one holding the market entry.
        clickText(tabs.findViewById(R.id.new_mine_common_tool_rv_there), "设置");
        // Only the intent is checked here; the settings screen itself is never built by this test.
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nonMemberSeesTheOpenMembershipOffer() {
        TestServer.loginAs("13800000002");
        TestBottomTabBaseActivity tabs = openMineTab();
        until("offer", () -> tabs.findViewById(R.id.open_membership_rl).isShown());
        assertFalse(tabs.findViewById(R.id.top_up_member_opened_rl).isShown());
        // Without settling first, a null from findText below could just mean the tool list had not
        // loaded yet, and the check would pass for the wrong reason.
        settle();
        assertNull(findText(tabs.findViewById(R.id.new_mine_common_tool_rv), "市场行情"));
    }

    @Test
    public void smallFontChoiceSetsTheScale() {
        TestServer.loginAs("13800000002");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.font_size_rl).performClick();
        Dialog dialog = dialogWith(R.id.small_font_rl);
        assertNotNull(dialog);
        dialog.findViewById(R.id.small_font_rl).performClick();
        dialog.findViewById(R.id.ok_button).performClick();
        // A delta of 0 demands the exact float the small choice stores.
        assertEquals(0.9f, IApp.getFontScale(), 0f);
    }

    @Test
    public void clearingTheCacheEmptiesWhatTheSizeShowed() throws Exception {
        TestServer.loginAs("13800000002");
        Application app = RuntimeEnvironment.getApplication();
        // 4096 bytes in the cache directory is what the size line must report: 4096 / 1024 = 4.00
        // KB.
        Files.write(new File(app.getCacheDir(), "pictures.bin").toPath(), new byte[4096]);
        // The user has allowed the app all files access.
        ShadowEnvironment.addExternalDir("sdcard");
        // The manifest permission and the app-op mode are both set, so either kind of check for
        // all files access sees it allowed.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("4.00KB", text(settings, R.id.cache_tv));
        settings.findViewById(R.id.clear_cache_rl).performClick();
        settle();
        // After clearing, the size line uses a different format from the sized one, hence 0K
        // rather than 0.00KB.
        assertEquals("0K", text(settings, R.id.cache_tv));
        assertFalse(new File(app.getCacheDir(), "pictures.bin").exists());
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() {
        TestServer.loginAs("13800000002");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        // With the seeded version the app is current, so no update badge shows.
        assertFalse(settings.findViewById(R.id.version_code_click_tv_btn).isShown());
        settings.findViewById(R.id.update_app_rl).performClick();
        until("latest-version toast", () -> "您已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

        Store store = TestServer.get().getStore();
        synchronized (store) {
            // Raising the served version code and name makes the server report a newer build than
            // the installed one.
            store.version.addProperty("code", "212");
            store.version.addProperty("version", "2.1.2");
        }
        // A second settings screen is built so the check runs again against the changed Store.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        until("update badge", () -> again.findViewById(R.id.version_code_click_tv_btn).isShown());
        again.findViewById(R.id.update_app_rl).performClick();
        until("update dialog", () -> dialogWith(R.id.version_code_tv) != null);
        TextView version = dialogWith(R.id.version_code_tv).findViewById(R.id.version_code_tv);
        assertEquals("2.1.2", version.getText().toString());
    }

    @Test
    public void feedbackNeedsTextAndIsStored() {
        TestServer.loginAs("13800000002");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View types = feedback.findViewById(R.id.feedback_type_rv);
        until("feedback groups", () -> findText(types, "货源问题") != null);
        clickText(types, "货源问题");
        feedback.findViewById(R.id.submit_feedback_tv_btn).performClick();
        // Picking a group is not enough: submitting with an empty text box only raises this toast
        // and sends nothing.
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.feedback_tv)).setText("货源电话打不通");
        feedback.findViewById(R.id.submit_feedback_tv_btn).performClick();
        // The screen finishing is the sign the server accepted the feedback.
        until("feedback sent", feedback::isFinishing);
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // Exactly one stored entry proves the empty submit earlier sent nothing.
            assertEquals(1, MineRoutes.feedbacks().size());
            JsonObject stored = MineRoutes.feedbacks().get(0);
            assertEquals("货源电话打不通", stored.get("content").getAsString());
            // The group chosen by its label is stored by its id, "2" for this group.
            assertEquals("2", stored.get("group").getAsString());
        }
    }

    @Test
    public void headerCouponNumberIsTheUsableCoupons() {
        TestServer.loginAs("13800000002");
        TestBottomTabBaseActivity tabs = openMineTab();
        // The header count starts empty and is filled from the server, so the wait needs any text
        // at all.
        until("coupon number", () -> text(tabs, R.id.new_mine_coupon_num_tv).length() > 0);
        click(tabs, R.id.new_mine_coupon_ll);
        CouponListActivity coupons = next(CouponListActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_list);
        until("usable coupons", () -> findText(list, "会员立减券") != null);
        // The coupon list opens on its usable tab, so its adapter's row count must equal the
        // header's number.
        assertEquals(String.valueOf(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size()),
                text(tabs, R.id.new_mine_coupon_num_tv));
    }

    @Test
    public void usedTabListsOnlyUsedCoupons() {
        TestServer.loginAs("13800000002");
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        View list = coupons.findViewById(R.id.coupon_list);
        until("usable coupons", () -> findText(list, "会员立减券") != null);
        TabLayout tabs = coupons.findViewById(R.id.mytab_sticky);
        // Tab index 1 is the used tab; selecting it reloads the same list view.
        tabs.selectTab(tabs.getTabAt(1));
        until("used coupons", () -> findText(list, "会员满减券") != null);
        // Usable coupons shown before must be gone from the used tab.
        assertNull(findText(list, "会员立减券"));
        assertNull(findText(list, "新人券"));
    }

    @Test
    public void blacklistSearchKeepsOnlyMatches() {
        TestServer.loginAs("13800000002");
        TestBottomTabBaseActivity tabs = openMineTab();
        BlackListActivity blacklist = openEntry(tabs, R.id.new_mine_common_tool_rv, "黑名单", BlackListActivity.class);
        View list = blacklist.findViewById(R.id.blacklist_list);
        until("blacklist", () -> findText(list, "联系电话 13911112222") != null);

        EditText search = blacklist.findViewById(R.id.search_blacklist_et);
        // The query carries spaces on both sides; the test expects it to still match just the
        // number containing 1363 and none of the others.
        search.setText(" 1363 ");
        // Fires the keyboard's search action, as pressing search on the IME would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("search result", () -> findText(list, "联系电话 13911112222") == null);
        assertNotNull(findText(list, "联系电话 13633334444"));
        // The matching row keeps its reason line along with its number.
        assertNotNull(findText(list, "虚假货源，骗取信息费"));
        assertNull(findText(list, "联系电话 15855556666"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's height: the list sits below the centre's banner
    public void activityCentreListsActivitiesAndTheRecordsOfWhatWasWon() {
        TestServer.loginAs("13800000001");
        TestBottomTabBaseActivity tabs = openMineTab();
        ActiveCenterActivity centre = openEntry(tabs, R.id.new_mine_common_tool_rv_there, "活动中心", ActiveCenterActivity.class);
        View list = centre.findViewById(R.id.active_list);
        until("activities", () -> findText(list, "完善证件得会员") != null);
        clickText(list, "完善证件得会员");
        // The activity's row opens the personal data page; only the started intent is checked.
        assertEquals(PersonalDataNewActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        // The toolbar's right button leads to the records of what was won.
        centre.findViewById(R.id.toolbar_right_btn).performClick();
        ObtainRecordActivity records = next(ObtainRecordActivity.class);
        View rows = records.findViewById(R.id.obtain_record_list);
        until("records", () -> findText(rows, "每日签到") != null);
        assertNotNull(findText(rows, "+3天会员"));
    }

    @Test
    public void noticesEntryListsTheNewestSupplyFirst() {
        TestServer.loginAs("13800000002");
        Store store = TestServer.get().getStore();
        Store.Supply newest;
        synchronized (store) {
            newest = store.supplies.get(0);
            // Linear scan for the supply with the largest created value; on a tie the earlier one
            // in the list is kept.
            for (Store.Supply sp : store.supplies) {
                newest = sp.created > newest.created ? sp : newest;
            }
        }
        TestBottomTabBaseActivity tabs = openMineTab();
        MarqueeViewActivity notices = openEntry(tabs, R.id.new_mine_convenient_function_rv, "云途通知", MarqueeViewActivity.class);
        until("notices", () -> !texts(notices, R.id.marquee_tv).isEmpty());
        // The first notice line must carry the newest supply's goods with a space on each side.
        assertTrue(texts(notices, R.id.marquee_tv).get(0).contains(" " + newest.goods + " "));
        // The row's icon sits left of its text, centred on the text's height.
        View icon = notices.findViewById(R.id.marquee_img), line = notices.findViewById(R.id.marquee_tv);
        // The icon's vertical middle, e.g. top 10 and bottom 50 give 30, which must fall strictly
        // between the text line's top and bottom.
        int iconMiddle = (icon.getTop() + icon.getBottom()) / 2;
        assertTrue(icon.getRight() <= line.getLeft() && iconMiddle > line.getTop() && iconMiddle < line.getBottom());
    }

    @Test
    public void nearbyPushEntryTurnsNearbyPushesOff() {
        TestServer.loginAs("13800000001"); // seeded with nearby pushes on
        TestBottomTabBaseActivity tabs = openMineTab();
        PushNotificationActivity page = openEntry(tabs, R.id.new_mine_common_tool_rv, "附近推送", PushNotificationActivity.class);
        // One tap on the nearby source row flips the seeded on setting.
        page.findViewById(R.id.nearby_source_rl).performClick();
        Store store = TestServer.get().getStore();
        // The change is watched in the Store itself, reading the flag under the lock on each
        // check.
        until("nearby pushes off", () -> {
            synchronized (store) {
                return !store.userByPhone("13800000001").pushNearby;
            }
        });
        // The reply toast can arrive after the Store changes, so it is waited for separately.
        until("reply toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已关闭附近货源推送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publicAccountEntryShowsTheCodeAndTheSteps() {
        TestServer.loginAs("13800000002");
        TestBottomTabBaseActivity tabs = openMineTab();
        FollowPublicAccountActivity page = openEntry(tabs, R.id.new_mine_common_tool_rv_there, "关注公众号", FollowPublicAccountActivity.class);
        ImageView code = page.findViewById(R.id.code_img);
        ImageView steps = page.findViewById(R.id.decribe_img);
        until("code and steps pictures", () -> code.getDrawable() != null && steps.getDrawable() != null);
        // the served code, not the picture shown when it fails to load
        assertNotEquals(R.mipmap.placeholder_index_banner, shadowOf(code.getDrawable()).getCreatedFromResId());
        // Views get real sizes only after layout, which the size checks below need.
        layout(page);
        float dp = page.getResources().getDisplayMetrics().density;
        // The code must be at least 160 dp on each side; at density 2 that is 320 pixels.
        assertTrue("code scannable: " + code.getWidth(), code.getWidth() >= 160 * dp && code.getHeight() >= 160 * dp);
        // The steps picture spans the whole window width.
        assertEquals(page.getWindow().getDecorView().getWidth(), steps.getWidth());
        assertTrue("steps shown: " + steps.getHeight(), steps.getHeight() > 0);
    }
}
