/*
 * Writes a bitmap as a JPEG into the shared image collection through MediaStore and reports the
 * outcome with a toast. It first inserts a row describing the file, then streams the compressed
 * bitmap into the URI returned for that row. Utils.showToast moves the toast to the main thread
 * when needed, so the method may be called from a worker thread.
 */
package com.brilevik.driver.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 保存图片到系统相册
 */
public class SaveUtils {

    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Utils.showToast("保存失败");
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond timestamp in the name keeps two saves from getting the same display
        // name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10, where it places the file under Pictures.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Utils.showToast("保存失败");
            return;
        }
        // try-with-resources closes the stream on every path. A null stream, a failed compress or
        // an exception all end in the failure toast.
        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            if (outputStream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                Utils.showToast("已保存到相册");
            } else {
                Utils.showToast("保存失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast("保存失败");
        }
    }
}
