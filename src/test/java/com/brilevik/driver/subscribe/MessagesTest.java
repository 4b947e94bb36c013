package com.brilevik.driver.subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.brilevik.driver.R;
import com.brilevik.driver.activity.im.MyImFleetsAddGroupActivity;
import com.brilevik.driver.activity.im.MyImFleetsGroupActivity;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.support.SubscribeWaits;
import com.brilevik.driver.support.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.brilevik.driver.support.SubscribeWaits.shows;
import static com.brilevik.driver.support.SubscribeWaits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab (system messages, call log) and the IM fleet groups. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void reset() {
        TestServer.get().reset();
    }

    private static TestBottomTabBaseActivity messagesTab() {
        TestBottomTabBaseActivity main = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        SubscribeWaits.settle();
        SubscribeWaits.tab(main, "通话/消息");
        return main;
    }

    private static View badgeOfType(TestBottomTabBaseActivity main, String latestTitle) {
        SubscribeWaits.layout(main);
        List<TextView> rows = SubscribeWaits.texts(main.getWindow().getDecorView(), latestTitle);
        if (rows.isEmpty()) {
            return null;
        }
        View row = rows.get(0);
        while (row.findViewById(R.id.message_count_tv) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.message_count_tv);
    }

    @Test
    public void markAllReadClearsTheUnreadCount() {
        TestServer.loginAs("13800000001");
        TestBottomTabBaseActivity main = messagesTab();
        until("the system message types", () -> {
            SubscribeWaits.layout(main);
            return shows(main.getWindow().getDecorView(), "您的会员将在30天后到期");
        });
        TextView badge = (TextView) badgeOfType(main, "您的会员将在30天后到期");
        assertEquals("2", badge.getText().toString());

        main.findViewById(R.id.clear_attention_img_btn).performClick();
        until("all read", () -> {
            View b = badgeOfType(main, "您的会员将在30天后到期");
            return b != null && b.getVisibility() == View.GONE;
        });
    }

    @Test
    public void memberJoinsAFleetGroupAndFindsItListed() {
        TestServer.loginAs("13800000001");
        MyImFleetsGroupActivity mine = Robolectric.buildActivity(MyImFleetsGroupActivity.class).setup().get();
        SubscribeWaits.settle();
        assertFalse(shows(mine.getWindow().getDecorView(), "京沪干线车队"));
        mine.findViewById(R.id.tv_add).performClick();
        MyImFleetsAddGroupActivity add = SubscribeWaits.next(mine, MyImFleetsAddGroupActivity.class);
        applyTo(add, "京沪干线车队");
        SubscribeWaits.settle();

        MyImFleetsGroupActivity again = Robolectric.buildActivity(MyImFleetsGroupActivity.class).setup().get();
        until("my fleet listed", () -> {
            SubscribeWaits.layout(again);
            return shows(again.getWindow().getDecorView(), "京沪干线车队");
        });
    }

    @Test
    public void nonMemberIsOfferedTheMemberPageToJoin() {
        TestServer.loginAs("13800000002");
        MyImFleetsAddGroupActivity add = Robolectric.buildActivity(MyImFleetsAddGroupActivity.class).setup().get();
        applyTo(add, "京沪干线车队");
        until("the member dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sure).performClick();
        Intent intent = shadowOf(add).getNextStartedActivity();
        assertEquals(NewMemberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(22, intent.getIntExtra("source", 0));
    }

    private static void applyTo(MyImFleetsAddGroupActivity add, String groupName) {
        RecyclerView rv = add.findViewById(R.id.rv_group);
        until("all groups", () -> {
            SubscribeWaits.layout(add);
            return shows(add.getWindow().getDecorView(), groupName);
        });
        View row = SubscribeWaits.texts(rv, groupName).get(0);
        while (row.getParent() != rv) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("常跑这条线");
        dialog.findViewById(R.id.tv_apply).performClick();
    }
}
