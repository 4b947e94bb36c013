/*
 * Static checks for phone number and password text, plus a helper that masks the middle of a plate
 * number.
 */
package com.brilevik.driver.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class CheckUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // The number is trimmed first, then must be 11 digits starting with 1, with a second digit
        // from 3 to 9.
        return Pattern.matches("^1[3-9]\\d{9}$", mobile.trim());
    }

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean isPasswordFormat(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // The password is not trimmed, so a leading space makes it fail.
        return Pattern.matches("^[A-Za-z0-9]{6,16}$", password);
    }

    /**
     * 车牌号脱敏：保留省份简称、发牌机关代号和最后两位，中间用 * 代替，如 粤B12345 → 粤B**45
     */
    public static String obfuscate(String plateNumber) {
        // Null becomes "", and values of four characters or fewer are returned as given. Longer
        // values keep two characters at each end with stars between, so "京A1234D" (7 characters)
        // gives "京A***4D".
        if (TextUtils.isEmpty(plateNumber) || plateNumber.length() <= 4) {
            return plateNumber == null ? "" : plateNumber;
        }
        StringBuilder builder = new StringBuilder(plateNumber.substring(0, 2));
        for (int i = 2; i < plateNumber.length() - 2; i++) {
            builder.append('*');
        }
        builder.append(plateNumber.substring(plateNumber.length() - 2));
        return builder.toString();
    }
}
