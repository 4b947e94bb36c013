/*
 * Stand-in for vivo's com.vivo.push.model.UPSNotificationMessage (vivo push SDK, not served): a notification
 * the user clicked. Only a test makes one (nothing is pushed here).
 */
package com.vivo.push.model;

/**
 * Only title, content and skip content are held here; the SDK's message carries further fields.
 */
public class UPSNotificationMessage {
    private String title;
    private String content;
    private String skipContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public void setSkipContent(String skipContent) {
        this.skipContent = skipContent;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{title=" + title + ", content=" + content + ", skipContent=" + skipContent + "}";
    }
}
