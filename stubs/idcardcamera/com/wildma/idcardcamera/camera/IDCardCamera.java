/*
 * Stand-in for wildma's com.wildma.idcardcamera.camera.IDCardCamera (IDCardCamera, not served by any
 * registry). There is no camera here: openCamera takes the photo the user or a test placed in the app's
 * external files dir under "idcard/" (for the front side a file named front.*, for the back side back.*,
 * else the newest image there), copies it to the library's cache (see FileUtils.clearCache) and answers the
 * activity's onActivityResult with RESULT_CODE and the copy's path (IMAGE_PATH, read by getImagePath), on
 * the main thread. With no photo there it answers RESULT_CANCELED.
 */
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Locale;

public class IDCardCamera {

    private static final String TAG = "IDCardCamera";

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 0x11;
    public static final String IMAGE_PATH = "image_path";

    /**
     * The request code the result comes back with.
     */
    private static final int REQUEST_CODE = 0x12;

    private final WeakReference<Activity> mActivity;

    private IDCardCamera(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(final int type) {
        final Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                File photo = findPhoto(activity, type);
                File copy = photo == null ? null : copyToCache(activity, photo, type);
                if (copy == null) {
                    deliver(activity, Activity.RESULT_CANCELED, null);
                } else {
                    Intent data = new Intent();
                    data.putExtra(IMAGE_PATH, copy.getAbsolutePath());
                    deliver(activity, RESULT_CODE, data);
                }
            }
        });
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }

    private static File findPhoto(Activity activity, int type) {
        File dir = new File(activity.getExternalFilesDir(null), "idcard");
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        String side = type == TYPE_IDCARD_BACK ? "back." : "front.";
        File newest = null;
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (!f.isFile() || !(name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                continue;
            }
            if (name.startsWith(side)) {
                return f;
            }
            if (newest == null || f.lastModified() > newest.lastModified()) {
                newest = f;
            }
        }
        return newest;
    }

    private static File copyToCache(Activity activity, File photo, int type) {
        File dir = FileUtils.cacheDir(activity);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot make " + dir);
            return null;
        }
        String name = photo.getName();
        String ext = name.substring(name.lastIndexOf('.'));
        File copy = new File(dir, (type == TYPE_IDCARD_BACK ? "idCardBackCrop" : "idCardFrontCrop")
                + System.currentTimeMillis() + ext);
        try (InputStream in = new FileInputStream(photo); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return copy;
        } catch (IOException e) {
            Log.e(TAG, "cannot copy " + photo, e);
            return null;
        }
    }

    /**
     * Answers the activity as the camera screen's result would: through its onActivityResult.
     */
    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            // The library's result comes back with the side's type (TYPE_IDCARD_FRONT or
            // TYPE_IDCARD_BACK) as the request code; here it is always REQUEST_CODE. It is also
            // called directly while the activity runs, not after the activity returns from a
            // camera screen.
            method.invoke(activity, REQUEST_CODE, resultCode, data);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot deliver the result", e);
        }
    }
}
