/*
 * Holds the title and content of an in-app notification; both are fixed at construction, cannot
 * change afterwards, and may be null.
 */
package com.brilevik.driver.mqqt.notifi;

/**
 * 应用在后台时暂存的应用内通知
 */
public class NotificationInfo {
    private final String title;
    private final String content;

    public NotificationInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
