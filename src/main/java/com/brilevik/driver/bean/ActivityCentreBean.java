/*
 * Data holder for the activity/list reply: code, msg and success wrap a list of DataBean cards.
 * Each card has an id, icon, title, content, red-marked words, button text, status and a mode/link
 * pair. The classes only store what is set on them, with no checks, so absent strings and lists
 * stay null and id stays 0.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** activity/list reply. */
public class ActivityCentreBean implements Serializable {
    /**
     * Kept next to success with nothing here tying the two, so each is read on its own.
     */
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setData is called; callers check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Also Serializable, which writing the outer object requires, since its list elements are
     * serialised with it.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String icon;
        private String title;
        /** Words of content shown in red. */
        private List<String> red;
        /**
         * Nothing here links the red list to this text; the two are set independently.
         */
        private String content;
        /** Button text. */
        private String button;
        /**
         * A string, not a number, so comparisons must use equals with the exact text.
         */
        private String status;
        /** "1" open link in the web view, "3" link is an action key. */
        private String mode;
        private String link;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getRed() {
            return red;
        }

        public void setRed(List<String> red) {
            this.red = red;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
