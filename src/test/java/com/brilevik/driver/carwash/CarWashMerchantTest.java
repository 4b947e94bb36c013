/*
 * Robolectric tests for the car wash merchant flow against TestServer: the two-step onboarding
 * screen, the store status screen and the deposit payment. Step 1 is CarShaoInfoFragment for the
 * store details, and step 2 is CarShaoPersonInfoFragment for the owner's ID card and phone code.
 * Tests reach step 2's views by scanning the activity's fragments for that class. Camera and file
 * access are granted through Robolectric shadows before any photo slot is tapped, and pictures are
 * written to the app's external files folders so the pickers can find them. pickInSheet and
 * pickPhoto wrap the bottom-sheet and album flows that the new-merchant test repeats.
 */
package com.brilevik.driver.carwash;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashMerchantOnboardingActivity;
import com.brilevik.driver.activity.carwash.CarWashSelectAddressActivity;
import com.brilevik.driver.activity.carwash.CarWashStoreStausActivity;
import com.brilevik.driver.activity.carwash.fragment.CarShaoInfoFragment;
import com.brilevik.driver.activity.carwash.fragment.CarShaoPersonInfoFragment;
import com.brilevik.driver.activity.carwash.pay.CheckoutCounterActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;
import com.brilevik.driver.util.SpUtil;
import com.donkingliang.imageselector.ImageSelectorActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Merchant side: onboarding (two steps), application status, deposit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashMerchantTest extends AppTest {

    @Test
    public void onboardingKeepsTheNameAndNumberReadOffTheIdCardAndStatusShowsPending() throws Exception {
        TestServer.loginAs("13800000002");
        CarWashMerchantOnboardingActivity onboarding =
                Robolectric.buildActivity(CarWashMerchantOnboardingActivity.class).setup().get();
        // step 1 holds the store the server keeps for this user
        until("category", () -> "冲水点".equals(text(onboarding, R.id.tv_select_category)));
        assertEquals("李记冲水点", text(onboarding, R.id.et_name));
        onboarding.findViewById(R.id.tv_next).performClick();
        // Step 2's et_number can exist while its fragment is still hidden, so the wait checks
        // isShown and not just that the view was found.
        until("step 2", () -> onboarding.findViewById(R.id.et_number) != null
                && onboarding.findViewById(R.id.et_number).isShown());

        // step 2: the ID card's portrait side (the server reads name and number off it), and the phone code
        View step2 = null;
        // Views are taken from the fragment rather than the activity because both steps use ids
        // such as et_name and et_number, and the activity's findViewById could return step 1's
        // field.
        for (androidx.fragment.app.Fragment f : onboarding.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarShaoPersonInfoFragment) {
                step2 = f.getView();
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission, an external storage folder and all-files access are set up so tapping
        // the ID card slot can reach the picture path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Writes a small image file under idcard in the app's external files folder before the
        // camera option is tapped.
        File idcard = new File(app.getExternalFilesDir(null), "idcard");
        idcard.mkdirs();
        Files.write(new File(idcard, "front.png").toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        // The portrait-side slot opens a dialog, and its taking_pictures option sends the picture
        // whose server reading fills name and number.
        step2.findViewById(R.id.idcard_right_side_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.taking_pictures).performClick();
        EditText name = step2.findViewById(R.id.et_name);
        // The name comes back from the server's reading of the card, so the test waits for it
        // before checking the number.
        until("name read off the card", () -> "李卫东".equals(name.getText().toString()));
        assertEquals("130102199005061234", ((EditText) step2.findViewById(R.id.et_number)).getText().toString());
        ((EditText) step2.findViewById(R.id.et_phone_number)).setText("13800000002");
        step2.findViewById(R.id.tv_code).performClick();
        until("code sent", () -> TestServer.get().getLastCode("13800000002") != null);
        ((EditText) step2.findViewById(R.id.et_phone_code)).setText(TestServer.get().getLastCode("13800000002"));
        step2.findViewById(R.id.tv_commit).performClick();
        until("onboarding closed", onboarding::isFinishing);

        // The server's merchant entry under 1002 must hold the name and number read from the card,
        // plus new_status "1".
        JsonObject stored = CarWashRoutes.of(TestServer.get()).merchants.get(1002).info;
        assertEquals("李卫东", stored.getAsJsonObject("auth").get("name").getAsString());
        assertEquals("130102199005061234", stored.getAsJsonObject("auth").get("card").getAsString());
        assertEquals("1", stored.get("new_status").getAsString());

        // Finishing onboarding also starts the status screen, which shows the store name followed
        // by the under-review suffix.
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(CarWashStoreStausActivity.class.getName(), next.getComponent().getClassName());
        CarWashStoreStausActivity status = Robolectric.buildActivity(CarWashStoreStausActivity.class, next).setup().get();
        until("under review", () -> "李记冲水点-审核中".equals(text(status, R.id.tv_aduit)));
        assertEquals(View.VISIBLE, status.findViewById(R.id.ll_audit).getVisibility());
    }

    @Test
    public void aSecondTapDuringTheCountdownSendsNoSecondCode() {
        TestServer.loginAs("13800000002");
        CarWashMerchantOnboardingActivity onboarding =
                Robolectric.buildActivity(CarWashMerchantOnboardingActivity.class).setup().get();
        until("category", () -> "冲水点".equals(text(onboarding, R.id.tv_select_category)));
        onboarding.findViewById(R.id.tv_next).performClick();
        until("step 2", () -> onboarding.findViewById(R.id.et_number) != null
                && onboarding.findViewById(R.id.et_number).isShown());
        View step2 = null;
        for (Fragment f : onboarding.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarShaoPersonInfoFragment) {
                step2 = f.getView();
            }
        }
        ((EditText) step2.findViewById(R.id.et_phone_number)).setText("13800000002");
        // The first tap sends the code and starts the countdown.
        step2.findViewById(R.id.tv_code).performClick();
        until("code sent", () -> TestServer.get().getLastCode("13800000002") != null);
        settle();
        pause(1100); // the button takes one tap in 800 ms
        layout(onboarding);
        touch(step2.findViewById(R.id.tv_code));
        settle();
        // The second tap comes after the 800 ms tap guard, so only the countdown can stop it;
        // exactly one phone_code call may reach the server.
        assertEquals(1, TestServer.get().getCallCount("car_wash/phone_code"));
    }

    @Test
    public void newMerchantPicksAnAddressAndApplies() throws Exception {
        TestServer.loginAs("13800000003");
        // This user's phone is saved under phone_origin in SpUtil before the screen opens.
        SpUtil.getInstance().putString("phone_origin", "13800000003");
        // the user has allowed the app all files access (the photo slots ask for it)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        CarWashMerchantOnboardingActivity onboarding =
                Robolectric.buildActivity(CarWashMerchantOnboardingActivity.class).setup().get();
        // The screen asks car_wash/wash_scope when it opens; waiting for that call keeps the later
        // sheet taps from racing the load.
        until("the reply", () -> TestServer.get().getCallCount("car_wash/wash_scope") > 0);
        settle();
        ((EditText) onboarding.findViewById(R.id.et_name)).setText("王师傅洗车");
        // Category and scope are chosen in bottom sheets, and the opening time in a popup window
        // whose confirm button is tapped without changing anything.
        onboarding.findViewById(R.id.ll_select_category).performClick();
        settle();
        pickInSheet("洗车店");
        onboarding.findViewById(R.id.ll_select_scope).performClick();
        settle();
        pickInSheet("洗车");
        onboarding.findViewById(R.id.ll_select_time).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.verify_filter_item_tv_btn).performClick();
        // Each of the three store photo slots goes through the album flow with a file of its own.
        for (int slot : new int[]{R.id.ll_iv1, R.id.ll_iv2, R.id.ll_iv3}) {
            pickPhoto(onboarding, slot);
        }

        // the address picker lists the places near the position, and those named by a keyword
        onboarding.findViewById(R.id.ll_select_adress).performClick();
        // Building the picker from the intent the onboarding screen started lets the test drive it
        // and then see the chosen address arrive back in tv_adress.
        Intent pickerIntent = shadowOf(onboarding).getNextStartedActivity();
        CarWashSelectAddressActivity picker =
                Robolectric.buildActivity(CarWashSelectAddressActivity.class, pickerIntent).setup().get();
        // The nearby list fills from the position first; typing the keyword then fills
        // layout_recycler_search, and the tap must land there, not in the nearby list.
        until("the reply", () -> showsText(picker.findViewById(R.id.layout_recycle_container), "北京北京市"));
        ((EditText) picker.findViewById(R.id.et_keyword)).setText("朝阳");
        until("the reply", () -> showsText(picker, "北京北京市朝阳区"));
        clickText(picker.findViewById(R.id.layout_recycler_search), "北京北京市朝阳区");
        // Choosing a result closes the picker at once.
        assertTrue(picker.isFinishing());
        until("the reply", () -> "北京北京市朝阳区".equals(text(onboarding, R.id.tv_adress)));

        // With every field set, next must move on to step 2.
        onboarding.findViewById(R.id.tv_next).performClick();
        until("the reply", () -> onboarding.findViewById(R.id.et_number) != null
                && onboarding.findViewById(R.id.et_number).isShown());
    }

    /** Taps the item with this text in the bottom sheet shown last, then its confirm button. */
    private static void pickInSheet(String item) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Sheet items arrive in a server reply, so the item is awaited before it is clicked;
        // tv_sure then confirms the choice.
        until("the reply", () -> showsText(sheet.getWindow().getDecorView(), item));
        clickText(sheet.getWindow().getDecorView(), item);
        sheet.findViewById(R.id.tv_sure).performClick();
        settle();
    }

    /** A photo slot: "相册" in the photo sheet, the picker finds the picture placed for it. */
    private static void pickPhoto(CarWashMerchantOnboardingActivity onboarding, int slot) throws Exception {
        // The file name includes the slot id, so each slot leaves its own picture in the Pictures
        // folder.
        File dir = onboarding.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Files.write(new File(dir, "store_" + slot + ".png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        onboarding.findViewById(slot).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_album).performClick();
        settle();
        // The album option starts ImageSelectorActivity for a result; the test builds that
        // activity from a copy of the intent and feeds its result code and data back into
        // onboarding, as the system would.
        Intent pick = shadowOf(onboarding).getNextStartedActivityForResult().intent;
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, new Intent(pick)).setup().get();
        shadowOf(onboarding).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        settle();
    }

    @Test
    public void passedStoreStatusPaysTheCategoryDeposit() {
        TestServer.loginAs("13800000001");
        // The extra "status" set to "1" opens the screen in its passed state, which the wait on
        // rl_pass confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarWashStoreStausActivity.class);
        intent.putExtra("status", "1");
        CarWashStoreStausActivity status = Robolectric.buildActivity(CarWashStoreStausActivity.class, intent).setup().get();
        until("passed state", () -> status.findViewById(R.id.rl_pass).getVisibility() == View.VISIBLE);
        // The pay button needs the deposit amount first, so the test waits for the
        // category_deposit call and lets its reply settle.
        until("deposit asked", () -> TestServer.get().getCallCount("car_wash/category_deposit") > 0);
        settle();
        status.findViewById(R.id.tv_pay).performClick();
        Intent next = shadowOf(status).getNextStartedActivity();
        assertEquals(CheckoutCounterActivity.class.getName(), next.getComponent().getClassName());
        CheckoutCounterActivity counter = Robolectric.buildActivity(CheckoutCounterActivity.class, next).setup().get();
        // the deposit of the store's category (洗车店) as the server keeps it
        assertEquals("500", text(counter, R.id.tv_money));
        // The checkout counter's title marks the payment as a deposit.
        assertEquals("保证金支付", text(counter, R.id.toolbar_title));
    }
    @Test
    public void onboardingTurnedKeepsOneOfEachStep() {
        TestServer.loginAs("13800000002");
        ActivityController<CarWashMerchantOnboardingActivity> screen =
                Robolectric.buildActivity(CarWashMerchantOnboardingActivity.class).setup();
        until("category", () -> "冲水点".equals(text(screen.get(), R.id.tv_select_category)));
        // the phone is turned: the screen is made again with the steps the system kept
        screen.recreate();
        settle();
        List<Fragment> steps = screen.get().getSupportFragmentManager().getFragments();
        // Exactly two fragments after recreate means the restored steps were reused, not added a
        // second time; step 1 must stay visible and step 2 hidden.
        assertEquals(2, steps.size());
        assertTrue(steps.get(0) instanceof CarShaoInfoFragment && steps.get(0).isVisible());
        assertTrue(steps.get(1) instanceof CarShaoPersonInfoFragment && steps.get(1).isHidden());
    }
}
