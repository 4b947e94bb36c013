/*
 * Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (com.github.getActivity:XXPermissions, not
 * served), on the platform's permission API: with(context).permission(...).interceptor(...).request(callback).
 * When every permission is already granted the callback hears it at once; otherwise the interceptor launches
 * the request (PermissionFragment) and the result comes back through it.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final IPermissionInterceptor DEFAULT_INTERCEPTOR = new IPermissionInterceptor() {
    };

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        // No manifest check here, while XXPermissions in debug mode also checks that each
        // requested permission is declared in the manifest.
        Activity activity = findActivity(mContext);
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity or wrap one: " + mContext);
        }
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : DEFAULT_INTERCEPTOR;
        List<String> permissions = new ArrayList<>(mPermissions);
        if (isGranted(activity, permissions)) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Whether one permission is granted, with the newer names mapped on older systems. */
    static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (sdk >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return checkSelf(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && checkSelf(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (Permission.READ_MEDIA_VISUAL_USER_SELECTED.equals(permission)
                && sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return true;
        }
        if (permission.startsWith("android.permission.READ_MEDIA_") && sdk < Build.VERSION_CODES.TIRAMISU) {
            return checkSelf(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
        return checkSelf(context, permission);
    }

    /** The name asked of the system for a permission on this system version (null: nothing to ask). */
    static String runtimeName(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Permission.READ_MEDIA_VISUAL_USER_SELECTED.equals(permission)
                && sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return null;
        }
        if (permission.startsWith("android.permission.READ_MEDIA_") && sdk < Build.VERSION_CODES.TIRAMISU) {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
        return permission;
    }

    private static boolean checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
