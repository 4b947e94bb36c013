/*
 * Holds a reply with only an int code, a message and a success flag and no payload; until set they
 * read 0, null and false.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

public class ModifypwdBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;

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
}
