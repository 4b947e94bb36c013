package com.brilevik.driver.trade;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.job.JobHuntingActivity;
import com.brilevik.driver.activity.job.PublishApplyJobActivity;
import com.brilevik.driver.activity.job.PublishJobHistoryActivity;
import com.brilevik.driver.support.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.brilevik.driver.support.TradeWaits.next;
import static com.brilevik.driver.support.TradeWaits.openFromMain;
import static com.brilevik.driver.support.TradeWaits.settle;
import static com.brilevik.driver.support.TradeWaits.waitForText;
import static com.brilevik.driver.support.TradeWaits.waitForToast;
import static org.junit.Assert.assertEquals;

/** Jobs (main screen opentype 15): the recruitment list, publish history and the résumé's identity check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class JobsTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void reset() {
        TestServer.get().reset();
    }

    @Test
    public void ownRecruitmentsAreInPublishHistory() {
        TestServer.loginAs("13800000002");
        JobHuntingActivity jobs = openFromMain("15", JobHuntingActivity.class);
        waitForText(jobs, "货车司机");
        jobs.findViewById(R.id.toolbar_right_btn).performClick();
        PublishJobHistoryActivity history = next(PublishJobHistoryActivity.class);
        waitForText(history, "货车司机");
    }

    @Test
    public void unverifiedUserWritingResumeGetsThePrompt() {
        TestServer.loginAs("13800000003");
        JobHuntingActivity jobs = openFromMain("15", JobHuntingActivity.class);
        TabLayout tabs = jobs.findViewById(R.id.mytab_sticky);
        tabs.getTabAt(1).select();
        settle();
        jobs.findViewById(R.id.toolbar_right_btn).performClick();
        PublishApplyJobActivity resume = next(PublishApplyJobActivity.class);
        resume.findViewById(R.id.next_step_tv_btn).performClick();
        waitForToast("请先完成认证！");
        assertEquals(0, TestServer.get().getCallCount("job/create"));
    }
}
