/*
 * Prepares the Robolectric package manager before every test through the TestLifecycleApplication
 * hook beforeTest. It turns on activity checking. For each row of PHONE_APPS it registers an
 * activity of that package, with an intent filter for the action, the default category and the
 * optional scheme. For each row of PERMISSION_GROUPS it registers a permission group owned by the
 * platform package. prepareTest and afterTest do nothing.
 */
package com.brilevik.driver.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.provider.MediaStore;
import android.provider.Settings;

import com.brilevik.driver.R;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Method;

/**
 * The app as the tests' host runs it. Robolectric takes this class in place of IApp, the manifest's application
 * (it looks for "Test" + the application's name in the same package). Before each test the host does what a
 * phone does on a start: it refuses an activity the manifest does not declare (ActivityNotFoundException), and
 * it has the phone's own apps the app hands over to (dialer, browser, app market, camera, gallery, settings,
 * the permission controller that shows a permission request), and the platform's permission groups of the
 * permissions the app asks for (a permission dialog shows their labels and icons).
 */
public class TestIApp extends IApp implements TestLifecycleApplication {

    /** The phone's own apps: package, the action they take and the data scheme it comes with (null: none). */
    private static final String[][] PHONE_APPS = {
            {"com.android.dialer", Intent.ACTION_CALL, "tel"},
            {"com.android.dialer", Intent.ACTION_DIAL, "tel"},
            {"com.android.browser", Intent.ACTION_VIEW, "http"},
            {"com.android.browser", Intent.ACTION_VIEW, "https"},
            {"com.android.vending", Intent.ACTION_VIEW, "market"},
            {"com.android.camera", MediaStore.ACTION_IMAGE_CAPTURE, null},
            {"com.android.gallery", Intent.ACTION_PICK, "content"},
            {"com.android.settings", Settings.ACTION_LOCATION_SOURCE_SETTINGS, null},
            {"com.android.settings", Settings.ACTION_APP_NOTIFICATION_SETTINGS, null},
            {"com.android.settings", Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, null},
            {"com.android.settings", Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package"},
            {"com.android.settings", Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package"},
            {"com.android.settings", Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, "package"},
            // the permission controller, under the name the host's package manager gives it (Activity.requestPermissions)
            {ShadowApplicationPackageManager.PERMISSION_CONTROLLER_PACKAGE_NAME, PackageManager.ACTION_REQUEST_PERMISSIONS, null},
    };

    /** The platform's permission groups of the permissions the app asks for: name, label (the app's own string, as PermissionX reads it through the app), icon. */
    private static final Object[][] PERMISSION_GROUPS = {
            {"android.permission-group.LOCATION", R.string.common_permission_location, android.R.drawable.ic_menu_mylocation},
            {"android.permission-group.PHONE", R.string.common_permission_phone, android.R.drawable.ic_menu_call},
            {"android.permission-group.CALL_LOG", R.string.common_permission_call_logs, android.R.drawable.ic_menu_recent_history},
            {"android.permission-group.CAMERA", R.string.common_permission_camera, android.R.drawable.ic_menu_camera},
            {"android.permission-group.STORAGE", R.string.common_permission_storage, android.R.drawable.ic_menu_save},
            {"android.permission-group.READ_MEDIA_VISUAL", R.string.common_permission_image_and_video, android.R.drawable.ic_menu_gallery},
            {"android.permission-group.READ_MEDIA_AURAL", R.string.common_permission_music_and_audio, android.R.drawable.ic_media_play},
    };

    /**
     * Runs before each test, so every activity the app starts during a test is checked against
     * what is registered here.
     */
    @Override
    public void beforeTest(Method method) {
        // With checking on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, as on a device. This is why the phone's apps are registered
        // below.
        shadowOf(this).checkActivities(true);
        ShadowPackageManager packages = shadowOf(getPackageManager());
        for (String[] app : PHONE_APPS) {
            // Each package gets one activity named package + ".MainActivity". Both dialer rows
            // share it, so that activity ends up with one filter per action.
            ComponentName component = new ComponentName(app[0], app[0] + ".MainActivity");
            // The IfNotPresent form lets the second row of a package reuse the activity the first
            // row added.
            packages.addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(app[1]);
            // The default category is needed because startActivity adds CATEGORY_DEFAULT to
            // implicit intents, and a filter without it does not match them.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            // A null scheme leaves the filter without data, so it matches only intents that carry
            // no data.
            if (app[2] != null) {
                filter.addDataScheme(app[2]);
            }
            packages.addIntentFilterForActivity(component, filter);
        }
        for (Object[] group : PERMISSION_GROUPS) {
            PermissionGroupInfo info = new PermissionGroupInfo();
            // The rows are Object arrays, so these casts depend on the column order: name, string
            // resource, drawable resource.
            info.name = (String) group[0];
            info.packageName = "android";
            info.labelRes = (int) group[1];
            info.icon = (int) group[2];
            packages.addPermissionGroupInfo(info);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
