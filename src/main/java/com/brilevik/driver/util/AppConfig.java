/*
 * Holds one public, non-final debug switch that starts as the build's DEBUG value and can be
 * changed at runtime.
 */
package com.brilevik.driver.util;

import com.brilevik.driver.BuildConfig;

/**
 * 调试开关：为 true 时打印网络日志并开放登录页的环境切换。
 */
public class AppConfig {
    public static boolean debug = BuildConfig.DEBUG;
}
