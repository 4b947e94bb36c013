/*
 * Holds a start name, a destination name and a mileage as Strings. The fields are public, so they
 * can be read or written directly as well as through the accessors.
 */
package com.brilevik.driver.bean;

public class MileageBean {
    /**
     * The accessors are named getSetOutName and setSetOutName because the field name itself starts
     * with set.
     */
    public String setOutName;
    public String destinationName;
    public String mileage;


    public String getDestinationName() {
        return destinationName;
    }

    public String getMileage() {
        return mileage;
    }

    public String getSetOutName() {
        return setOutName;
    }


    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setSetOutName(String setOutName) {
        this.setOutName = setOutName;
    }
}
