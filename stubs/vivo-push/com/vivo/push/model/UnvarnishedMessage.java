/*
 * Stand-in for vivo's com.vivo.push.model.UnvarnishedMessage (vivo push SDK, not served): a pass-through
 * (data) message. Only a test makes one (nothing is pushed here).
 */
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String content;

    public UnvarnishedMessage() {
    }

    public UnvarnishedMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "UnvarnishedMessage{content=" + content + "}";
    }
}
