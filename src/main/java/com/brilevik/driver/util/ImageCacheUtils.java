/*
 * Resolves an image URL to its File in Glide's disk cache, downloading it if needed. Both methods
 * block the calling thread until the request ends and return null on any failure, so they belong
 * off the main thread.
 */
package com.brilevik.driver.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageCacheUtils {
    //获取glide 缓存图片文件
    public static File getCacheFileTo3x(Context mContext, String path){
        File file = null;
        try {
            // Target.SIZE_ORIGINAL requests the source at full size.
            file = Glide.with(mContext).load(path).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    //新版本异步获取下载文件
    public static File getCacheFileTo4x(Context mContext, String path){
        File file = null;
        try {
            FutureTarget<File> future = Glide.with(mContext).downloadOnly().load(path).submit();
            file = future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
