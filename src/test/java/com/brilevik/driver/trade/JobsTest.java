/*
 * Robolectric tests of the job screens at a fixed 360x780dp xxhdpi size. Each test logs in with a
 * phone whose account decides what it sees: a verified account without a résumé, one with a résumé
 * and its own recruitments, or an unverified one. The two-step forms keep their step fragments in
 * static fields, so they are opened through nextScreen and their controllers are kept in forms,
 * which destroyForms tears down after each test. Their steps are reached through those static
 * getters and bindings. Thread.sleep(1100) spaces taps on the recruitment form more than a second
 * apart.
 */
package com.brilevik.driver.trade;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.job.JobHuntingActivity;
import com.brilevik.driver.activity.job.PublishApplyJobActivity;
import com.brilevik.driver.activity.job.PublishJobHistoryActivity;
import com.brilevik.driver.activity.job.PublishRecruitActivity;
import com.brilevik.driver.activity.job.RecruitmentPreferenceActivity;
import com.brilevik.driver.databinding.FragmentPublishApplyJobTwoBinding;
import com.brilevik.driver.databinding.FragmentPublishRecruitTwoBinding;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs (main screen opentype 15): publishing a recruitment, history, the region filter, calls, the résumé's identity check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class JobsTest extends AppTest {

    /** The two-step forms keep their step pages in static fields: the host destroys them after each test. */
    private final List<ActivityController<?>> forms = new ArrayList<>();

    /**
     * Runs each kept form through pause, stop and destroy in the order the lifecycle requires.
     * Without it, the static step pages of one test would still be there in the next.
     */
    @After
    public void destroyForms() {
        for (ActivityController<?> form : forms) {
            form.pause().stop().destroy();
        }
    }

    /**
     * Like next, but it also records the controller so that destroyForms can close the form.
     */
    private <T extends Activity> T form(Class<T> type) {
        ActivityController<T> form = nextScreen(type);
        forms.add(form);
        return form.get();
    }

    @Test
    public void ownRecruitmentsAreInPublishHistory() {
        // This account owns the "货车司机" recruitment, which shows both in the public list and in its
        // history.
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
        // Tab 1 is the job seekers' tab. With it selected, toolbar_right_btn opens the résumé
        // form, not the publish history that ownRecruitmentsAreInPublishHistory opens.
        tabs.getTabAt(1).select();
        settle();
        jobs.findViewById(R.id.toolbar_right_btn).performClick();
        PublishApplyJobActivity resume = form(PublishApplyJobActivity.class);
        resume.findViewById(R.id.next_step_tv_btn).performClick();
        waitForToast("请先完成认证！");
        // A call count of zero shows that the identity check stops the form before any job/create
        // request is sent.
        assertEquals(0, TestServer.get().getCallCount("job/create"));
    }

    @Test
    public void newResumeWithoutChoicesGetsThePrompt() {
        PublishApplyJobActivity resume = newResumeForm().get();
        waitForText(resume, "发布求职信息"); // no stored résumé
        resume.findViewById(R.id.next_step_tv_btn).performClick();
        waitForToast("请选择工作经验");
        // The second step stays hidden, so the form did not move past the first step.
        assertTrue(PublishApplyJobActivity.getSecondStepFragment().isHidden());
    }

    @Test
    public void turnedResumeFormShowsOneFirstStep() {
        ActivityController<PublishApplyJobActivity> form = newResumeForm();
        // Recreating the form, as a rotation would, must restore the first step without adding a
        // second copy of it. The loop below counts the copies.
        form.recreate();
        settle();
        int firstSteps = 0;
        for (Fragment f : form.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishApplyJobActivity.FirstStepPublishApplyJob) {
                firstSteps++;
            }
        }
        assertEquals(1, firstSteps);
    }

    /** The résumé form of a verified user without a résumé, opened from the job seekers' tab. */
    private ActivityController<PublishApplyJobActivity> newResumeForm() {
        // The doc comment above names this account: verified and without a résumé.
        TestServer.loginAs("13800000001");
        JobHuntingActivity jobs = openFromMain("15", JobHuntingActivity.class);
        ((TabLayout) jobs.findViewById(R.id.mytab_sticky)).getTabAt(1).select();
        settle();
        jobs.findViewById(R.id.toolbar_right_btn).performClick();
        // nextScreen is used here instead of form, so that the controller itself can be returned
        // for recreate. It is still added to forms for destroyForms.
        ActivityController<PublishApplyJobActivity> form = nextScreen(PublishApplyJobActivity.class);
        forms.add(form);
        return form;
    }

    @Test
    public void publishedRecruitmentIsListedAndInHistory() throws Exception {
        TestServer.loginAs("13800000001");
        // loginAs writes only "phone", so the publishing tests also store "phone_origin".
        SpUtil.getInstance().putString("phone_origin", "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // Location is switched on and both location permissions are granted, so the form can fill
        // the work place from the app's position, as checked at the next wait.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        JobHuntingActivity jobs = openFromMain("15", JobHuntingActivity.class);
        waitForText(jobs, "装卸工");
        jobs.findViewById(R.id.publish_button).performClick();
        PublishRecruitActivity publish = form(PublishRecruitActivity.class);
        waitForText(publish, "北京市"); // the work place at the app's position

        choose(publish, R.id.job_title_ll, "押运员");
        choose(publish, R.id.driving_license_requirement_ll, "B2");
        choose(publish, R.id.experience_requirement_ll, "1-3年");
        choose(publish, R.id.age_requirement_ll, "25-45岁");
        Thread.sleep(1100);
        publish.findViewById(R.id.recruitment_preference_ll).performClick();
        Intent asked = shadowOf(publish).getNextStartedActivityForResult().intent;
        RecruitmentPreferenceActivity preference = Robolectric.buildActivity(RecruitmentPreferenceActivity.class,
                asked).setup().get();
        // Confirming with nothing chosen must give the prompt. The two clicks after it make a
        // valid choice.
        preference.findViewById(R.id.confirm_tv_btn).performClick();
        waitForToast("请选择招聘偏好");
        clickText(preference, "短途");
        clickText(preference, "全职");
        preference.findViewById(R.id.confirm_tv_btn).performClick();
        shadowOf(publish).receiveResult(asked, shadowOf(preference).getResultCode(), shadowOf(preference).getResultIntent());
        settle();
        String shown = ((TextView) publish.findViewById(R.id.recruitment_preference_tv)).getText().toString();
        // The shown text is the assertion message, so a failure prints what the row actually
        // displays.
        assertTrue(shown, shown.contains("短途") && shown.contains("全职"));
        Thread.sleep(1100);
        // The first step's next button is reached through its binding and the static getter,
        // because the step is a fragment inside the form.
        PublishRecruitActivity.FirstStepPublishRecruit.getBinding(PublishRecruitActivity.getFirstStep())
                .nextStepTvBtn.performClick();
        settle();

        FragmentPublishRecruitTwoBinding two = PublishRecruitActivity.SecondStepPublishRecruit.getBinding(
                PublishRecruitActivity.getSecondStep());
        two.salaryRangeLl.performClick();
        settle();
        // The popup opened by the salary row. Its confirm button takes the range clicked inside
        // it.
        View salary = latestPopup().getContentView();
        clickText(salary, "5000-8000");
        salary.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        two.decribeEt.setText("北京押运员，长期");
        Thread.sleep(1100);
        two.nextStepTvBtn.performClick();
        waitForToast("发布成功");

        waitForText(jobs, "押运员");
        jobs.findViewById(R.id.toolbar_right_btn).performClick();
        PublishJobHistoryActivity history = next(PublishJobHistoryActivity.class);
        waitForText(history, "押运员");
        // The history holds only this account's posts, so the public post "装卸工" must not be in it.
        assertNull(findText(history.getWindow().getDecorView(), "装卸工"));
    }

    @Test
    public void regionFilterKeepsMatchingPostsAndCallDials() throws Exception {
        TestServer.loginAs("13800000001");
        JobHuntingActivity jobs = openFromMain("15", JobHuntingActivity.class);
        waitForText(jobs, "装卸工");
        // Picking 河北 / 石家庄市 removes "装卸工" and keeps "货车司机".
        pickRegion(jobs.findViewById(R.id.region_ll), "河北", "石家庄市");
        until("the other region's post to go", () -> findText(jobs.getWindow().getDecorView(), "装卸工") == null);
        waitForText(jobs, "货车司机");

        // With CALL_PHONE granted, the app dials directly with ACTION_CALL rather than opening a
        // dialer. The number is that of the account owning "货车司机" in
        // ownRecruitmentsAreInPublishHistory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickText(jobs, "拨打电话");
        Intent call = shadowOf(jobs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());
    }

    @Test
    public void licenceFilterKeepsMatchingPosts() {
        TestServer.loginAs("13800000001");
        JobHuntingActivity jobs = openFromMain("15", JobHuntingActivity.class);
        waitForText(jobs, "货车司机");
        jobs.findViewById(R.id.screen_ll).performClick();
        settle();
        View filter = latestPopup().getContentView();
        // Choosing C1 keeps "装卸工" and drops "货车司机". The filter button then shows "1" as its count
        // of chosen filters.
        clickText(filter, "C1");
        filter.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        until("the other licence's post to go", () -> findText(jobs.getWindow().getDecorView(), "货车司机") == null);
        waitForText(jobs, "装卸工");
        waitForText(jobs, "1"); // the count of chosen filters
    }

    @Test
    public void changedResumeIsListedWithItsPosition() {
        // This account has a stored résumé, which the form loads under the title "我的简历".
        TestServer.loginAs("13800000002");
        JobHuntingActivity jobs = openFromMain("15", JobHuntingActivity.class);
        ((TabLayout) jobs.findViewById(R.id.mytab_sticky)).getTabAt(1).select();
        settle();
        jobs.findViewById(R.id.toolbar_right_btn).performClick();
        PublishApplyJobActivity resume = form(PublishApplyJobActivity.class);
        waitForText(resume, "我的简历"); // the stored résumé is loaded
        PublishApplyJobActivity.FirstStepPublishApplyJob.getBinding(PublishApplyJobActivity.getFirstStepFragment())
                .nextStepTvBtn.performClick();
        settle();
        FragmentPublishApplyJobTwoBinding two = PublishApplyJobActivity.SecondStepPublishApplyJob.getBinding(
                PublishApplyJobActivity.getSecondStepFragment());
        two.jobTitleLl.performClick();
        settle();
        View positions = latestPopup().getContentView();
        clickText(positions, "押运员");
        // Confirming the popup sets the position. publishTvBtn sends the change, which is
        // acknowledged with "修改成功" and shown in the seekers' list.
        positions.findViewById(R.id.confirm_filter_item_btn).performClick();
        two.publishTvBtn.performClick();
        waitForToast("修改成功");
        waitForText(jobs, "押运员");
    }

    /** A row of the recruitment form's first step: its option list, one option, confirm. */
    private static void choose(PublishRecruitActivity publish, int row, String option) throws InterruptedException {
        Thread.sleep(1100); // the step's rows share one tap-a-second listener
        publish.findViewById(row).performClick();
        settle();
        // The latest popup is the option list the row just opened. Its confirm button takes the
        // option clicked in it.
        View list = latestPopup().getContentView();
        clickText(list, option);
        list.findViewById(R.id.confirm_filter_item_btn).performClick();
        settle();
    }
}
