/*
 * Builds the body sent when creating a car source: car, price and visibility fields, a
 * description, an insurance flag, a time window, contacts and route points. Every scalar is a
 * String, so flags and times must be set as text. Unlike the reply classes around it, it does not
 * implement Serializable. Nothing checks that end_time follows start_time or that the lists are
 * non-empty.
 */
package com.brilevik.driver.bean;

import java.util.List;

/** Body of carSource/create. */
public class RequestReservationBean {
    private String car_id;
    /** "1" hide the plate. */
    private String hide_number;
    private String price;
    /** "1" yuan/km, "2" yuan/ride. */
    private String price_unit;
    private String description;
    /**
     * A String flag like hide_number; its accepted values are not defined here.
     */
    private String is_insure;
    /** Epoch seconds. */
    private String start_time;
    /** Epoch seconds. */
    private String end_time;
    /**
     * The contact and route lists of ContactPersonBean and CarAddressBean are stored by reference,
     * so changing a list after setting it changes the body.
     */
    private List<ContactPersonBean> contact;
    private List<CarAddressBean> route;

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getHide_number() {
        return hide_number;
    }

    public void setHide_number(String hide_number) {
        this.hide_number = hide_number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_insure() {
        return is_insure;
    }

    public void setIs_insure(String is_insure) {
        this.is_insure = is_insure;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * Expects seconds as text, e.g. String.valueOf(System.currentTimeMillis() / 1000); passing
     * milliseconds gives a number 1000 times too large.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<ContactPersonBean> getContact() {
        return contact;
    }

    public void setContact(List<ContactPersonBean> contact) {
        this.contact = contact;
    }

    public List<CarAddressBean> getRoute() {
        return route;
    }

    public void setRoute(List<CarAddressBean> route) {
        this.route = route;
    }
}
