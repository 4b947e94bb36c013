/*
 * Drives the app's launch in Robolectric and prints what each screen shows. It builds the launcher
 * activity, then loops for up to 40 steps. Each step runs the main looper, prints the screen if it
 * changed, and handles a new dialog, the guide pager or the open button. If an activity was
 * started, it builds that activity and makes it current. The loop ends when
 * TestBottomTabBaseActivity starts nothing further, or after 40 steps; the shown set and
 * lastScreen carry state between steps.
 */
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

import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;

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
        // the host's process start creates the manifest's startup provider (WorkManager)
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Activity current = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent(app)).setup().get();
        // Dialogs already handled. A dialog is acted on only the first time it is seen, and a null
        // entry marks that the open button has been tapped.
        Set<Dialog> shown = new HashSet<>();
        // The 40-step cap keeps a screen that never moves on from looping forever.
        for (int step = 0; step < 40; step++) {
            settle();
            print(current);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Set.add returns false for a dialog seen before, so the same dialog is never printed
            // or tapped twice.
            if (dialog != null && dialog.isShowing() && shown.add(dialog)) {
                System.out.println("  dialog:");
                printViews(dialog.getWindow().getDecorView(), "    ");
                View agree = dialog.findViewById(R.id.myinf_confirm);
                if (agree != null) {
                    System.out.println("  -> user taps " + describe(agree));
                    agree.performClick();
                    // After the agree tap the step restarts, so the looper settles and the next
                    // screen is printed before anything else is tried.
                    continue;
                }
            }
            ViewPager guide = current.findViewById(R.id.guideViewPager);
            // Advances one page per step until the last page. The printed page number is
            // one-based, so moving on from index 0 prints page 2.
            if (guide != null && guide.getAdapter() != null
                    && guide.getCurrentItem() < guide.getAdapter().getCount() - 1) {
                System.out.println("  -> user swipes to guide page " + (guide.getCurrentItem() + 2));
                guide.setCurrentItem(guide.getCurrentItem() + 1);
                continue;
            }
            View openApp = current.findViewById(R.id.open_app_tv_btn);
            // contains(null) is the once-only flag for this tap. The step does not continue here,
            // so an activity the tap starts is picked up in this same step.
            if (openApp != null && openApp.isShown() && !shown.contains(null)) {
                System.out.println("  -> user taps " + describe(openApp));
                openApp.performClick();
                shown.add(null);
            }
            settle();
            // Takes one started intent per step. Several started at once are consumed over the
            // following steps.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                // With nothing started, the loop stops only on that screen. Any other screen waits
                // another step for delayed work.
                if (current.getClass().getSimpleName().equals("TestBottomTabBaseActivity")) {
                    break;
                }
                continue;
            }
            // The intent names the class. Building the activity from its own intent gives it the
            // extras it was started with.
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
        // Eight rounds of advancing the looper clock by 200ms and sleeping 60ms of real time. The
        // clock lets posted and delayed work run, and the real sleep gives work on other threads
        // time to post back.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(60);
        }
    }

    /**
     * Text of the last printed screen. print skips a screen identical to it, so repeated steps
     * print nothing.
     */
    private static String lastScreen = "";

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        collect(activity.getWindow().getDecorView(), "  ", out);
        if (!out.toString().equals(lastScreen)) {
            System.out.print(out);
            lastScreen = out.toString();
        }
    }

    private static void printViews(View view, String indent) {
        StringBuilder out = new StringBuilder();
        collect(view, indent, out);
        System.out.print(out);
    }

    private static void collect(View view, String indent, StringBuilder out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped unless clickable, so empty buttons still appear.
            if (text.length() > 0 || view.isClickable()) {
                out.append(indent).append(describe(view)).append('\n');
            }
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            out.append(indent).append(describe(view)).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), indent, out);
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
        // Any clickable view, not just a Button, is labelled a button.
        String kind = view instanceof Button || view.isClickable() ? "[button]" : "[text]";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return kind + id + text;
    }
}
