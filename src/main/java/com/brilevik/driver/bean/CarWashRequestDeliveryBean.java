/*
 * Serializable holder for two strings, id and loction, whose public fields let callers bypass the
 * accessors.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

public class CarWashRequestDeliveryBean implements Serializable {
    public String id;
    public String loction;

    public String getId() {
        return id;
    }

    public String getLoction() {
        return loction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoction(String loction) {
        this.loction = loction;
    }
}
