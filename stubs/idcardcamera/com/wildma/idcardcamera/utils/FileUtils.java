/*
 * Stand-in for wildma's com.wildma.idcardcamera.utils.FileUtils (IDCardCamera, not served by any
 * registry): the library's cache of taken photos (IDCardCamera keeps its copies there).
 */
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The folder of the library's photos.
     */
    public static File cacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "idcardcamera");
    }

    /**
     * Deletes the library's photos.
     */
    public static boolean clearCache(Context context) {
        return delete(cacheDir(context));
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return !file.exists() || file.delete();
    }
}
