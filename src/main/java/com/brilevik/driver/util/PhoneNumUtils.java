/*
 * Forwards password checks to CheckUtil.isPasswordFormat, so both classes apply the same 6 to 16
 * character rule.
 */
package com.brilevik.driver.util;

/**
 * 登录密码校验
 */
public class PhoneNumUtils {

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean isPasswordFormat(String password) {
        return CheckUtil.isPasswordFormat(password);
    }
}
