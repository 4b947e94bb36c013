/*
 * Stand-in for XXPermissions' com.hjq.permissions.Permission (com.github.getActivity:XXPermissions, not
 * served): the permission names the app requests.
 */
package com.hjq.permissions;

/**
 * Only the names the app requests, while XXPermissions' Permission class defines many more.
 */
public final class Permission {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";

    private Permission() {
    }
}
