/*
 * Reply holder for calls whose body carries nothing but status: code, msg and success, with no
 * data field to hold a payload.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** Reply read only for its code/message. */
public class CommmenBean implements Serializable {
    /** 0 ok; 20001 = not a member (IM apply). */
    private int code;
    private String msg;
    private boolean success;

    /**
     * Compare against 20001 to detect the non-member case; 0 is both the ok value and the int
     * default.
     */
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
