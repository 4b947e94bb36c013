/*
 * Holds the push switch settings: the usual code, msg and success fields around a DataBean of six
 * booleans. Every switch is a primitive boolean, so a key missing from the reply reads false and
 * cannot be told apart from an explicit false. The getters use the isX form that JavaBean tools
 * expect for boolean properties, and the whole reply is Serializable through its static nested
 * class.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** push/statusList reply: push switches. */
public class PushStatusListBean implements Serializable {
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
         * status sits beside the five named switches; the class keeps no link between any of them,
         * so setting one never changes another.
         */
        private boolean status;
        private boolean off_subscription;
        private boolean off_nearby;
        private boolean off_car;
        private boolean gong_binding;
        private boolean off_gong;

        public boolean isStatus() {
            return status;
        }

        /**
         * Setters only store the value and touch no other flag; nothing is sent or saved from
         * here.
         */
        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean isOff_subscription() {
            return off_subscription;
        }

        public void setOff_subscription(boolean off_subscription) {
            this.off_subscription = off_subscription;
        }

        public boolean isOff_nearby() {
            return off_nearby;
        }

        public void setOff_nearby(boolean off_nearby) {
            this.off_nearby = off_nearby;
        }

        public boolean isOff_car() {
            return off_car;
        }

        public void setOff_car(boolean off_car) {
            this.off_car = off_car;
        }

        public boolean isGong_binding() {
            return gong_binding;
        }

        public void setGong_binding(boolean gong_binding) {
            this.gong_binding = gong_binding;
        }

        public boolean isOff_gong() {
            return off_gong;
        }

        public void setOff_gong(boolean off_gong) {
            this.off_gong = off_gong;
        }
    }
}
