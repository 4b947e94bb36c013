/*
 * Wraps the reply to a push request: the shared code, msg and success fields, with data holding an
 * id as a String. No numeric parsing happens here, and data stays null until set.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** push/push reply: data is the id of the test message. */
public class PushBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
