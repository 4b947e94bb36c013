package com.brilevik.driver.carwash;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.CarWashMerchantOnboardingActivity;
import com.brilevik.driver.activity.carwash.CarWashStoreStausActivity;
import com.brilevik.driver.activity.carwash.fragment.CarShaoPersonInfoFragment;
import com.brilevik.driver.activity.carwash.pay.CheckoutCounterActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Merchant side: onboarding (two steps), application status, deposit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashMerchantTest extends AppTest {

    @Test
    public void onboardingSubmitsNameAndIdNumberAndStatusShowsPending() {
        TestServer.loginAs("13800000002");
        CarWashMerchantOnboardingActivity onboarding =
                Robolectric.buildActivity(CarWashMerchantOnboardingActivity.class).setup().get();
        // step 1 holds the store the server keeps for this user
        until("category", () -> "冲水点".equals(text(onboarding, R.id.tv_select_category)));
        assertEquals("李记冲水点", text(onboarding, R.id.et_name));
        onboarding.findViewById(R.id.tv_next).performClick();
        until("step 2", () -> onboarding.findViewById(R.id.et_number) != null
                && onboarding.findViewById(R.id.et_number).isShown());

        // step 2: the owner's name and ID number, and the phone code
        View step2 = null;
        for (androidx.fragment.app.Fragment f : onboarding.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarShaoPersonInfoFragment) {
                step2 = f.getView();
            }
        }
        ((EditText) step2.findViewById(R.id.et_name)).setText("李建华");
        ((EditText) step2.findViewById(R.id.et_number)).setText("130102198805061234");
        ((EditText) step2.findViewById(R.id.et_phone_number)).setText("13800000002");
        step2.findViewById(R.id.tv_code).performClick();
        until("code sent", () -> TestServer.get().getLastCode("13800000002") != null);
        ((EditText) step2.findViewById(R.id.et_phone_code)).setText(TestServer.get().getLastCode("13800000002"));
        step2.findViewById(R.id.tv_commit).performClick();
        until("onboarding closed", onboarding::isFinishing);

        JsonObject stored = CarWashRoutes.of(TestServer.get()).merchants.get(1002).info;
        assertEquals("李建华", stored.getAsJsonObject("auth").get("name").getAsString());
        assertEquals("130102198805061234", stored.getAsJsonObject("auth").get("card").getAsString());
        assertEquals("1", stored.get("new_status").getAsString());

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(CarWashStoreStausActivity.class.getName(), next.getComponent().getClassName());
        CarWashStoreStausActivity status = Robolectric.buildActivity(CarWashStoreStausActivity.class, next).setup().get();
        until("under review", () -> "李记冲水点-审核中".equals(text(status, R.id.tv_aduit)));
        assertEquals(View.VISIBLE, status.findViewById(R.id.ll_audit).getVisibility());
    }

    @Test
    public void passedStoreStatusPaysTheCategoryDeposit() {
        TestServer.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarWashStoreStausActivity.class);
        intent.putExtra("status", "1");
        CarWashStoreStausActivity status = Robolectric.buildActivity(CarWashStoreStausActivity.class, intent).setup().get();
        until("passed state", () -> status.findViewById(R.id.rl_pass).getVisibility() == View.VISIBLE);
        until("deposit asked", () -> TestServer.get().getCallCount("car_wash/category_deposit") > 0);
        settle();
        status.findViewById(R.id.tv_pay).performClick();
        Intent next = shadowOf(status).getNextStartedActivity();
        assertEquals(CheckoutCounterActivity.class.getName(), next.getComponent().getClassName());
        CheckoutCounterActivity counter = Robolectric.buildActivity(CheckoutCounterActivity.class, next).setup().get();
        // the deposit of the store's category (洗车店) as the server keeps it
        assertEquals("500", text(counter, R.id.tv_money));
        assertEquals("保证金支付", text(counter, R.id.toolbar_title));
    }
}
