/*
 * Treats null and whitespace-only strings as empty.
 */
package com.brilevik.driver.util;

/**
 * 推送附加字段判空
 */
public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
