/*
 * Holds a status reply whose data is a primitive int beside the shared code, msg and success
 * fields. Since data cannot be null, an absent value reads 0, which a test such as data == 1
 * treats like every other value that is not 1.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** push/indexStatus reply: data 1 = voice on. */
public class PushIndexStatusBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
