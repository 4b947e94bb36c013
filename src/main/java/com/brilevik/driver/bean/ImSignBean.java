/*
 * Holds a code, a message and a DataDTO carrying an account and an app_token string. Both classes
 * are Serializable with JVM-derived serialVersionUIDs.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

public class ImSignBean implements Serializable {

    private int code;
    private String msg;
    /**
     * data is null until setData is called, so getData().getAccount() throws NullPointerException
     * on an unfilled bean.
     */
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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String account;
        private String app_token;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getApp_token() {
            return app_token;
        }

        public void setApp_token(String app_token) {
            this.app_token = app_token;
        }
    }
}
