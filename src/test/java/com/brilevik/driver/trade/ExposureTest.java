/*
 * Drives the exposure-report screens end to end under Robolectric against the test server, logging
 * in as one fixed phone number before every test. Each test enters through the main screen with
 * opentype 23. From that list it walks to the add form, the history, the detail or the photo
 * preview by clicking the views a user would and taking each screen that gets started. The shared
 * fillForm and search helpers set the form's fields and fire the search action on the list's
 * search box. The tests differ in the phone number, the number of picked photos, the permission
 * answers and the search terms they feed in.
 */
package com.brilevik.driver.trade;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.common.CommonPreviewActivity;
import com.brilevik.driver.activity.exposure.ExposureActivity;
import com.brilevik.driver.activity.exposure.ExposureAddActivity;
import com.brilevik.driver.activity.exposure.ExposureDetailActivity;
import com.brilevik.driver.activity.exposure.ExposurehistoryActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.donkingliang.imageselector.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Exposure reports (main screen opentype 23): the public list and its search, adding a report, history, detail. */
@RunWith(RobolectricTestRunner.class)
public class ExposureTest extends AppTest {

    @Before
    public void login() {
        // Runs before every test, so the list, the form and the history all act for this logged-in
        // number.
        TestServer.loginAs("13800000001");
    }

    /**
     * Files a report with an eleven-digit phone number and two photos, then opens it from the
     * history and expects the texts 审核中 and 倒票 on its detail and exactly the two picked photos
     * among its proof images.
     */
    @Test
    public void addedReportIsInHistoryUnderReview() throws Exception {
        ExposureActivity list = openFromMain("23", ExposureActivity.class);
        list.findViewById(R.id.drag_button).performClick();
        ExposureAddActivity add = next(ExposureAddActivity.class);
        fillForm(add, "13912340000");
        pickImages(add, add.findViewById(R.id.rv_exposure_image), 2);
        add.findViewById(R.id.tv_pulish).performClick();
        // The form closing marks the publish as done; the history is opened only after this, so
        // the new report is there to click.
        until("the form to close", add::isFinishing);

        // The list stays open beneath the form, and its toolbar's right button leads to the
        // history screen.
        list.findViewById(R.id.toolbar_right_btn_tv).performClick();
        ExposurehistoryActivity history = next(ExposurehistoryActivity.class);
        clickText(history, "周某");
        ExposureDetailActivity detail = next(ExposureDetailActivity.class);
        waitForText(detail, "审核中");
        waitForText(detail, "倒票");
        // Two, the count handed to pickImages above, so every picked photo reached the detail as
        // proof.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_proof_images)).getAdapter().getItemCount());
    }

    /** Photo access allowed, audio and video refused when the app asks for them: the gallery still opens. */
    @Test
    public void galleryOpensWithPhotosAllowedAndAudioRefused() {
        ExposureActivity list = openFromMain("23", ExposureActivity.class);
        list.findViewById(R.id.drag_button).performClick();
        ExposureAddActivity add = next(ExposureAddActivity.class);
        // Only the two image permissions are granted, and only after the form is open, so the
        // app's later request still names permissions that are not yet granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        RecyclerView grid = add.findViewById(R.id.rv_exposure_image);
        // Lays out the form first, because a RecyclerView that has not been laid out has no view
        // holder at position 0.
        layout(add);
        // Position 0 is the upload cell; its click brings up the dialog that holds the album
        // choice.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upload_pic_img).performClick();
        settle();
        dialogWith(R.id.choose_album).findViewById(R.id.choose_album).performClick();
        settle();

        // The permission request shows up as a screen started for result; its intent carries the
        // asked names, which are read back so the answer matches them one for one.
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] refused = new int[asked.length];
        // Every asked permission is answered PERMISSION_DENIED, so the results array has the same
        // length as the names array.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, refused));
        settle();
        // The next screen started for result after the refusal must be the image selector, so the
        // refused permissions do not keep the gallery shut.
        assertEquals(ImageSelectorActivity.class.getName(),
                shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Uses a seven-digit phone number with one photo, so publishing must stop at the phone-number
     * prompt and keep the form open.
     */
    @Test
    public void malformedPhoneGetsThePrompt() throws Exception {
        ExposureActivity list = openFromMain("23", ExposureActivity.class);
        list.findViewById(R.id.drag_button).performClick();
        ExposureAddActivity add = next(ExposureAddActivity.class);
        fillForm(add, "1391234");
        pickImages(add, add.findViewById(R.id.rv_exposure_image), 1);
        add.findViewById(R.id.tv_pulish).performClick();
        waitForToast("请输入正确的手机号");
        // The form is still open, so nothing was published and the number can be corrected.
        assertFalse(add.isFinishing());
    }

    /**
     * Searching the public list by name narrows it to the matching report, a report still under
     * review is never found, and an exposed report's detail and proof photo preview open.
     */
    @Test
    public void searchByNameFindsExposedReportAndItsDetail() {
        ExposureActivity list = openFromMain("23", ExposureActivity.class);
        // Waits for the first load before searching, so the later disappearance of this name comes
        // from the search and not from a list that had not loaded yet.
        waitForText(list, "赵某");
        search(list, "王某某");
        waitForText(list, "王某某");
        // Polled with until, because the old rows stay on screen until the search answer arrives.
        until("the other report to go", () -> findText(list.getWindow().getDecorView(), "赵某") == null);
        // a report still under review is not public
        search(list, "孙某");
        // Waits for the previous result to leave first; checking only that 孙某 is absent could pass
        // before the search had answered at all.
        until("the empty result", () -> findText(list.getWindow().getDecorView(), "王某某") == null);
        assertNull(findText(list.getWindow().getDecorView(), "孙某"));

        // the public detail of an exposed report, its proof photo opens the preview
        search(list, "王某某");
        // Searched again so that, after the empty result, the exposed report is back as a row to
        // click.
        clickText(list, "王某某");
        ExposureDetailActivity detail = next(ExposureDetailActivity.class);
        waitForText(detail, "情况属实");
        RecyclerView proof = detail.findViewById(R.id.rv_proof_images);
        // Exactly one proof photo for this report, so child 0 is the photo to click.
        until("the proof photo", () -> proof.getChildCount() == 1);
        proof.getChildAt(0).findViewById(R.id.iv_image).performClick();
        // The preview counter 1/1 shows that the single photo was handed to the preview.
        waitForText(next(CommonPreviewActivity.class), "1/1");
    }

    @Test
    public void proofPhotoPreviewStaysWhenThePhoneIsTurned() {
        // Opens the exposed report straight from the unfiltered list and checks that the preview
        // keeps its 1/1 counter across a recreate.
        ExposureActivity list = openFromMain("23", ExposureActivity.class);
        clickText(list, "王某某");
        ExposureDetailActivity detail = next(ExposureDetailActivity.class);
        RecyclerView proof = detail.findViewById(R.id.rv_proof_images);
        until("the proof photo", () -> proof.getChildCount() == 1);
        proof.getChildAt(0).findViewById(R.id.iv_image).performClick();
        // nextScreen gives the controller rather than the activity, so the preview can be
        // recreated below.
        ActivityController<CommonPreviewActivity> preview = nextScreen(CommonPreviewActivity.class);
        waitForText(preview.get(), "1/1");
        // the screen is made again, as after turning the phone
        preview.recreate();
        // preview.get() is read again because recreate puts a new activity instance into the
        // controller.
        waitForText(preview.get(), "1/1");
    }

    /**
     * Sets the text, then fires IME_ACTION_SEARCH on the box as the keyboard's search key would.
     */
    private static void search(ExposureActivity list, String text) {
        EditText search = list.findViewById(R.id.search_et);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Fills every field except the photos, with the given phone number; the name, amount and
     * content are fixed, so the history and detail checks can find the report by them.
     */
    private static void fillForm(ExposureAddActivity add, String phone) {
        add.findViewById(R.id.rb2).performClick();
        ((TextView) add.findViewById(R.id.et_exposure_name)).setText("周某");
        ((TextView) add.findViewById(R.id.et_exposure_phone)).setText(phone);
        ((TextView) add.findViewById(R.id.et_exposure_money)).setText("1200");
        ((TextView) add.findViewById(R.id.et_content)).setText("收了定金后失联");
        add.findViewById(R.id.rb_deal2).performClick();
    }
}
