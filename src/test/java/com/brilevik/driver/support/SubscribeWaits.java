package com.brilevik.driver.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waits and view look-ups of the subscriptions / messages / statistics tests: the server stand-in
 * answers on OkHttp threads and the replies are posted to the main looper, so the tests idle the
 * looper with short real sleeps.
 */
public final class SubscribeWaits {

    private SubscribeWaits() {
    }

    /** Idles the main looper until the condition holds (at most about 10 s). */
    public static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets replies that are already due arrive. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /** Idles the main looper for about this many real milliseconds (waits out the app's tap guards). */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /** Builds the screen the activity started last (asserting it is of the given class). */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sleep();
            }
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertTrue("started " + intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Measures and lays out the screen at a phone's size (the host lays out only on its frames),
     * so rows set into lists since the last pass exist as views.
     */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** The same for a window's root (a popup's content). */
    public static void layout(View d) {
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 2400);
    }

    /** Taps the bottom tab with this title on the main screen. */
    public static void tab(Activity main, String title) {
        List<TextView> found = texts(main.getWindow().getDecorView(), title);
        tap(found.get(found.size() - 1));
    }

    /** Taps the first shown text under root (or the row holding it, where the listener is). */
    public static void tapText(View root, String text) {
        tap(texts(root, text).get(0));
    }

    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Shown views with exactly this text under root. */
    public static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    public static boolean shows(View root, String text) {
        return !texts(root, text).isEmpty();
    }

    private static void collect(View view, String text, List<TextView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), text, out);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
