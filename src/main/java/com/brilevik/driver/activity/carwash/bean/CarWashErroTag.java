/*
 * Reply holder whose data is a bare list of reason strings next to the usual code, msg and
 * success. data is null until setData is called, so check it before iterating.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;
import java.util.List;

/** car_wash/feed_back_type reply: reasons. */
public class CarWashErroTag implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
