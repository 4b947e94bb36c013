/*
 * Collects the fields of a sell request through plain setters and getters with no validation;
 * every field is a String except the image list.
 */
package com.brilevik.driver.bean;

import java.util.ArrayList;
import java.util.List;

public class CarPublishSellBean {

    /**
     * The ids, price, mileage, load, power and registration time are Strings that stay null until
     * set, so callers that need numbers or dates must parse them.
     */
    private String brand_id;
    private String car_type_id;
    private String describe;
    private String domicile_id;
    private String load;
    private String mileage_driven;
    private String phone;
    private String power;
    private String region_id;
    private String registration_time;
    private String sell_price;

    /**
     * Starts as an empty ArrayList so that getImg returns a usable list on a new bean; this holds
     * only until setImg is called with null.
     */
    private List<String> img = new ArrayList<>();

    public String getBrand_id() {
        return brand_id;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDomicile_id() {
        return domicile_id;
    }

    /**
     * Returns the live list, not a copy, so adding an image path to the result changes this bean
     * directly.
     */
    public List<String> getImg() {
        return img;
    }

    public String getLoad() {
        return load;
    }

    public String getMileage_driven() {
        return mileage_driven;
    }

    public String getPhone() {
        return phone;
    }

    public String getPower() {
        return power;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegistration_time() {
        return registration_time;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDomicile_id(String domicile_id) {
        this.domicile_id = domicile_id;
    }

    /**
     * Stores the given reference as is, replacing the initial list; later changes to the caller's
     * list show up here, and passing null makes getImg return null.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setMileage_driven(String mileage_driven) {
        this.mileage_driven = mileage_driven;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setRegistration_time(String registration_time) {
        this.registration_time = registration_time;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }


}
