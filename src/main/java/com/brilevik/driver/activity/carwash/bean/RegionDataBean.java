/*
 * Envelope-only reply holder. DataDTO declares no fields, so an instance can hold none of the
 * server's data, and only code, msg and success carry information.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;

/** car_wash/get_region reply (contents of data not read). */
public class RegionDataBean implements Serializable {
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
     * Any field added here becomes part of what data can hold.
     */
    public static class DataDTO implements Serializable {
    }
}
