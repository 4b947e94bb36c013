/*
 * Reply holder for the store's money log. The envelope fields report the outcome, and data lists
 * one DataDTO per entry with id, title, creation time, type, amount and a status label. The amount
 * arrives as a String, so any arithmetic needs parsing first. create_time is in seconds, while
 * java.util.Date and System.currentTimeMillis work in milliseconds, so it must be multiplied by
 * 1000 before such use.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;
import java.util.List;

/** car_wash/store_cash_log reply. */
public class CarWashMoneyRecordBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private String id;
        private String title;
        /** Epoch seconds. */
        private long create_time;
        /** "charge" adds, "withdraw" opens the withdrawal detail. */
        private String type;
        private String money;
        private String status_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Example: a stored value of 1600000000 seconds becomes 1600000000000 when multiplied by
         * 1000L for millisecond APIs. The long multiplication does not overflow, because the field
         * is already a long.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
