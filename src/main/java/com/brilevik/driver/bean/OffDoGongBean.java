/*
 * Wraps code, message and success flag around a DataBean with one status string; the outer fields
 * and the status are set independently, so success and status need separate checks.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** Push switch reply with the new status. */
public class OffDoGongBean implements Serializable {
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
        /** "1" on. */
        private String status;

        /**
         * Returns the string as set; "1".equals(getStatus()) treats a null status as not on
         * instead of throwing.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
