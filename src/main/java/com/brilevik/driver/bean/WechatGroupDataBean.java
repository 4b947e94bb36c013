/*
 * Pairs two Strings, decribetext and username, in a plain mutable holder; both start null and are
 * stored exactly as set.
 */
package com.brilevik.driver.bean;

public class WechatGroupDataBean {

    private String decribetext;
    private String username;

    public String getDecribetext() {
        return decribetext;
    }

    public String getUsername() {
        return username;
    }

    public void setDecribetext(String decribetext) {
        this.decribetext = decribetext;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
