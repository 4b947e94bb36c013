/*
 * Robolectric tests of account screens against TestServer: forgotten password, logout, account
 * deletion, password change and phone change. Each test drives the screens through their views,
 * waits for server replies with until, and then checks both what the app keeps in SpUtil, such as
 * Authorization and islogin, and what the server's Store holds. Logging in again after a change
 * goes through LoginTest.passwordLogin and LoginTest.loggedInPhone, so those helpers decide how a
 * successful login is recognised. Two tests back out of or recreate ForgetPasswordActivity to
 * check its two step fragments.
 */
package com.brilevik.driver.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.login.ForgetPasswordActivity;
import com.brilevik.driver.activity.login.LoginActivity;
import com.brilevik.driver.activity.mine.EditPasswordActivity;
import com.brilevik.driver.activity.mine.EditPhoneActivity;
import com.brilevik.driver.activity.mine.SettingActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import driverserver.Store;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password, log out and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    @Test
    public void forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_code_cipher_ll);
        click(login, R.id.login_password_forget_tv);
        Intent started = shadowOf(login).getNextStartedActivity();
        // The controller is kept so the screen can be taken through pause, stop and destroy at the
        // end.
        ActivityController<ForgetPasswordActivity> controller = Robolectric.buildActivity(ForgetPasswordActivity.class, started).setup();
        ForgetPasswordActivity forget = controller.get();

        type(forget, R.id.forget_pwd_phone_et, "13800000002");
        click(forget, R.id.forget_pwd_code_get_tv);
        until("code sent", () -> TestServer.get().getLastCode("13800000002") != null);
        // The code is read from the server's record for this number, so it always matches.
        type(forget, R.id.forget_pwd_code_et, TestServer.get().getLastCode("13800000002"));
        pause(1100); // the screen takes one tap a second
        click(forget, R.id.forget_pwd_code_next_tv);
        View newPwd = forget.findViewById(R.id.input_new_pwd);
        until("second step", newPwd::isShown);
        // An accepted code logs the app in: SpUtil's Authorization must already hold a bearer
        // token before the new password is set.
        assertTrue(SpUtil.getInstance().getString("Authorization", "").startsWith("bearer "));

        type(forget, R.id.input_new_pwd, "newpw789");
        type(forget, R.id.input_new_pwd_too, "newpw789");
        pause(1100);
        click(forget, R.id.new_pwd_cibfurm);
        until("screen closed", forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The screen is destroyed before the next LoginActivity is built, so it does not stay
        // alive during the login that follows.
        controller.pause().stop().destroy();

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.passwordLogin(again, "13800000002", "newpw789");
        until("logged in", again::isFinishing);
        assertEquals("13800000002", LoginTest.loggedInPhone());
    }

    @Test
    public void backOnTheFirstStepClosesForgottenPassword() {
        ActivityController<ForgetPasswordActivity> controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        // On step 1 there is no earlier step, so back finishes the activity.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void turnedForgottenPasswordKeepsOneOfEachStep() {
        ActivityController<ForgetPasswordActivity> controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        // the phone is turned: the screen is made again with the steps the system kept
        controller.recreate();
        settle();
        List<Fragment> steps = controller.get().getSupportFragmentManager().getFragments();
        // Two fragments after recreate means the steps kept by the system were reused, not added
        // again; step 1 must be visible and step 2 hidden.
        assertEquals(2, steps.size());
        assertTrue(steps.get(0) instanceof ForgetPasswordActivity.FirstStepForgetPwd && steps.get(0).isVisible());
        assertTrue(steps.get(1) instanceof ForgetPasswordActivity.SecondStepForgetPwd && steps.get(1).isHidden());
        controller.pause().stop().destroy();
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        // loginAs returns the session token, which is kept to check later that the server dropped
        // it.
        String token = TestServer.loginAs("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.logout_tv_btn);
        // Logout completes asynchronously, so the test waits for islogin to turn false before
        // checking that Authorization was cleared.
        until("logged out", () -> !SpUtil.getInstance().getBoolean("islogin", false));

        assertEquals("", SpUtil.getInstance().getString("Authorization", ""));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("log_in_out"));
        Store store = TestServer.get().getStore();
        // The store is read while holding its lock, so the check sees a consistent state.
        synchronized (store) {
            assertNull(store.userForToken(token));
        }
    }

    @Test
    public void deletedAccountIsGoneAndLoggedOut() {
        TestServer.loginAs("13800000002");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.close_account_tv_btn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // performClick returns true only when the button has a click listener, so this also checks
        // that the dialog's OK button is wired up.
        assertTrue(confirm.findViewById(R.id.ok_button).performClick());
        until("logged out", () -> !SpUtil.getInstance().getBoolean("islogin", false));

        Store store = TestServer.get().getStore();
        synchronized (store) {
            // The server must no longer know the number at all, not just have lost the session.
            assertNull(store.userByPhone("13800000002"));
        }
        assertFalse(SpUtil.getInstance().getBoolean("islogin", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedPasswordWorksAtNextLoginAndTheOldOneFails() {
        TestServer.loginAs("13800000002");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.edit_pwd_rl);
        EditPasswordActivity edit = open(shadowOf(setting).getNextStartedActivity(), EditPasswordActivity.class);
        type(edit, R.id.input_new_pwd, "fresh456");
        type(edit, R.id.input_new_pwd_too, "fresh456");
        click(edit, R.id.new_pwd_cibfurm);
        until("changed", edit::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // islogin is cleared by hand so the logins that follow start logged out.
        SpUtil.getInstance().putBoolean("islogin", false);

        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // abc123 is this account's earlier password on TestServer, so it must now be refused with
        // the error text.
        LoginTest.passwordLogin(old, "13800000002", "abc123");
        TextView error = old.findViewById(R.id.login_password_error_tv);
        until("old password refused", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("账号或密码错误", error.getText().toString());

        LoginActivity fresh = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.passwordLogin(fresh, "13800000002", "fresh456");
        until("logged in", fresh::isFinishing);
        assertEquals("13800000002", LoginTest.loggedInPhone());
    }

    @Test
    public void aSecondTapDuringTheCountdownSendsNoSecondCode() {
        TestServer.loginAs("13800000001");
        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        type(edit, R.id.edit_phone_et, "13900000011");
        click(edit, R.id.edit_phone_code_get_tv);
        until("code sent", () -> TestServer.get().getLastCode("13900000011") != null);
        settle();
        // There is no pause before the second tap, so it comes while the countdown is running and
        // must not send a code.
        layout(edit);
        touch(edit.findViewById(R.id.edit_phone_code_get_tv));
        settle();
        // Exactly one sendLoginSms call may reach the server.
        assertEquals(1, TestServer.get().getCallCount("login/sendLoginSms"));
    }

    @Test
    public void changedPhoneLogsOutAndTheNewNumberLogsIn() {
        TestServer.loginAs("13800000001");
        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        type(edit, R.id.edit_phone_et, "13900000011");
        click(edit, R.id.edit_phone_code_get_tv);
        until("code sent", () -> TestServer.get().getLastCode("13900000011") != null);
        type(edit, R.id.edit_phone_code_et, TestServer.get().getLastCode("13900000011"));
        // Submitting the verified new number logs the app out and opens the login screen.
        click(edit, R.id.edit_phone_next_tv);
        until("logged out", () -> !SpUtil.getInstance().getBoolean("islogin", false));

        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = open(next, LoginActivity.class);
        // The password stays the same when the number changes, so the new number logs in with the
        // account's existing password.
        LoginTest.passwordLogin(login, "13900000011", "abc123");
        until("logged in", login::isFinishing);
        assertEquals("13900000011", LoginTest.loggedInPhone());
    }
}
