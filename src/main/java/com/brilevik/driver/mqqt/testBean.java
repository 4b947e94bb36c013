/*
 * Plain bean with one mutable text field, msg, read and written through its getter and setter.
 */
package com.brilevik.driver.mqqt;

/**
 * MQTT 消息体：msg 为要播报的文字
 */
public class testBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
