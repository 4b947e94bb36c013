package com.brilevik.driver.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.welcome.WelcomeActivity;
import com.brilevik.driver.support.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: runs the launcher activity in its host (Robolectric) against the server stand-in,
 * does the host's part only (creates each activity the app starts, idles the loopers) and prints each
 * screen as it appears. The one user step it takes is the one a first start asks for: accepting the
 * privacy agreement and leaving the guide. Run with: mvn -B test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startServer() {
        System.out.println("Server stand-in: " + TestServer.get().getBaseUrl());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity current = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent(app)).setup().get();
        Set<Dialog> shown = new HashSet<>();
        for (int step = 0; step < 40; step++) {
            settle();
            print(current);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && shown.add(dialog)) {
                System.out.println("  dialog:");
                printViews(dialog.getWindow().getDecorView(), "    ");
                View agree = dialog.findViewById(R.id.myinf_confirm);
                if (agree != null) {
                    System.out.println("  -> user taps " + describe(agree));
                    agree.performClick();
                    continue;
                }
            }
            View openApp = current.findViewById(R.id.open_app_tv_btn);
            if (openApp != null && !shown.contains(null)) {
                // the guide: its last page's button leaves it, as the user would after swiping through
                System.out.println("  -> user taps " + describe(openApp));
                openApp.performClick();
                shown.add(null);
            }
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                if (current.getClass().getSimpleName().equals("TestBottomTabBaseActivity")) {
                    break;
                }
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
        }
        System.out.println("Started: " + current.getClass().getName());
    }

    private static Intent launcherIntent(Application app) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(app, WelcomeActivity.class.getName());
        return intent;
    }

    /** Lets the main looper run what is due, including the replies of the server stand-in. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(60);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        printViews(activity.getWindow().getDecorView(), "  ");
    }

    private static void printViews(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0 || view.isClickable()) {
                System.out.println(indent + describe(view));
            }
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println(indent + describe(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent);
            }
        }
    }

    private static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = "";
            }
        }
        String kind = view instanceof Button || view.isClickable() ? "[button]" : "[text]";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return kind + id + text;
    }
}
