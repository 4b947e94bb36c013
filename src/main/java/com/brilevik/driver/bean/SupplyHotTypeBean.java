/*
 * Parses the hot-supply lock reply: the envelope around one DataBean holding a lock flag and the
 * time remaining. If data is present but empty, the flag reads false and the time 0; if data is
 * missing, getData() returns null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** supply/hot/type reply: is a hot supply locked for non-members. */
public class SupplyHotTypeBean implements Serializable {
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
        /** True: locked, show the countdown dialog. */
        private boolean type;
        /** Seconds left. */
        private long time;

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        /**
         * A long, so a large second count is not cut to int range; a millisecond timer needs it
         * multiplied by 1000, e.g. 90 s becomes 90000 ms.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
