/*
 * Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (Umeng share SDK, not served): keeps the
 * WeChat app id/secret and the FileProvider authority the app configures.
 */
package com.umeng.socialize;

public class PlatformConfig {

    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;

    /**
     * The id and secret are only stored and nothing here reads them, whereas the SDK uses them to
     * reach WeChat when sharing.
     */
    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
        sWeixinSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}
