/*
 * Holds the recent membership purchases reply: data is a list of DataBean rows, each a phone
 * string and a description, read in order after the status check.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** indent/data reply: recent membership purchases. */
public class IndentDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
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
     * phone is kept exactly as sent; nothing here masks or formats it, so any hiding of digits
     * must happen on the server or where it is shown.
     */
    public static class DataBean implements Serializable {
        private String phone;
        private String description;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
