/*
 * Wraps a single store record in the usual code, msg and success envelope. data is a
 * CarWashRequestBean rather than a nested DTO, and it stays null unless setData is called.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;

/** car_wash/wash_store reply: the user's store. */
public class CarWashStoreInfo implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private CarWashRequestBean data;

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

    public CarWashRequestBean getData() {
        return data;
    }

    public void setData(CarWashRequestBean data) {
        this.data = data;
    }
}
