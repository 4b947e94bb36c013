/*
 * Walks the start flow under Robolectric. Each test builds a screen, taps through it and advances
 * the main looper, then reads the next started intent and the stored preferences to see where the
 * start went. Preference keys such as isreadagrement, guide, status and acfilepaht are preset or
 * read through SpUtil to steer and observe the flow. Screens are not launched by a start, so where
 * a test continues, a started intent is built into the next screen by hand. Server replies arrive
 * on other threads, and waitFor handles them by idling and sleeping in turns.
 */
package com.brilevik.driver.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.activity.welcome.GuideActivity;
import com.brilevik.driver.activity.welcome.WelcomeActivity;
import com.brilevik.driver.activity.welcome.WelcomeAdActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.brilevik.driver.view.BottomTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: privacy agreement, guide, splash advert, main screen and its login gate. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void agreeingToThePrivacyTermsContinuesToTheGuide() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.myinf_confirm).performClick();
        // 200 ms of looper time lets the dialog's click handling and any posted start run before
        // the checks.
        idle(200);

        assertTrue(SpUtil.getInstance().getBoolean("isreadagrement", false));
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusingThePrivacyTermsExits() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.myinf_cancel).performClick();
        idle(200);

        // The default true means this passes only if false was actually written, not if the key is
        // missing.
        assertFalse(SpUtil.getInstance().getBoolean("isreadagrement", true));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Refusing opens no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theGuideShowsOnTheFirstStartOnly() {
        // Agreement already given, so the welcome screen skips the privacy dialog and routes
        // straight on.
        SpUtil.getInstance().putBoolean("isreadagrement", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(200);
        Intent guideIntent = nextStarted();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.guideViewPager);
        // Jumps to the last page, where the open-app button is tapped next.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle(100);
        guide.findViewById(R.id.open_app_tv_btn).performClick();
        assertEquals(TestBottomTabBaseActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Second start: the guide was passed above, so the welcome screen now goes to the main
        // screen.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(200);
        assertEquals(TestBottomTabBaseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMainScreenShowsFourTabsAndTheStoredAdvertShowsOnTheNextStart() {
        SpUtil.getInstance().putBoolean("isreadagrement", true);
        // With guide preset false and agreement true, the welcome screen later in this test routes
        // past the guide.
        SpUtil.getInstance().putBoolean("guide", false);
        Activity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        for (String title : new String[]{"首页", "订阅货源", "通话/消息", "我的"}) {
            assertNotNull(title, findText(main.getWindow().getDecorView(), title));
        }
        // the home tab fetches the advert (advertis/data) and keeps it for the next start
        waitFor(() -> SpUtil.getInstance().getInt("status", 0) == 1
                && !SpUtil.getInstance().getString("acfilepaht", "").isEmpty());

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(200);
        Intent adIntent = nextStarted();
        assertEquals(WelcomeAdActivity.class.getName(), adIntent.getComponent().getClassName());
        WelcomeAdActivity ad = Robolectric.buildActivity(WelcomeAdActivity.class, adIntent).setup().get();
        assertEquals("会员限时优惠", ((TextView) ad.findViewById(R.id.ad_title_tv)).getText().toString());
        assertTrue(((TextView) ad.findViewById(R.id.skip_ad)).getText().toString().startsWith("跳过"));
        // Four seconds of looper time outlasts the advert's countdown, after which the main screen
        // is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(TestBottomTabBaseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAdvertsMuteGivesTheMusicVolumeBackWhenTheAdvertEnds() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Music volume 7 is the level the mute must put back.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        ActivityController<WelcomeAdActivity> ad = Robolectric.buildActivity(WelcomeAdActivity.class).setup();
        ad.get().findViewById(R.id.sound_ll).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // the countdown ends and opens the main screen; the host stops and destroys the advert
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ad.get().isFinishing());
        // The check below follows destroy, so the volume is read after the whole teardown of the
        // advert.
        ad.pause().stop().destroy();
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aSwitchedOffAdvertNoLongerShowsOnTheNextStart() {
        SpUtil.getInstance().putBoolean("isreadagrement", true);
        SpUtil.getInstance().putBoolean("guide", false);
        Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup();
        waitFor(() -> SpUtil.getInstance().getInt("status", 0) == 1);

        // the operator switches the advert off; the main screen of the next start learns it
        TestServer.get().getStore().adverts.get(0).getAsJsonObject().addProperty("status", 2);
        Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup();
        // Status 2 stored means the second main screen fetched the changed advert and overwrote
        // the earlier 1.
        waitFor(() -> SpUtil.getInstance().getInt("status", 0) == 2);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(200);
        // No advert screen: with status 2 stored, the welcome screen goes straight to the main
        // screen.
        assertEquals(TestBottomTabBaseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theOtherTabsAskForLoginWhenLoggedOut() {
        SpUtil.getInstance().putBoolean("guide", false);
        Activity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        for (String title : new String[]{"订阅货源", "通话/消息", "我的"}) {
            // Searching within the BottomTabView only keeps same-titled text elsewhere on the page
            // from matching; the climb then reaches the TabItemView that takes the click.
            View tab = findText(find(main.getWindow().getDecorView(), BottomTabView.class), title);
            while (!(tab instanceof BottomTabView.TabItemView)) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            Intent login = nextStarted();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Each logged-out tap sends logintype 2; nextStarted consumes the intent, so each loop
            // round checks its own tap.
            assertEquals(2, login.getIntExtra("logintype", 0));
        }
    }

    /**
     * Pops the oldest started intent not yet taken, so successive calls see starts in order; fails
     * the test when none is left.
     */
    private Intent nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /**
     * Depth-first, parent before children, returning the first view of the given type, or null
     * when the tree has none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock by the given milliseconds, running everything due in that
     * span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (bounded) for the server's replies, which come on other threads and are posted to the main looper. */
    private static void waitFor(Supplier<Boolean> condition) {
        // At most 100 rounds of idle plus a 50 ms sleep, about five seconds, then one last check
        // that fails with timed out.
        for (int i = 0; i < 100 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the test as a failure rather than looping on.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.get());
    }
}
