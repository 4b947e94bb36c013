/*
 * Holds one location fix: latitude and longitude, plus an address and city that callers set to
 * empty strings when the source gives none. Only the coordinates have getters.
 */
package com.brilevik.driver.util.location;

/**
 * 定位结果：纬度、经度、地址、城市
 */
public class LocationBean {
    private double latitude;
    private double longitude;
    private String address;
    private String city;

    public LocationBean(double latitude, double longitude, String address, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // Address and city are printed in quotes, so an empty one shows as ''.
        return "LocationBean{latitude=" + latitude + ", longitude=" + longitude + ", address='" + address + "', city='" + city + "'}";
    }
}
