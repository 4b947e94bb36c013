/*
 * Exercises the certificate rows on the personal data page, the driving licence and record form
 * screens they open, and the business card's text copy and share settings. Uploads go through
 * picture picking allowed by the base test, then the personal data page is paused and resumed on
 * its controller so its rows reflect what the server now stores. The share switches are checked
 * both on the open card and on a fresh card opened again, so a change has to be saved, not just
 * shown.
 */
package com.brilevik.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.DrivingLicenceActivity;
import com.brilevik.driver.activity.mine.MyBusinessCardActivtiy;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.activity.mine.RecordFormActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Papers on the personal data page: driving licence, record form, the business card and its share. */
@RunWith(RobolectricTestRunner.class)
public class PapersTest extends AppTest {

    /**
     * The record row's upload button reading 上传 is taken as the sign the certificate rows came
     * back from the server.
     */
    private static ActivityController<PersonalDataNewActivity> openPersonalData() {
        ActivityController<PersonalDataNewActivity> c = Robolectric.buildActivity(PersonalDataNewActivity.class).setup();
        until("certificate rows", () -> "上传".equals(text(c.get(), R.id.personal_record_upload_tv_btn)));
        return c;
    }

    /** The user sees the button (it and every parent shown, laid out with a size) and it takes taps. */
    private static boolean canTap(View button) {
        // isShown alone misses a view laid out with zero size, and a shown view may ignore clicks,
        // so all four conditions are checked.
        return button.isShown() && button.getWidth() > 0 && button.getHeight() > 0 && button.isClickable();
    }

    /** Back on the personal data page: it reloads the certificates. */
    private static void comeBack(ActivityController<PersonalDataNewActivity> c) {
        // Pausing and resuming the same controller keeps the page and its view references, so
        // tests can keep checking views found before.
        c.pause().resume();
    }

    @Test
    public void drivingLicenceSidesAreStoredAndShownOnReopen() throws Exception {
        TestServer.loginAs("13800000002");
        allowPicturesWithOne();
        ActivityController<PersonalDataNewActivity> data = openPersonalData();
        View upload = data.get().findViewById(R.id.personal_steer_upload_tv_btn);
        // The licence row loads after the record row that openPersonalData waits on, so its button
        // needs its own wait.
        until("licence upload button", () -> canTap(upload) && "上传".equals(text(data.get(), R.id.personal_steer_upload_tv_btn)));
        upload.performClick();
        DrivingLicenceActivity licence = next(DrivingLicenceActivity.class);
        assertEquals("驾驶证信息", text(licence, R.id.toolbar_title));
        licence.findViewById(R.id.driving_card_right_side_rl).performClick();
        pickFromAlbum(licence);
        // The toast count is the progress marker: one toast after the front side is uploaded.
        until("front uploaded", () -> ShadowToast.shownToastCount() == 1);
        pause(1100); // the screen takes one tap a second
        licence.findViewById(R.id.driving_card_reverse_side_rl).performClick();
        pickFromAlbum(licence);
        until("back uploaded", () -> ShadowToast.shownToastCount() == 2);
        // Both uploads raise the same success text; the latest one is checked.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        comeBack(data);
        // A stored licence changes the row into a view button and a re-upload button.
        until("licence row", () -> "查看证件信息".equals(text(data.get(), R.id.personal_steer_see_tv_btn)));
        assertEquals("重新上传", text(data.get(), R.id.personal_steer_upload_tv_btn));
        View see = data.get().findViewById(R.id.personal_steer_see_tv_btn);
        // Both buttons must stay in reach after the row changes, not just exist.
        until("both licence buttons in reach", () -> canTap(see) && canTap(upload));
        see.performClick();
        DrivingLicenceActivity again = next(DrivingLicenceActivity.class);
        // Reopening from the view button shows the stored front picture.
        until("stored front shown", () -> ((android.widget.ImageView) again.findViewById(R.id.driving_card_right_side_img)).getDrawable() != null);
    }

    @Test
    public void recordFormPictureIsStored() throws Exception {
        TestServer.loginAs("13800000002");
        allowPicturesWithOne();
        ActivityController<PersonalDataNewActivity> data = openPersonalData();
        data.get().findViewById(R.id.personal_record_upload_tv_btn).performClick();
        RecordFormActivity form = next(RecordFormActivity.class);
        form.findViewById(R.id.add_filing_form_ll).performClick();
        pickFromAlbum(form);
        // The picture area shows only once the picked picture is on the form.
        until("picture shown", () -> form.findViewById(R.id.add_filing_form_ctlayout).isShown());

        comeBack(data);
        // After coming back, the record row offers re-upload, so the form's picture was stored.
        until("record row", () -> "重新上传".equals(text(data.get(), R.id.personal_record_upload_tv_btn)));
    }

    @Test
    public void cardTextLandsOnTheClipboard() {
        TestServer.loginAs("13800000001");
        PersonalDataNewActivity data = openPersonalData().get();
        data.findViewById(R.id.toolbar_right_web_share_btn_img).performClick();
        settle();
        // The share button opens a popup window; its text option copies the card.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_txt_ll).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        until("card text copied", clipboard::hasPrimaryClip);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied card joins the vehicle's plate, length, body and deck type with " | ".
        assertTrue(text, text.contains("车牌号:京A12345 | 9.6m | 厢式 | 单层"));
        assertTrue(text, text.contains("司机姓名:张建国\n司机电话:13800000001"));
    }

    @Test
    public void sharedCardFollowsItsSwitchAndOffersTheSharePanel() {
        TestServer.loginAs("13800000001");
        PersonalDataNewActivity data = openPersonalData().get();
        data.findViewById(R.id.toolbar_right_web_share_btn_img).performClick();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_url_ll).performClick();
        MyBusinessCardActivtiy card = next(MyBusinessCardActivtiy.class);
        // The card opens with sharing on for this seeded user.
        until("share settings", () -> "已开启分享".equals(text(card, R.id.tv_auth_hint)));
        card.findViewById(R.id.iv_auth_switch).performClick();
        until("switched off", () -> "已关闭分享".equals(text(card, R.id.tv_auth_hint)));
        // Switching the auth share off hides its card section as well as changing the hint.
        assertEquals(View.GONE, card.findViewById(R.id.cv_auth).getVisibility());

        card.findViewById(R.id.tv_shell).performClick();
        // Sharing still offers the panel after the switch is turned off.
        until("share panel", () -> dialogWith(R.id.share01) != null);
    }

    @Test
    public void recordShareTurnedOffStaysOffOnReopen() {
        TestServer.loginAs("13800000001");
        // A bare activity stands in as the caller that starts the card screen.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        MyBusinessCardActivtiy.openActivity(main, MyBusinessCardActivtiy.PAGE_SHARE_TYPE);
        MyBusinessCardActivtiy card = next(MyBusinessCardActivtiy.class);
        until("share settings", () -> "已开启分享".equals(text(card, R.id.tv_auth_hint)));
        card.findViewById(R.id.iv_record_switch).performClick();
        until("switched off", () -> "已关闭分享".equals(text(card, R.id.tv_record_hint)));

        // The card is opened again through the same entry, as a fresh screen.
        MyBusinessCardActivtiy.openActivity(main, MyBusinessCardActivtiy.PAGE_SHARE_TYPE);
        MyBusinessCardActivtiy again = next(MyBusinessCardActivtiy.class);
        until("share settings", () -> "已开启分享".equals(text(again, R.id.tv_auth_hint)));
        // The record share stays off after reopening while the auth share is still on, so only the
        // switched one was saved.
        assertEquals("已关闭分享", text(again, R.id.tv_record_hint));
        assertEquals(View.GONE, again.findViewById(R.id.cv_record).getVisibility());
    }
}
