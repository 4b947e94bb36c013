package com.brilevik.driver.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * PictureSelector 预览网络图片时取 Glide 的本地缓存文件
 */
public class GlideCacheEngine {

    private static volatile GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 返回 url 对应的缓存文件路径，未缓存时返回空字符串（须在子线程调用）
     */
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file == null ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
