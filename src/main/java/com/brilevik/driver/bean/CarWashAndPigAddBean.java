/*
 * Collects the values sent when a car wash or pig flush point is added: type, name, location,
 * direction, address, phones, chosen scopes, content and image urls. Phones and images travel as
 * single comma-separated strings. The scopes reuse the DataDTO type from the scope reply, so each
 * scope carries its select flag as well as its name.
 */
package com.brilevik.driver.bean;

import java.util.List;

/** Body of wash/create. */
public class CarWashAndPigAddBean {
    /** "1" car wash, "2" pig flush point. */
    private String type;
    private String name;
    /** "lng,lat" or "". */
    private String location;
    /**
     * The direction is a free string, and nothing here limits its values.
     */
    private String direction;
    private String address;
    /** Comma separated. */
    private String phones;
    /**
     * Because this list reuses CarWashSconeBean.DataDTO, any change to that type also changes what
     * this body holds.
     */
    private List<CarWashSconeBean.DataDTO> scopes;
    private String content;
    /** Uploaded urls, comma separated. */
    private String imgs;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public List<CarWashSconeBean.DataDTO> getScopes() {
        return scopes;
    }

    public void setScopes(List<CarWashSconeBean.DataDTO> scopes) {
        this.scopes = scopes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
