/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served): the result of a request.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** @param allGranted whether every requested permission was granted */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** @param doNotAskAgain whether a denied permission may no longer be asked for (denied for good) */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
