/*
 * Carries one page-type string; the getter turns a stored null into an empty string so readers
 * need no null check.
 */
package com.brilevik.driver.bean.event;

/**
 *
 * event通用实体
 */

public class CommenEvent {
    private String pageType;

    public CommenEvent(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType == null?"":pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
