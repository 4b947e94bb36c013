/*
 * Drives the voice broadcast screens against the test server, with setUp logging in the same user
 * before every test. The problem list must end up with three entries. On the detection screen, the
 * test button must send one push, show its details, and show the arrival time once the push
 * channel's broadcast arrives. A second test advances the main looper past the countdown, presses
 * again and expects more push/judge calls. The last test switches the stored user's push flag off
 * before building the screen and expects a refusal toast with no details. Each test builds its own
 * activity, so server state changed beforehand is what that screen loads.
 */
package com.brilevik.driver.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.push.BroadcastProblemListActivity;
import com.brilevik.driver.activity.push.SpeechBroadcastDetectionActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Voice broadcast: the problem list and the test push of the detection screen. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastDetectionTest extends AppTest {

    /**
     * Runs before each test; the notifications-off test edits this same user's record, so the two
     * phone numbers must stay in step.
     */
    @Before
    public void setUp() {
        TestServer.loginAs("13800000001");
    }

    @Test
    public void problemListShowsTheServersGroups() {
        BroadcastProblemListActivity a = Robolectric.buildActivity(BroadcastProblemListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.broadcast_list_rv);
        // Three is the number of problems the test server supplies for this user. The count sits
        // inside the wait because the adapter is filled only after the list request is answered,
        // which is later than setup() returning.
        until("three problems", () -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void testPushIsSentAndItsArrivalShown() {
        SpeechBroadcastDetectionActivity a = Robolectric.buildActivity(SpeechBroadcastDetectionActivity.class).setup().get();
        // The click is what sends push/push; the details panel becomes visible only after that
        // request succeeds.
        a.findViewById(R.id.test_sound_reminder_tv).performClick();
        until("push details", () -> a.findViewById(R.id.push_detail_ll).getVisibility() == View.VISIBLE);
        // The toast is read after the wait, so it is the one shown on success.
        assertEquals("测试推送已发送，请留意语音提醒", ShadowToast.getTextOfLatestToast());
        assertTrue(text(a, R.id.push_publish_time_tv).startsWith("推送时间："));
        // Exactly one push/push call, so a single click must not send the request twice.
        assertEquals(1, TestServer.get().getCallCount("push/push"));

        // The push channel (a host) delivers the test message.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("tpmy_testpushsoundattention.action")
                .putExtra("message", "2026-12-14 20:00:05"));
        // The times row appears only after the broadcast is received.
        until("push times", () -> a.findViewById(R.id.push_time_ll).getVisibility() == View.VISIBLE);
        // The reach time is the broadcast's message extra, unchanged, after the label prefix.
        assertEquals("接收时间：2026-12-14 20:00:05", text(a, R.id.push_reach_time_tv));
    }

    @Test
    public void secondTestPushIsPolledForItsArrival() {
        // Repeats the first test's steps so that a first push has been sent and received before
        // the countdown is run out.
        SpeechBroadcastDetectionActivity a = Robolectric.buildActivity(SpeechBroadcastDetectionActivity.class).setup().get();
        a.findViewById(R.id.test_sound_reminder_tv).performClick();
        until("push details", () -> a.findViewById(R.id.push_detail_ll).getVisibility() == View.VISIBLE);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("tpmy_testpushsoundattention.action")
                .putExtra("message", "2026-12-14 20:00:05"));
        until("push times", () -> a.findViewById(R.id.push_time_ll).getVisibility() == View.VISIBLE);

        // the countdown runs out and the user tests again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Snapshot taken before the second press, so the final check counts only polls made after
        // it.
        int polls = TestServer.get().getCallCount("push/judge");
        a.findViewById(R.id.test_sound_reminder_tv).performClick();
        settle();
        // Two push/push calls, one per press: the button works again once the 61 seconds of looper
        // time have passed.
        assertEquals(2, TestServer.get().getCallCount("push/push"));
        // Six more seconds of looper time let a scheduled poll run, and the judge count must then
        // exceed the snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertTrue(TestServer.get().getCallCount("push/judge") > polls);
    }

    @Test
    public void testPushWithNotificationsOffIsRefused() {
        // The server-side flag is changed before the activity is built, so the screen finds push
        // off when it checks.
        TestServer.get().getStore().userByPhone("13800000001").pushOn = false;
        SpeechBroadcastDetectionActivity a = Robolectric.buildActivity(SpeechBroadcastDetectionActivity.class).setup().get();
        a.findViewById(R.id.test_sound_reminder_tv).performClick();
        until("notifications-off toast", () -> "通知提醒已关闭，请先开启".equals(ShadowToast.getTextOfLatestToast()));
        // The details panel stays GONE because a refused test sends nothing to show.
        assertEquals(View.GONE, a.findViewById(R.id.push_detail_ll).getVisibility());
    }
}
