/*
 * Checks the trial offer the main screen pops up at start for a logged-in driver, and the
 * countdown on the member page. confirmPopup opens the main screen, waits for the popup with its
 * day count, taps OK and builds the NewMemberActivity that was started. Each popup test picks a
 * user in a different membership state and checks the number shown and the source extra passed on.
 * The countdown test pays first, then parses the time left on the page and compares it with the
 * Store's vipEnd.
 */
package com.brilevik.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import driverserver.Store;

/** The membership trial: the main screen's start-up popups (driverUser/popExperience) and the member page's countdown. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest extends AppTest {

    /** Opens the main screen, waits for the trial popup, confirms it and returns the member page it opens. */
    private static NewMemberActivity confirmPopup(String number) {
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        // The popup is found through its day-count view, because the activity does not expose it.
        until("trial popup", () -> dialogWith(R.id.tv_number) != null);
        Dialog popup = dialogWith(R.id.tv_number);
        assertEquals(number, ((android.widget.TextView) popup.findViewById(R.id.tv_number)).getText().toString());
        popup.findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewMemberActivity.class.getName(), next.getComponent().getClassName());
        NewMemberActivity page = Robolectric.buildActivity(NewMemberActivity.class, next).setup().get();
        // Waits for the plan list to load before returning, so callers can read the page straight
        // away.
        until("plans", () -> findText(page.findViewById(R.id.price_rv), "体验续费") != null);
        return page;
    }

    @Test
    public void neverMemberIsOfferedTheTrialDays() {
        TestServer.loginAs("13800000002");
        NewMemberActivity page = confirmPopup("3");
        // The popup passes source 21 for this user, against 15 for the ended membership below.
        assertEquals(21, page.getIntent().getIntExtra("source", 0));
    }

    @Test
    public void endedMembershipIsToldAndLedToRenew() {
        TestServer.loginAs("13800000003");
        // This user's membership is over, so the popup shows 0 days and the source differs.
        NewMemberActivity page = confirmPopup("0");
        assertEquals(15, page.getIntent().getIntExtra("source", 0));
    }

    @Test
    public void memberPageCountsDownTheMembershipOfADriverWhoHadTheTrial() {
        TestServer.loginAs("13800000003");
        payForMembership();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        // opentype 5 opens the main screen on the mine tab, where the member line lives.
        intent.putExtra("opentype", "5");
        TestBottomTabBaseActivity tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class, intent).setup().get();
        View renew = tabs.findViewById(R.id.top_up_member_opened_rl);
        until("member line", renew::isShown);
        renew.performClick();
        NewMemberActivity page = next(NewMemberActivity.class);
        until("countdown", () -> text(page, R.id.experience_member_tv).startsWith("会员体验期还剩："));
        Matcher shown = Pattern.compile("会员体验期还剩：(\\d+)天(\\d+)小时(\\d+)分(\\d+)秒").matcher(text(page, R.id.experience_member_tv));
        assertTrue(shown.matches());
        // Converts days, hours, minutes and seconds into seconds; for example, 30天0小时0分5秒 gives
        // 30×86400+5 = 2592005.
        long left = Long.parseLong(shown.group(1)) * 86400 + Long.parseLong(shown.group(2)) * 3600
                + Long.parseLong(shown.group(3)) * 60 + Long.parseLong(shown.group(4));
        // vipEnd and Store.now() are in seconds like left, so their difference can be compared
        // directly.
        Store store = TestServer.get().getStore();
        synchronized (store) {
            // the paid month, counted down to the second (a few seconds pass while the screens open)
            assertEquals(store.userByPhone("13800000003").vipEnd - Store.now(), left, 10);
        }
    }
}
