/*
 * Checks the personal data flows that change who the user is: reading both sides of an identity
 * card, uploading an avatar, and picking a preset one. Picture files are written where the camera
 * step reads them, dialog buttons are tapped through a helper that fails clearly when the dialog
 * is missing, and results are confirmed in the server's Store and in SpUtil.
 */
package com.brilevik.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.IdentificationCardActivity;
import com.brilevik.driver.activity.mine.PersonalDataNewActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import driverserver.Store;

/** Personal data (PersonalDataNewActivity): avatar upload or preset pick; identity check (IdentificationCardActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    /**
     * Asserting the dialog exists first makes a missing dialog fail as an assertion rather than a
     * NullPointerException on the next line.
     */
    private static void clickDialogButton(int id) {
        Dialog d = dialogWith(id);
        assertNotNull(d);
        d.findViewById(id).performClick();
    }

    /** A picture file as a camera or the gallery would leave it. */
    private static void placePicture(File dir, String name) throws Exception {
        // mkdirs is harmless when the directory already exists, so both sides can be placed in the
        // same folder.
        dir.mkdirs();
        Path p = new File(dir, name).toPath();
        // A fixed base64 string is decoded to the PNG bytes written as the picture.
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Files.write(p, png);
    }

    @Test
    public void bothIdCardSidesAuthenticateTheUser() throws Exception {
        TestServer.loginAs("13800000003");
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted up front so picking 拍照 goes on without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Both sides are placed under the app's external files folder before the screen starts
        // taking pictures.
        File idcard = new File(app.getExternalFilesDir(null), "idcard");
        placePicture(idcard, "front.png");
        placePicture(idcard, "back.png");

        IdentificationCardActivity activity = Robolectric.buildActivity(IdentificationCardActivity.class).setup().get();
        clickDialogButton(R.id.ok_button); // consent: 同意
        activity.findViewById(R.id.id_card_right_side_rl).performClick();
        clickDialogButton(R.id.taking_pictures);
        // The front side yields the holder's name and ID number, which fill the two lines.
        until("name read off the front", () -> "王建军".equals(text(activity, R.id.driver_name_tv)));
        assertEquals("320102198807081234", text(activity, R.id.driver_idcard_tv));

        Thread.sleep(1100); // the screen takes one click a second
        activity.findViewById(R.id.id_card_reverse_side_rl).performClick();
        clickDialogButton(R.id.taking_pictures);
        // Only after the back side does the success dialog appear, found by its ok button and its
        // text.
        until("authenticated dialog", () -> {
            Dialog d = dialogWith(R.id.ok_button);
            return d != null && showsText(d.getWindow().getDecorView(), "您已经认证成功！");
        });
        // Authentication is recorded both in local preferences and on the server's user record.
        assertEquals(1, SpUtil.getInstance().getInt("authentication", 0));
        Store store = TestServer.get().getStore();
        synchronized (store) {
            assertEquals(1, store.userByPhone("13800000003").authentication);
        }
    }

    @Test
    public void uploadedAvatarIsKeptAndShownOnTheMineTab() throws Exception {
        TestServer.loginAs("13800000002");
        allowPicturesWithOne();
        PersonalDataNewActivity activity = Robolectric.buildActivity(PersonalDataNewActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.personal_head_rl).performClick();
        pickFromAlbum(activity);

        Store store = TestServer.get().getStore();
        until("avatar stored", () -> {
            synchronized (store) {
                // An uploaded avatar gets a URL containing /files/, which a preset pick does not.
                return store.userByPhone("13800000002").avatar.contains("/files/");
            }
        });
        String url;
        synchronized (store) {
            url = store.userByPhone("13800000002").avatar;
        }
        // Opening the mine tab afterwards is what copies the server's avatar URL into the headimg
        // preference.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        main.putExtra("opentype", "5");
        Robolectric.buildActivity(TestBottomTabBaseActivity.class, main).setup();
        until("mine tab profile", () -> url.equals(SpUtil.getInstance().getString("headimg")));
    }

    @Test
    public void presetAvatarPickIsKept() {
        TestServer.loginAs("13800000002");
        PersonalDataNewActivity activity = Robolectric.buildActivity(PersonalDataNewActivity.class).setup().get();
        RecyclerView presets = activity.findViewById(R.id.system_pictures_rv);
        // The four preset avatars load when the page opens, before the picker dialog is used.
        until("preset avatars", () -> presets.getAdapter().getItemCount() == 4);
        activity.findViewById(R.id.personal_head_rl).performClick();
        clickDialogButton(R.id.system_pictures);
        until("preset grid", () -> presets.isShown() && presets.getChildCount() == 4);
        // Child index 1 is the second preset, stored as preset_avatar_2.png.
        presets.getChildAt(1).findViewById(R.id.face_headimg_img).performClick();
        Store store = TestServer.get().getStore();
        until("preset stored", () -> {
            synchronized (store) {
                return store.userByPhone("13800000002").avatar.endsWith("preset_avatar_2.png");
            }
        });
        // Picking a preset closes the grid.
        assertFalse(presets.isShown());
    }
}
