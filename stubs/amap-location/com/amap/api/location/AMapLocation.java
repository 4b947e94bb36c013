/*
 * Stand-in for com.amap.api.location.AMapLocation, part of the stand-in for the AMap location SDK
 * (served com.amap.api:location:6.5.1 cannot create its client under Robolectric; a location provider is a
 * device/host service): one position fix with its address.
 */
package com.amap.api.location;

/**
 * getErrorCode is fixed at 0, so every fix reads as a success, whereas the SDK reports a nonzero
 * code when locating fails. Street, street number and location detail are always empty.
 */
public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final String address;
    private final String province;
    private final String city;
    private final String district;

    AMapLocation(double latitude, double longitude, String address, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getLocationDetail() {
        return "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    @Override
    public String toString() {
        return "AMapLocation{" + latitude + "," + longitude + "}";
    }
}
