/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (Umeng share SDK, not served by any registry).
 * isInstall asks the package manager whether the platform's app (WeChat for WEIXIN/WEIXIN_CIRCLE) is
 * installed, as the SDK does.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private final Context mContext;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg = platform == null ? null : platform.getAppPackage();
        if (pkg == null) {
            return false;
        }
        try {
            Context context = activity != null ? activity : mContext;
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
