/*
 * Hooks into XXPermissions requests. Before the system dialog, it shows the optional purpose text
 * as a toast. After a denial, it first passes the denied list to the caller's onDenied, then shows
 * a toast whose message depends on whether the denial is permanent.
 */
package com.brilevik.driver.util.permission;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilevik.driver.util.Utils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * XXPermissions 权限申请拦截器：申请前提示用途说明，被拒绝时提示。
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    //权限用途说明，为空时不提示
    private final String mDescription;

    public PermissionInterceptor() {
        this(null);
    }

    public PermissionInterceptor(String description) {
        this.mDescription = description;
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        @Nullable OnPermissionCallback callback) {
        if (!TextUtils.isEmpty(mDescription)) {
            Utils.showToast(mDescription);
        }
        // Hands off to the interface's default so the request itself still starts after the toast.
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        @NonNull List<String> deniedPermissions, boolean doNotAskAgain,
                                        @Nullable OnPermissionCallback callback) {
        // Only the denied subset is passed on, and the callback runs before the toast appears.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        Utils.showToast(doNotAskAgain ? "权限已被永久拒绝，请在系统设置中手动授予" : "授权失败，请允许相关权限");
    }
}
