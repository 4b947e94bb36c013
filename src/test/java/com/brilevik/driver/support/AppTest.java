package com.brilevik.driver.support;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.brilevik.driver.R;
import com.brilevik.driver.activity.mine.NewMemberActivity;
import com.brilevik.driver.base.AppManager;
import com.brilevik.driver.base.IApp;
import com.brilevik.driver.base.Keys;
import com.brilevik.driver.bean.NewSupplyGoodsBean;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.im.livedatas.LiveDataBus;
import com.brilevik.driver.util.CheckDoubleClick;
import com.brilevik.driver.util.LoadingUtils;
import com.brilevik.driver.util.Utils;
import com.brilevik.driver.util.livedatabus.LiveDatabus;
import com.brilevik.driver.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import driverserver.MineRoutes;
import driverserver.Store;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every test shares. Each test starts as on a freshly started app: the server stand-in (one per
 * test JVM, started here) is back at its seed, the app's process-wide state (the static fields the
 * app keeps from one screen to the next: tap guards, popup flags, the screen stack) is as at a process
 * start, and no request of an earlier test is still on its way. Then the helpers the tests drive the
 * app with: the server stand-in answers on OkHttp threads and the replies are posted to the main
 * looper, so the tests idle that looper with short real sleeps until the expected state shows.
 */
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void startAsANewProcess() {
        // the app's static fields at their values of a process start
        IApp.mIsShowAdDialog = true;
        IApp.mIsRerequestUpdate = true;
        IApp.mIsInstallApk = false;
        IApp.isShowAuthenticationDialog = false;
        IApp.isGetWeatherData = false;
        setStatic(IApp.class, "mLocation", null);
        setStatic(Utils.class, "sLastExitAt", 0L);
        setStatic(CheckDoubleClick.class, "lastClickTime", 0L);
        setStatic(AppManager.class, "instance", null);
        setStatic(LoadingUtils.class, "dialog", null);
        setStatic(LiveDatabus.class, "instance", null);
        setStatic(LiveDataBus.class, "instance", null);
        PayTask.setNextResult(null);
        TestServer.get().reset();
    }

    /** The test's requests still on their way are cancelled: their replies must not reach the next test. */
    @After
    public void endRequests() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        long end = System.currentTimeMillis() + 10_000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            sleep(20);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ------------------------------------------------------------------------------------ waits

    /** Idles the main looper with short real sleeps until the condition holds (at most about 10 s). */
    public static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /**
     * Lets the app finish what is under way: runs the main looper until none of its requests is on
     * its way any more and their replies have been handled (at most about 10 s).
     */
    public static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            sleep(50);
        }
    }

    /** Idles the main looper until this much wall-clock time has passed (the app's tap guards read the wall clock). */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(50);
        }
    }

    /** Runs the step with the network down (every request of the app fails with an IOException), then brings it back. */
    public static void whileNetworkDown(Runnable step) {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            throw new IOException("network down");
        }).build());
        try {
            step.run();
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    public static void waitForToast(String text) {
        until("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    // ------------------------------------------------------------------------------------ views

    /** The first shown TextView (not an input) under the view whose text is exactly this, or null. */
    public static TextView findText(View view, String text) {
        for (View v : shownViews(view)) {
            if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** The shown views under the view (itself included), depth first; a hidden view's subtree is left out. */
    private static List<View> shownViews(View view) {
        List<View> out = new ArrayList<>();
        if (view.isShown()) {
            out.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    out.addAll(shownViews(group.getChildAt(i)));
                }
            }
        }
        return out;
    }

    public static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }

    public static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a shown view under root has exactly this text, and returns it. */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        until("text \"" + text + "\" (shown: " + shownTexts(root) + ")", () -> (found[0] = findText(root, text)) != null);
        return found[0];
    }

    public static TextView waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    /** Taps a shown text as a user does, once it shows: the nearest view holding it that takes taps gets the click. */
    public static void clickText(View root, String text) {
        View v = waitForText(root, text);
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Texts of the shown TextViews with this id under the view, in order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : shownViews(root)) {
            if (v.getId() == id && v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity, int id) {
        return texts(activity.getWindow().getDecorView(), id);
    }

    /** What a failed wait for a text saw: the shown texts and lists under the view. */
    private static String shownTexts(View root) {
        StringBuilder out = new StringBuilder();
        for (View view : shownViews(root)) {
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                out.append("[list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append(']');
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append('[').append(((TextView) view).getText()).append(']');
            }
        }
        return out.toString();
    }

    /** The text of the TextView with this id, or null when the view is none. */
    public static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** Types the text into the field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the view with this id (it must take taps). */
    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    /**
     * Taps the view as a finger does (down, then up 50 ms later), so the tap goes through the view's
     * own touch handling and does nothing while the view is not clickable. Lay the screen out first.
     */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The latest showing dialog that holds a view with this id, else null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Measures and lays out the screen at a phone's size (the host lays out only on its frames), so
     * rows set into lists since the last pass exist as views.
     */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** The same for a window's root (a popup's content). */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    /** Taps the bottom tab with this title on the main screen. */
    public static void tab(Activity main, String title) {
        clickText(main.findViewById(R.id.bottomTabView), title);
    }

    /** Ids of the supplies a shown supply list holds (its BaseQuickAdapter's rows), in order. */
    public static List<Integer> supplyIds(View root, int listId) {
        List<Integer> out = new ArrayList<>();
        for (View list : shownViews(root)) {
            if (list.getId() == listId) {
                if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() instanceof BaseQuickAdapter) {
                    for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData()) {
                        out.add(((NewSupplyGoodsBean.DataBean.DataBeanX) row).getId());
                    }
                }
                break;
            }
        }
        return out;
    }

    // ---------------------------------------------------------------------------------- screens

    /** Waits for the next screen the app starts and checks it is of this class. */
    public static Intent nextIntent(Class<?> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        until(expected.getSimpleName() + " started", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The next screen the app starts, which must be of this class, created and shown as the host does. */
    public static <T extends Activity> T next(Class<T> expected) {
        return nextScreen(expected).get();
    }

    /** As next, with the controller the host drives it by (to destroy it when the user has left it). */
    public static <T extends Activity> ActivityController<T> nextScreen(Class<T> expected) {
        ActivityController<T> screen = Robolectric.buildActivity(expected, nextIntent(expected)).setup();
        settle();
        return screen;
    }

    /** Creates and shows the screen of a started intent as the host does (checking it is of this class). */
    public static <T extends Activity> T open(Intent started, Class<T> expected) {
        if (started == null || started.getComponent() == null
                || !expected.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + started);
        }
        return Robolectric.buildActivity(expected, started).setup().get();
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

    // ------------------------------------------------------------------------------ the device

    /** The host's part for screens that need the position: location on and granted. */
    public static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** An app (WeChat, AMap ...) installed on the device, signed (not by its maker's key). */
    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{1, 2, 3})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The host's part of picking pictures: places `count` pictures where the picker stand-in finds
     * them, grants the read permissions, taps the add tile of the grid and "相册" in the app's
     * dialog, runs the picker and hands its result back to the screen.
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

    /** The user has allowed the app all files access and the pictures, and has one picture in the gallery. */
    public static void allowPicturesWithOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "me.png").toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
    }

    /** Taps the album row of the showing bottom sheet; the host runs the picker the app started and hands its answer back. */
    public static void pickFromAlbum(Activity activity) throws Exception {
        Dialog sheet = dialogWith(R.id.choose_album);
        if (sheet == null) {
            throw new AssertionError("no album choice shown");
        }
        sheet.findViewById(R.id.choose_album).performClick();
        settle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(
                Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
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
        until("option \"" + text + "\"", () -> {
            wheel.setDefaultValue(text);
            return text.equals(wheel.formatItem(wheel.getCurrentPosition()));
        });
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Opens the shared region picker with its field and takes the city (the whole city where the
     * picker offers "全" + city). The picker's buttons take one tap a second (CustomClickListener).
     */
    public static void pickRegion(View opener, String province, String city) {
        pause(1100);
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

    // -------------------------------------------------------------------------------- payments

    /**
     * The logged-in user becomes a member as a user does: opens the member page, takes its first
     * plan, pays with Alipay (the billing stand-in answers paid for this one call), and the payment
     * provider tells the server that the app's order is paid (pay/notify). Returns the member page
     * once it shows the payment done and has reloaded the user's data.
     */
    public static NewMemberActivity payForMembership() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMemberActivity.class);
        intent.putExtra("source", 9);
        NewMemberActivity page = Robolectric.buildActivity(NewMemberActivity.class, intent).setup().get();
        // the plans have come, and the answer about the user's coupons (one of its two rows is left)
        until("member plans and coupons", () -> text(page, R.id.price_num_tv).endsWith(" 元")
                && (page.findViewById(R.id.coupon_num_ll).getVisibility() == View.GONE
                || page.findViewById(R.id.coupon_price_ll).getVisibility() == View.GONE));
        int ordersBefore = orderCount();
        PayTask.setNextResult("resultStatus={9000};memo={};result={}");
        page.findViewById(R.id.alipay_rl).performClick();
        pause(1100); // the page takes one tap a second
        page.findViewById(R.id.open_immediately_tv_btn).performClick();
        providerNotify(orderAfter(ordersBefore));
        until("payment done", () -> dialogWith(R.id.transact_img) != null);
        settle(); // the page then reloads the user's data
        return page;
    }

    private static int orderCount() {
        synchronized (TestServer.get().getStore()) {
            return MineRoutes.orders().size();
        }
    }

    /**
     * The id of the member order the app places after there were this many. Waits without running
     * the main looper, so the app is still waiting for the order's reply: the provider's notice comes
     * before the app asks the order's state, as with a real payment.
     */
    public static String orderAfter(int ordersBefore) {
        Store store = TestServer.get().getStore();
        for (int i = 0; i < 400; i++) {
            synchronized (store) {
                List<MineRoutes.Order> orders = MineRoutes.orders();
                if (orders.size() > ordersBefore) {
                    return orders.get(orders.size() - 1).id;
                }
            }
            sleep(25);
        }
        throw new AssertionError("no member order placed");
    }

    /** POST pay/notify {id} as the payment provider calls the backend once a member order is paid. */
    public static void providerNotify(String orderId) {
        try {
            String sign = sign(Collections.singletonMap("id", orderId));
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().getBaseUrl() + "pay/notify?sign=" + sign).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("id=" + URLEncoder.encode(orderId, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, c.getResponseCode());
            c.getInputStream().close();
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's request signature (http/OkGoUtils): md5hex(gson(TreeMap(params)) + "_SIGN_SALT"). */
    private static String sign(Map<String, Object> params) {
        try {
            String text = new Gson().toJson(new TreeMap<>(params)) + "_SIGN_SALT";
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent WeChat starts the app's WXPayEntryActivity with after a payment. */
    public static Intent weChatPayResponse(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + Keys.WECHAT_ID;
        int sdkVersion = Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.b")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdkVersion, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        return intent;
    }
}
