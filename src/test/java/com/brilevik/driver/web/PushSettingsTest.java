/*
 * Checks the push settings screen against the test server's record for the user logged in by
 * setUp. Turning the main switch off through its confirm dialog must be stored, and it must still
 * show as off on a newly built screen. A start time picked in the wheel popup must be shown in the
 * summary, saved on the server and close the screen. A start equal to the broadcast end must be
 * refused with a toast, leaving the screen open and the stored start unchanged. The helpers read
 * the server store and the describe label so each step can wait for the screen's asynchronous
 * updates.
 */
package com.brilevik.driver.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.push.PushSettingActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import driverserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Push notification settings (PushSettingActivity): switches and the broadcast start time. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest extends AppTest {

    @Before
    public void setUp() {
        TestServer.loginAs("13800000002");
    }

    /**
     * Reads the store when the assert runs, that is, after the screen's save requests.
     */
    private static Store.User user() {
        return TestServer.get().getStore().userByPhone("13800000002");
    }

    /**
     * The describe label starts with the on or the off wording, which the tests match by prefix.
     */
    private static String describe(PushSettingActivity a) {
        return ((TextView) a.findViewById(R.id.tv_decribe)).getText().toString();
    }

    @Test
    public void mainSwitchOffIsStoredAndShownOnReopen() {
        PushSettingActivity a = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        // Waiting for the on state first makes the later off state a change caused by the click.
        until("switched on", () -> describe(a).startsWith("已开启"));

        a.findViewById(R.id.main_switch_ll).performClick();
        // The click only opens the confirm dialog; nothing is sent until ok_button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您将要关闭通知提醒", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.ok_button).performClick();
        until("switched off", () -> describe(a).startsWith("已关闭"));
        assertFalse(user().pushOn);

        // A second activity instance loads the state from the server again, which shows the off
        // state was stored and not only displayed.
        PushSettingActivity again = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        until("switched off on reopening", () -> describe(again).startsWith("已关闭"));
        // With the switch off, the problem list names it.
        until("broadcast list", () -> ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.broadcast_list_rv))
                .getAdapter().getItemCount() == 3);
    }

    @Test
    public void pickedStartTimeIsSavedOnTheServer() {
        PushSettingActivity a = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        // Opens the wheel popup; its content view is reached through the shadow application's
        // latest popup window.
        a.findViewById(R.id.cv_set_push_time).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = picker.getContentView();
        ((LinkageWheelLayout) content.findViewById(R.id.wheel_linkage)).setDefaultValue("开始时间", "09:00", "");
        content.findViewById(R.id.tv_start).performClick();
        // The summary joins the picked start with the fixed 23:00 end.
        assertEquals("每日09:00自动开启通知，23:00结束",
                ((TextView) a.findViewById(R.id.tv_time_start)).getText().toString());

        a.findViewById(R.id.save_push_setting_tv_btn).performClick();
        // Saving finishes the screen only after the server accepts, so the success toast and the
        // stored value are checked after the wait.
        until("screen closed", a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("09:00", user().broadcastStart);
    }

    @Test
    public void startAtEndOfBroadcastIsRefused() {
        PushSettingActivity a = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        a.findViewById(R.id.cv_set_push_time).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LinkageWheelLayout) content.findViewById(R.id.wheel_linkage)).setDefaultValue("开始时间", "23:00", "");
        content.findViewById(R.id.tv_start).performClick();
        a.findViewById(R.id.save_push_setting_tv_btn).performClick();
        until("too-late toast", () -> "请选择23:00之前的时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The stored start stays at 06:30, the value the test server holds for this user before
        // any save.
        assertEquals("06:30", user().broadcastStart);
    }
}
