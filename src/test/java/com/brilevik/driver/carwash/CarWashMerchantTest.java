package com.brilevik.driver.carwash;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashMerchantOnboardingActivity;
import com.brilevik.driver.activity.carwash.CarWashStoreStausActivity;
import com.brilevik.driver.activity.carwash.fragment.CarShaoPersonInfoFragment;
import com.brilevik.driver.activity.carwash.pay.CheckoutCounterActivity;
import com.brilevik.driver.support.CarWashWaits;
import com.brilevik.driver.support.TestServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Merchant side: onboarding (two steps), application status, deposit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashMerchantTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void setUp() {
        TestServer.get().reset();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void onboardingKeepsTheNameAndNumberReadOffTheIdCardAndStatusShowsPending() throws Exception {
        TestServer.loginAs("13800000002");
        CarWashMerchantOnboardingActivity onboarding =
                Robolectric.buildActivity(CarWashMerchantOnboardingActivity.class).setup().get();
        // step 1 holds the store the server keeps for this user
        CarWashWaits.until(() -> "冲水点".equals(text(onboarding, R.id.tv_select_category)));
        assertEquals("李记冲水点", text(onboarding, R.id.et_name));
        onboarding.findViewById(R.id.tv_next).performClick();
        CarWashWaits.until(() -> onboarding.findViewById(R.id.et_number) != null
                && onboarding.findViewById(R.id.et_number).isShown());

        // step 2: the ID card's portrait side (the server reads name and number off it), and the phone code
        View step2 = null;
        for (androidx.fragment.app.Fragment f : onboarding.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarShaoPersonInfoFragment) {
                step2 = f.getView();
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File idcard = new File(app.getExternalFilesDir(null), "idcard");
        idcard.mkdirs();
        Files.write(new File(idcard, "front.png").toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        step2.findViewById(R.id.idcard_right_side_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.taking_pictures).performClick();
        EditText name = step2.findViewById(R.id.et_name);
        CarWashWaits.until(() -> "李卫东".equals(name.getText().toString()));
        assertEquals("130102199005061234", ((EditText) step2.findViewById(R.id.et_number)).getText().toString());
        ((EditText) step2.findViewById(R.id.et_phone_number)).setText("13800000002");
        step2.findViewById(R.id.tv_code).performClick();
        CarWashWaits.until(() -> TestServer.get().getLastCode("13800000002") != null);
        ((EditText) step2.findViewById(R.id.et_phone_code)).setText(TestServer.get().getLastCode("13800000002"));
        step2.findViewById(R.id.tv_commit).performClick();
        CarWashWaits.until(onboarding::isFinishing);

        JsonObject stored = CarWashRoutes.of(TestServer.get()).merchants.get(1002).info;
        assertEquals("李卫东", stored.getAsJsonObject("auth").get("name").getAsString());
        assertEquals("130102199005061234", stored.getAsJsonObject("auth").get("card").getAsString());
        assertEquals("1", stored.get("new_status").getAsString());

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(CarWashStoreStausActivity.class.getName(), next.getComponent().getClassName());
        CarWashStoreStausActivity status = Robolectric.buildActivity(CarWashStoreStausActivity.class, next).setup().get();
        CarWashWaits.until(() -> "李记冲水点-审核中".equals(text(status, R.id.tv_aduit)));
        assertEquals(View.VISIBLE, status.findViewById(R.id.ll_audit).getVisibility());
    }

    @Test
    public void passedStoreStatusPaysTheCategoryDeposit() {
        TestServer.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarWashStoreStausActivity.class);
        intent.putExtra("status", "1");
        CarWashStoreStausActivity status = Robolectric.buildActivity(CarWashStoreStausActivity.class, intent).setup().get();
        CarWashWaits.until(() -> status.findViewById(R.id.rl_pass).getVisibility() == View.VISIBLE);
        CarWashWaits.until(() -> TestServer.get().getCallCount("car_wash/category_deposit") > 0);
        CarWashWaits.settle();
        status.findViewById(R.id.tv_pay).performClick();
        Intent next = shadowOf(status).getNextStartedActivity();
        assertEquals(CheckoutCounterActivity.class.getName(), next.getComponent().getClassName());
        CheckoutCounterActivity counter = Robolectric.buildActivity(CheckoutCounterActivity.class, next).setup().get();
        // the deposit of the store's category (洗车店) as the server keeps it
        assertEquals("500", text(counter, R.id.tv_money));
        assertEquals("保证金支付", text(counter, R.id.toolbar_title));
    }
}
