/*
 * Holds the reply that carries the voice broadcast start time: the code, msg and success envelope
 * plus a DataDTO with a single start string.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** broadcastSetting/data reply. */
public class BroadcastSettingTimeBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * start stays a raw string such as "07:00", and it is null if never set. Anything comparing it
     * with the clock has to parse it first.
     */
    public static class DataDTO implements Serializable {
        /** Start time of voice broadcast, e.g. "07:00". */
        private String start;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }
    }
}
