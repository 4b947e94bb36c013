/*
 * Robolectric tests for the merchant's bank card screens, run against TestServer with the same
 * user logged in before every test. addCard drives the add-card form end to end, from the list's
 * add button through the phone code and the consent dialog. Other tests reuse it to put a card on
 * the server first. The tests check that the list shows the new card, that the code button ignores
 * a second tap, that a withdrawal above the balance is refused on the screen, and that the amount
 * field keeps digits only.
 */
package com.brilevik.driver.carwash;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.AddBankActivity;
import com.brilevik.driver.activity.carwash.BankListActivity;
import com.brilevik.driver.activity.carwash.CarWashBalanceMangerActivity;
import com.brilevik.driver.activity.carwash.WithDrawalBankActivity;
import com.brilevik.driver.support.AppTest;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import driverserver.CarWashRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's bank cards and withdrawals (BankListActivity, AddBankActivity, WithDrawalBankActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CarWashBankTest extends AppTest {

    @Before
    public void setUp() {
        TestServer.loginAs("13800000001");
    }

    /**
     * Takes any activity whose layout has rl_add and expects that button to start AddBankActivity;
     * the code typed is read from the server's record, so it always matches.
     */
    static void addCard(android.app.Activity from) {
        from.findViewById(R.id.rl_add).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), next.getComponent().getClassName());
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("张建国");
        ((EditText) add.findViewById(R.id.et_number)).setText("6222020200112233445");
        ((EditText) add.findViewById(R.id.et_phone_number)).setText("13800000001");
        add.findViewById(R.id.tv_code).performClick();
        until("code sent", () -> TestServer.get().getLastCode("13800000001") != null);
        ((EditText) add.findViewById(R.id.et_phone_code)).setText(TestServer.get().getLastCode("13800000001"));
        add.findViewById(R.id.tv_add).performClick();
        // Tapping add opens a consent dialog; the card is submitted only after its confirm button,
        // and the add screen finishing is taken as success.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.myinf_confirm).performClick();
        until("card added", add::isFinishing);
    }

    @Test
    public void addedCardIsListed() {
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class).setup().get();
        settle();
        addCard(list);
        // back on the list, which reloads on resume
        BankListActivity again = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_bank);
        // Rows appear only after the asynchronous reply, so the test polls before reading the
        // first row's number.
        until("card rows", () -> rows.getChildCount() > 0);
        assertEquals("6222020200112233445",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_bank_num)).getText().toString());
    }

    @Test
    public void aSecondTapDuringTheCountdownSendsNoSecondCode() {
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class).setup().get();
        settle();
        list.findViewById(R.id.rl_add).performClick();
        AddBankActivity add = open(shadowOf(list).getNextStartedActivity(), AddBankActivity.class);
        type(add, R.id.et_phone_number, "13800000001");
        click(add, R.id.tv_code);
        until("code sent", () -> TestServer.get().getLastCode("13800000001") != null);
        settle();
        pause(1100); // the button takes one tap in 800 ms
        // The screen is laid out so touch can reach the button where it sits on screen, as a real
        // finger would.
        layout(add);
        touch(add.findViewById(R.id.tv_code));
        settle();
        // Only the first tap may reach the server; the second comes after the 800 ms tap guard has
        // passed, so only the countdown can block it.
        assertEquals(1, TestServer.get().getCallCount("car_wash/phone_code"));
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class).setup().get();
        settle();
        addCard(list);
        WithDrawalBankActivity withdraw = Robolectric.buildActivity(WithDrawalBankActivity.class).setup().get();
        until("card of the withdrawal", () -> ((TextView) withdraw.findViewById(R.id.tv_bank_num)).getText().length() > 0);
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("301");
        withdraw.findViewById(R.id.tv_go).performClick();
        until("refusal toast", () -> "提现金额不能大于可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        // No recorded withdrawal shows that the refusal happens before any request is sent.
        assertEquals(0, CarWashRoutes.of(TestServer.get()).withdrawals.size());
    }

    @Test
    public void withdrawalAmountTakesWholeYuanOnly() {
        CarWashBalanceMangerActivity balance = Robolectric.buildActivity(CarWashBalanceMangerActivity.class).setup().get();
        balance.findViewById(R.id.ll_with_bank).performClick();
        WithDrawalBankActivity withdraw = next(WithDrawalBankActivity.class);
        EditText money = withdraw.findViewById(R.id.et_money);
        money.requestFocus();
        // as the keyboard types it
        money.onCreateInputConnection(new EditorInfo()).commitText("12.5", 1);
        // Only the dot is dropped, not the fraction: "12.5" committed at once ends as "125", so
        // the field accepts digits only.
        assertEquals("125", money.getText().toString());
    }
}
