/*
 * Holds one location record split into three tiers (privance, city and area), each with its own
 * id, level and name, plus a combined name, a distance and a price. The class only stores and
 * returns values. No getter derives or checks anything, so unset ints read 0 and unset strings
 * read null.
 */
package com.brilevik.driver.bean;

public class FinishLocationBean {

    /**
     * allname is a separate field and is not built from the tier names. Setting area_name,
     * city_name or privance_name leaves it unchanged.
     */
    private String allname;
    private int area_id;
    private int area_level;
    private String area_name;
    private int city_id;
    private int city_level;
    private String city_name;
    /**
     * distance and price are kept as text, so any sum or comparison must first parse them. Nothing
     * here rejects null or non-numeric strings.
     */
    private String distance;
    private String price;
    /**
     * The privance fields mirror the city and area groups: an int id, an int level and a String
     * name per tier.
     */
    private int privance_id;
    private int privance_level;
    private String privance_name;

    public String getAllname() {
        return allname;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getArea_level() {
        return area_level;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getCity_level() {
        return city_level;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistance() {
        return distance;
    }

    public String getPrice() {
        return price;
    }

    public int getPrivance_id() {
        return privance_id;
    }

    public int getPrivance_level() {
        return privance_level;
    }

    public String getPrivance_name() {
        return privance_name;
    }

    public void setAllname(String allname) {
        this.allname = allname;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setArea_level(int area_level) {
        this.area_level = area_level;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_level(int city_level) {
        this.city_level = city_level;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrivance_id(int privance_id) {
        this.privance_id = privance_id;
    }

    public void setPrivance_level(int privance_level) {
        this.privance_level = privance_level;
    }

    public void setPrivance_name(String privance_name) {
        this.privance_name = privance_name;
    }


}
