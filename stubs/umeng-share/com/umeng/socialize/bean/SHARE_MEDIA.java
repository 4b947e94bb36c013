/*
 * Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK, not served): the share
 * platforms the app uses.
 */
package com.umeng.socialize.bean;

/**
 * Only the two WeChat targets exist here, whereas the SDK's enum lists many share platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /**
     * The package of the platform's app.
     */
    public String getAppPackage() {
        return appPackage;
    }
}
