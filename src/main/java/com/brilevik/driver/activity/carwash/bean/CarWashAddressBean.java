/*
 * Holds one location picked on the map in three forms: coordinate text, a map LatLng and an
 * address string. The constructor sets all three together, but each setter replaces one alone, so
 * nothing here keeps them describing the same spot.
 */
package com.brilevik.driver.activity.carwash.bean;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** Address picked on the map, posted on LiveDataBus "carwash_address" (not JSON). */
public class CarWashAddressBean {
    /** "lat,lng". */
    private String latLonText;
    private LatLng latLng;
    private String address;

    public CarWashAddressBean(String latLonText, LatLng latLng, String address) {
        this.latLonText = latLonText;
        this.latLng = latLng;
        this.address = address;
    }

    public String getLatLonText() {
        return latLonText;
    }

    public void setLatLonText(String latLonText) {
        this.latLonText = latLonText;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
