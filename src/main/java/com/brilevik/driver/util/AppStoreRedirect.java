/*
 * Opens an update link in whatever app handles it, and falls back to the market page for this
 * package when no link is given.
 */
package com.brilevik.driver.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 跳转更新：打开接口返回的下载/市场地址；没有地址时打开应用市场的本应用详情页
 */
public class AppStoreRedirect {

    public static void startMarket(Context context, String url) {
        Uri uri = TextUtils.isEmpty(url)
                ? Uri.parse("market://details?id=" + context.getPackageName())
                : Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showToast("未找到可用的应用市场");
        }
    }
}
