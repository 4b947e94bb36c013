package com.brilevik.driver.support;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waits and view look-ups for the trade-area tests (cars, car sources, used trucks, jobs,
 * exposure): the server stand-in answers on OkHttp threads and the replies are posted to the main
 * looper, so the tests idle it with short real sleeps until the expected state appears.
 */
public final class TradeWaits {

    private TradeWaits() {
    }

    /** Runs the main looper for a moment (frames, posted replies). */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(30);
        }
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(50);
        }
        fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Waits until a shown view under root has exactly this text, and returns it. */
    public static View waitForText(View root, String text) {
        View[] found = new View[1];
        try {
            waitUntil("text \"" + text + "\"", () -> (found[0] = findText(root, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(root, new StringBuilder())
                    + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
        return found[0];
    }

    public static View waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View v = waitForText(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append("[list ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items, ")
                    .append(view.getHeight()).append(" px").append(view.isShown() ? "" : ", hidden");
            if (view.getHeight() == 0) {
                for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
                    out.append(" < ").append(p.getClass().getSimpleName()).append(' ').append(((View) p).getHeight());
                }
            }
            out.append(']');
        }
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    public static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static void waitForToast(String text) {
        waitUntil("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The main screen opened by a link with this opentype (TestBottomTabBaseActivity reads the
     * opentype of an ACTION_VIEW link), then the screen it starts for it.
     */
    public static <T extends Activity> T openFromMain(String opentype, Class<T> expected) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("brilevik://driver/open?opentype=" + opentype));
        link.setClass(RuntimeEnvironment.getApplication(), TestBottomTabBaseActivity.class);
        Robolectric.buildActivity(TestBottomTabBaseActivity.class, link).setup();
        return next(expected);
    }

    /** The next screen of this class the app started (others skipped), created and shown as the host would. */
    public static <T extends Activity> T next(Class<T> expected) {
        return nextScreen(expected).get();
    }

    /** As next, with the controller the host drives it by (to destroy it when the user has left it). */
    public static <T extends Activity> ActivityController<T> nextScreen(Class<T> expected) {
        ActivityController<T> screen = Robolectric.buildActivity(expected, nextIntent(expected)).setup();
        settle();
        return screen;
    }

    public static Intent nextIntent(Class<?> expected) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 60; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                settle();
            } else if (intent.getComponent() != null
                    && expected.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        fail("no " + expected.getSimpleName() + " started");
        return null;
    }

    /**
     * The host's part of picking pictures: places `count` pictures where the picker stand-in
     * finds them, grants the read permissions, taps the add tile of the grid and "相册" in the
     * app's dialog, runs the picker and hands its result back to the screen.
     */
    public static void pickImages(Activity screen, RecyclerView grid, int count) throws Exception {
        File dir = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (File f : dir.listFiles()) {
            f.delete();
        }
        for (int i = 0; i < count; i++) {
            File f = new File(dir, "photo_" + i + ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            f.setLastModified(System.currentTimeMillis() - i * 1000L);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.CAMERA");
        settle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.upload_pic_img).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_album).performClick();
        settle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, new Intent(pick))
                .setup().get();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /**
     * Opens a bottom wheel dialog with its field and takes the option shown as text: the wheel is
     * turned to it (the user's scroll) once the options have come, then "确定".
     */
    public static void pickOption(View field, String text) {
        field.performClick();
        settle();
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        WheelView wheel = picker.getWheelView();
        waitUntil("option \"" + text + "\"", () -> {
            wheel.setDefaultValue(text);
            return text.equals(wheel.formatItem(wheel.getCurrentPosition()));
        });
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Opens the shared region picker with its field and takes the city (the whole city where the
     * picker offers "全" + city). The picker's buttons take one tap a second (CustomClickListener).
     */
    public static void pickRegion(View opener, String province, String city) throws InterruptedException {
        Thread.sleep(1100);
        opener.performClick();
        settle();
        View picker = latestPopup().getContentView();
        clickText(picker, province);
        clickText(picker, city);
        if (findText(picker, "全" + city) != null) {
            clickText(picker, "全" + city);
        }
        picker.findViewById(R.id.confirm_select_tv_btn).performClick();
        settle();
    }

    public static void setText(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
