/*
 * Stand-in for ImageSelector's com.donkingliang.imageselector.utils.StringUtils (not served).
 */
package com.donkingliang.imageselector.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }
}
