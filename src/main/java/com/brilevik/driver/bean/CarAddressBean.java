/*
 * Pairs a region id with a point type to form one route point. The only constructor takes both
 * values, so no instance exists without them, though the setters can change either one later.
 */
package com.brilevik.driver.bean;

/** One route point of carSource/create. */
public class CarAddressBean {
    private String region_id;
    /** "1" departure, "2" destination. */
    private String type;

    public CarAddressBean(String region_id, String type) {
        this.region_id = region_id;
        this.type = type;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
