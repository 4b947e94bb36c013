/*
 * Holds a name, a url and a showRight flag as plain mutable fields with no logic; the Strings
 * start null and showRight starts false, read through isShowRight.
 */
package com.brilevik.driver.bean;

public class WvJsonBean {
    private String name;
    private String url;
    private boolean showRight;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowRight() {
        return showRight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
