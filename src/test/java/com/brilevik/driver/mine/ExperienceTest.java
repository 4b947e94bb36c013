package com.brilevik.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.base.IApp;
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

import driverserver.Store;

/** The membership trial: the main screen's start-up popups (driverUser/popExperience) and the member page's countdown. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void setUp() {
        TestServer.get().reset();
        IApp.mIsShowAdDialog = true; // as at a fresh start: the start-up popups are due
    }

    /** Opens the main screen, waits for the trial popup, confirms it and returns the member page it opens. */
    private static NewMemberActivity confirmPopup(String number) {
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        MineWaits.until("trial popup", () -> MineWaits.dialogWith(R.id.tv_number) != null);
        Dialog popup = MineWaits.dialogWith(R.id.tv_number);
        assertEquals(number, ((android.widget.TextView) popup.findViewById(R.id.tv_number)).getText().toString());
        popup.findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewMemberActivity.class.getName(), next.getComponent().getClassName());
        NewMemberActivity page = Robolectric.buildActivity(NewMemberActivity.class, next).setup().get();
        MineWaits.until("plans", () -> MineWaits.findText(page.findViewById(R.id.price_rv), "体验续费") != null);
        return page;
    }

    @Test
    public void neverMemberIsOfferedTheTrialDays() {
        TestServer.loginAs("13800000002");
        NewMemberActivity page = confirmPopup("3");
        assertEquals(21, page.getIntent().getIntExtra("source", 0));
    }

    @Test
    public void endedMembershipIsToldAndLedToRenew() {
        TestServer.loginAs("13800000003");
        NewMemberActivity page = confirmPopup("0");
        assertEquals(15, page.getIntent().getIntExtra("source", 0));
    }

    @Test
    public void memberPageCountsDownTheTrial() {
        Store store = TestServer.get().getStore();
        synchronized (store) {
            Store.User u = store.userByPhone("13800000002");
            u.vipEnd = Store.now() + 2 * 86400 + 3600 + 30;
            u.vipName = "体验会员";
            u.experienced = true;
            u.hadConsumption = true;
        }
        TestServer.loginAs("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        intent.putExtra("opentype", "5");
        TestBottomTabBaseActivity tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class, intent).setup().get();
        View renew = tabs.findViewById(R.id.top_up_member_opened_rl);
        MineWaits.until("member line", renew::isShown);
        renew.performClick();
        NewMemberActivity page = MineWaits.next(tabs, NewMemberActivity.class);
        MineWaits.until("countdown", () -> page.findViewById(R.id.experience_member_tv).isShown());
        String shown = MineWaits.text(page, R.id.experience_member_tv);
        assertTrue(shown, shown.startsWith("会员体验期还剩：2天1小时0分"));
    }
}
