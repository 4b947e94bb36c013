/*
 * Holds two String values, id and opentype, which start null.
 */
package com.brilevik.driver.bean;

/**
 * 微信消息的扩展bean
 */
public class WxMsgExtBean {

    /**
     * These fields are public, so code can read or assign them directly without the setters.
     */
    public String id;
    public String opentype;

    public String getId() {
        return id;
    }

    public String getOpentype() {
        return opentype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }
}
