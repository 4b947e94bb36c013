/*
 * Holds the reply that says whether another car may be added: the envelope plus a DataBean with
 * the is_add flag and a reason message. The envelope's msg and the inner DataBean's msg are
 * separate fields.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** driverCar/check reply: may another car be added. */
public class CarCheckBean implements Serializable {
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
        /**
         * This defaults to false, so a reply without the value reads as not allowed. The getter is
         * named isIs_add because the field name already starts with is.
         */
        private boolean is_add;
        /** Reason shown when not. */
        private String msg;

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
