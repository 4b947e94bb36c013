/*
 * Serializable bean holding a text and a count, so it can be carried in an Intent extra or a
 * Bundle.
 */
package com.brilevik.driver.util;

import java.io.Serializable;

/** One feedback line of a supply: text and how many drivers gave it. */
public class FeedbackUidArrayListBean implements Serializable {
    private String content;
    private int num;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
