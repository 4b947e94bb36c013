/*
 * Gathers the values sent when a car is created or edited: the id, plate type, plate number, type
 * and length ids, and the layer and supply type lists. One shape serves both requests. The class
 * is not Serializable, and its list setters keep the caller's lists as given.
 */
package com.brilevik.driver.bean;

import java.util.List;

/** Body of driverCar/create and driverCar/edit. */
public class CarAddInfoRequestBean {
    /** Car id when editing. */
    private String id;
    private String license_plate_type;
    private String car_number;
    /**
     * Type and length are sent as id strings, not as names.
     */
    private String car_type_id;
    /**
     * The list is stored by reference. Adding to the caller's list after calling setCar_layer also
     * changes what this object holds.
     */
    private List<String> car_layer;
    private String car_length_id;
    private List<String> supply_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicense_plate_type() {
        return license_plate_type;
    }

    public void setLicense_plate_type(String license_plate_type) {
        this.license_plate_type = license_plate_type;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public List<String> getCar_layer() {
        return car_layer;
    }

    public void setCar_layer(List<String> car_layer) {
        this.car_layer = car_layer;
    }

    public String getCar_length_id() {
        return car_length_id;
    }

    public void setCar_length_id(String car_length_id) {
        this.car_length_id = car_length_id;
    }

    public List<String> getSupply_type() {
        return supply_type;
    }

    public void setSupply_type(List<String> supply_type) {
        this.supply_type = supply_type;
    }
}
