/*
 * Holds the reply to a filing document upload: the envelope plus a DataBean whose url names the
 * stored file. Its layout matches the car image upload reply, but the classes are unrelated, so
 * one cannot stand in for the other.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** driverUser/upload/filings reply. */
public class CertificateUploadBean implements Serializable {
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

    /**
     * url stays null until it is set.
     */
    public static class DataBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
