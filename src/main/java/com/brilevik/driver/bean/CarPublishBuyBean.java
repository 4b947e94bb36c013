/*
 * Collects the fields of a buy request as Strings, including the ids and the budget, through plain
 * setters and getters.
 */
package com.brilevik.driver.bean;

public class CarPublishBuyBean {

    /**
     * Every field is a String that stays null until set; nothing here checks that the ids or the
     * budget are numeric or that phone is present, so validation has to happen before the values
     * are used.
     */
    private String brand_id;
    private String budget;
    private String car_type_id;
    private String describe;
    private String phone;
    private String region_id;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBudget() {
        return budget;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
