/*
 * Wraps two display flags, show and nearby, inside a DataBean under the code, msg and success
 * fields. Both are primitive booleans, so an omitted flag reads false, the same as an explicit
 * false.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** supply/show/search reply. */
public class SearchBtnDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /** Show the search button. */
        private boolean show;
        /**
         * Independent of show; the class enforces no relation, so nearby may be true while show is
         * false.
         */
        private boolean nearby;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isNearby() {
            return nearby;
        }

        public void setNearby(boolean nearby) {
            this.nearby = nearby;
        }
    }
}
