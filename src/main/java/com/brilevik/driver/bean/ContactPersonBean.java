/*
 * Holds a name and phone pair as plain strings; neither is checked or formatted here, and unlike
 * the reply beans the class is not Serializable.
 */
package com.brilevik.driver.bean;

/** Contact row (car-source contacts, car-wash phones); also sent in carSource/create. */
public class ContactPersonBean {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
