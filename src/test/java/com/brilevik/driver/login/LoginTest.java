package com.brilevik.driver.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.luozm.captcha.Captcha;

import driverserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in on LoginActivity (password and SMS code) and the checks the login form rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /** The phone whose session the stored Authorization header stands for, or null. */
    static String loggedInPhone() {
        // With the empty default, a missing header fails the prefix check below and gives null.
        String auth = SpUtil.getInstance().getString("Authorization", "");
        // Only a header starting with "bearer " names a session; for example, "bearer abc" gives
        // the token "abc" once the seven-character prefix is cut.
        if (!auth.startsWith("bearer ")) {
            return null;
        }
        Store store = TestServer.get().getStore();
        // Server threads change the store while they handle requests, so the lookup holds the
        // store's lock.
        synchronized (store) {
            Store.User u = store.userForToken(auth.substring(7));
            return u == null ? null : u.phone;
        }
    }

    /** Fills the password form (switching to it) with the agreement ticked and taps log in. */
    static void passwordLogin(LoginActivity login, String phone, String password) {
        click(login, R.id.login_code_cipher_ll);
        type(login, R.id.login_password_input_phone_num_et, phone);
        type(login, R.id.login_password_input_paw_et, password);
        // The agreement is ticked before the log-in tap, so the button is pressed with it already
        // ticked.
        click(login, R.id.login_password_agree_img);
        click(login, R.id.login_password_tv);
    }

    @Test
    public void passwordLoginFromTabPromptReturnsToMainScreen() {
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        settle();
        // Drains every screen the start-up queued, so the next started activity read below is the
        // one the tab tap asks for.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the start-up asked for before the user acts
        }
        ViewGroup tabs = main.findViewById(R.id.bottomTabView);
        tabs.getChildAt(1).performClick();
        // While logged out, tapping the second tab starts the login screen with logintype 2
        // instead of switching pages.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(2, started.getIntExtra("logintype", 0));
        LoginActivity login = open(started, LoginActivity.class);

        passwordLogin(login, "13800000002", "abc123");
        // The login reply comes on an OkHttp thread and is posted to the main looper, so this
        // polls until the screen finishes.
        until("login finished", login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNull("the main screen below goes on, no second one", shadowOf(login).getNextStartedActivity());
        // The stored flag and the server-side session must both match the phone; this path is
        // expected to store authentication 1, against 0 after the SMS login below.
        assertTrue(SpUtil.getInstance().getBoolean("islogin", false));
        assertEquals("13800000002", loggedInPhone());
        assertEquals(1, SpUtil.getInstance().getInt("authentication", -1));
        // Back on the main screen the tab now opens.
        tabs.getChildAt(1).performClick();
        // This time nothing starts: the tab switches the pager, to page 1 for the second tab.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        // The mine tab shows the user's own data.
        tabs.getChildAt(3).performClick();
        TextView name = main.findViewById(R.id.new_mine_nickname_tv);
        // The expected text is the phone masked, keeping its first three and last four digits:
        // 13800000002 gives 138****0002.
        until("mine tab filled", () -> name != null && "138****0002".equals(name.getText().toString()));
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_code_input_phone_num_et, "13800000003");
        click(login, R.id.login_code_agree_img);
        click(login, R.id.logtin_code_get_verification_code_tv);
        until("code sent", () -> TestServer.get().getLastCode("13800000003") != null);
        until("toast", () -> "验证码发送成功！请注意查收！".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.login_code_input_verification_code_et, TestServer.get().getLastCode("13800000003"));
        click(login, R.id.login_code_tv);
        until("login finished", login::isFinishing);

        assertEquals("13800000003", loggedInPhone());
        assertEquals(0, SpUtil.getInstance().getInt("authentication", -1));
        // Opened without a logintype: the main screen follows.
        Intent next = shadowOf(login).getNextStartedActivity();
        // Without a logintype extra, the login screen starts the main screen itself, unlike the
        // tab path where it only finishes.
        assertEquals(TestBottomTabBaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageInline() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        passwordLogin(login, "13800000002", "wrong123");
        TextView error = login.findViewById(R.id.login_password_error_tv);
        // The server's message appears in the inline error view rather than in a toast, so that
        // view's visibility is polled.
        until("error shown", () -> error.getVisibility() == View.VISIBLE);

        // The text must match the server's message exactly; the screen stays open and no session
        // is stored.
        assertEquals("账号或密码错误", error.getText().toString());
        assertFalse(login.isFinishing());
        assertFalse(SpUtil.getInstance().getBoolean("islogin", false));
        assertNull(loggedInPhone());
    }

    @Test
    public void emptyOrInvalidPhoneGetsThePromptAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_code_agree_img);
        // With no phone typed, tapping log in shows the prompt toast at once, before any request.
        click(login, R.id.login_code_tv);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // Seven digits fail the phone check, so asking for a code gives the invalid-phone toast.
        type(login, R.id.login_code_input_phone_num_et, "1380000");
        click(login, R.id.logtin_code_get_verification_code_tv);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Lets any request that would have been sent reach the server before the call counts are
        // read.
        settle();

        assertEquals(0, TestServer.get().getCallCount("login/smsLogin"));
        assertEquals(0, TestServer.get().getCallCount("login/sendLoginSms"));
        assertNotNull(login.findViewById(R.id.login_code_tv));
        assertFalse(login.isFinishing());
    }

    /** Slides the captcha's piece to the given place and lets go, as the user's finger would. */
    private static void slide(Captcha captcha, int progress) {
        SeekBar bar = null;
        for (int i = 0; i < captcha.getChildCount(); i++) {
            // The loop keeps the last SeekBar among the captcha's direct children.
            if (captcha.getChildAt(i) instanceof SeekBar) {
                bar = (SeekBar) captcha.getChildAt(i);
            }
        }
        // Calls the captcha's own listener in the order a drag produces (start, move, stop), so
        // its stop handler judges the final progress.
        SeekBar.OnSeekBarChangeListener finger = shadowOf(bar).getOnSeekBarChangeListener();
        finger.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        finger.onStopTrackingTouch(bar);
    }

    /** The text of the notice dialog showing now, or null. */
    private static String noticeText() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list can hold dialogs already dismissed, so only a dialog still
            // showing with a content view counts.
            TextView content = d.isShowing() ? d.findViewById(R.id.content) : null;
            if (content != null) {
                return content.getText().toString();
            }
        }
        return null;
    }

    /** Where the captcha's picture shows the gap (the place the user sees). */
    private static int gapOf(Captcha captcha) throws Exception {
        // The gap position is a private field of Captcha; reading it lets the test hit the gap
        // exactly.
        java.lang.reflect.Field f = Captcha.class.getDeclaredField("targetProgress");
        f.setAccessible(true);
        return f.getInt(captcha);
    }

    /** Types the phone and taps 收不到验证码, which shows the slider before a voice code is sent. */
    private static Captcha openSlider(LoginActivity login, String phone) {
        type(login, R.id.login_code_input_phone_num_et, phone);
        click(login, R.id.login_code_not_receive_tv);
        Captcha captcha = login.findViewById(R.id.captCha_view);
        assertTrue(captcha.isShown());
        return captcha;
    }

    @Test
    public void voiceCodeIsSentOnlyAfterTheSliderPasses() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Captcha captcha = openSlider(login, "13800000002");

        // Lands at least 500 away from the gap: a gap of 700 gives 0 and a gap of 300 gives 1000,
        // so this slide always misses.
        slide(captcha, gapOf(captcha) > 500 ? 0 : 1000);
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        settle();
        // The missed slide sends no voice-code request, even after the app settles.
        assertEquals(0, TestServer.get().getCallCount("login/sendLoginVoiceSms"));

        // Sliding to the exact gap passes: the slider hides and the voice code goes out.
        slide(captcha, gapOf(captcha));
        assertFalse(captcha.isShown());
        until("voice code sent", () -> TestServer.get().getLastCode("13800000002") != null);
        // The confirmation comes in a notice dialog rather than a toast, so the dialog's content
        // view is polled.
        until("notice shown", () -> noticeText() != null);
        assertEquals("语音验证码已发送，请注意接听来电", noticeText());
    }

    @Test
    public void phoneClearedWhileTheSliderIsOpenGetsThePromptAndNoSpinner() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Captcha captcha = openSlider(login, "13800000002");

        // Clearing the phone after the slider opened checks that the phone is checked again when
        // the slide passes.
        type(login, R.id.login_code_input_phone_num_et, "");
        slide(captcha, gapOf(captcha));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        settle();
        // The empty-phone path must leave no loading dialog showing.
        assertNull("no loading spinner left over the form", dialogWith(R.id.tips_loading_msg));
        assertEquals(0, TestServer.get().getCallCount("login/sendLoginVoiceSms"));
    }

    @Test
    public void loginAskedByALinkLetsTheMainScreenGoOn() {
        // A view link with an opentype makes the main screen ask for login through a dialog before
        // it acts on the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("driver://open?opentype=4&id=1"));
        link.setClass(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class, link).setup().get();
        until("login prompt", () -> loginPrompt() != null);
        assertTrue(loginPrompt().performClick());
        // Here the login screen is started for a result, so it is taken from the for-result queue.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = open(started, LoginActivity.class);
        // The count is taken before login, so the later check sees only popup requests made after
        // login.
        int popupsBefore = TestServer.get().getCallCount("driverUser/popExperience");

        passwordLogin(login, "13800000002", "abc123");
        until("login finished", login::isFinishing);
        // The host hands the login screen's result back to the main screen's launcher.
        shadowOf(main).receiveResult(started, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // Once the result reaches the main screen, it goes on to ask the server for its post-login
        // popups.
        until("post-login popups asked for",
                () -> TestServer.get().getCallCount("driverUser/popExperience") > popupsBefore);
    }

    /** The "log in" button of the login dialog showing now, or null. */
    private static View loginPrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a dialog still showing that holds the log-in button counts, and the first such
            // dialog is returned.
            View button = d.isShowing() ? d.findViewById(R.id.login_btn_ll) : null;
            if (button != null) {
                return button;
            }
        }
        return null;
    }
}
