/*
 * Carries only code, msg and success, with code as a boxed Integer, so getCode() returns null when
 * unset and unboxing it into an int throws NullPointerException. success is read through
 * getSuccess rather than isSuccess.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** Plain reply (create, attention, black ...). */
public class ResponseBean implements Serializable {
    private Integer code;
    private String msg;
    private boolean success;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
