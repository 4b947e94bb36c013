/*
 * Builds the app's storage paths on external storage, using a folder name read from the
 * app_package string resource. getPackagePath() picks the root: on Android 9 and later, the
 * app-specific external files directory with that name; before that, a public external directory
 * with that name. The log and private paths add Log and Private to that root.
 */
package com.brilevik.driver.util;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.brilevik.driver.R;
import com.brilevik.driver.base.IApp;

import java.io.File;

/**
 * @ClassName PackageConfig
 * @Description 项目 存储地址 配置
 */
public class PackageConfig {
    public static final String PacketNameSpace;
    public static String PrivateDBPath = "DB";
    public static String logoPath = "logo";

    static {
        // This runs when the class loads, so the class can only be used once IApp's instance
        // exists.
        PacketNameSpace = IApp.getInstance().getResources().getString(R.string.app_package);
    }

    /**
     * 创建文件--文件夹
     */
    public static boolean createNewDir(String dir) {
        // Returns true only when this call created the directory; returns false when it already
        // existed or mkdirs failed.
        boolean result = false;
        File file = new File(dir);
        if (!file.exists()) {
            result = file.mkdirs();
        }
        return result;
    }

    public static String getLogPath() {
        String sdcardPath = getPackagePath();
        // An empty root is returned as is rather than becoming a bare "/Log".
        if (TextUtils.isEmpty(sdcardPath))
            return sdcardPath;
        return sdcardPath + File.separator + "Log";
    }

    /**
     * 存储的根目录
     */
    public static String getPackagePath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//android 9及之后
            return IApp.getInstance().getExternalFilesDir(PacketNameSpace).getAbsolutePath();
        } else {
            return Environment.getExternalStoragePublicDirectory(PacketNameSpace).getAbsolutePath();
        }
    }

    public static String getPrivatePath() {
        String sdcardPath = getPackagePath();
        if (TextUtils.isEmpty(sdcardPath))
            return sdcardPath;
        return sdcardPath + File.separator + "Private";
    }

    /**
     * Computes the same root as getPackagePath().
     */
    public static String getSdCardPath() {
        String sdPath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//android 9及之后
            sdPath = IApp.getInstance().getExternalFilesDir(PacketNameSpace).getAbsolutePath();
        } else {
            sdPath = Environment.getExternalStoragePublicDirectory(PacketNameSpace).getAbsolutePath();
        }
        return sdPath;
    }

    public static String getUserPrivatePath() {
        String path = getPrivatePath();
        if (!TextUtils.isEmpty(path)) {
        }
        return path;
    }

    public static void checkOrCreatePrivateDir() {
        // Only the log directory is created here.
        createNewDir(getLogPath());
    }
}
