/*
 * Wraps one Tencent location-search Poi result together with a checked flag. The no-argument
 * constructor leaves poi null and the flag false; the two-argument one sets both at once.
 */
package com.brilevik.driver.activity.carwash.bean;

import com.tencent.lbssearch.httpresponse.Poi;

public class PoiBean {
    private boolean isChecked;

    public Poi getPoi() {
        return poi;
    }

    public void setPoi(Poi poi) {
        this.poi = poi;
    }

    private Poi poi;

    public PoiBean() {
        isChecked = false;
    }

    public PoiBean(boolean isChecked, Poi poi) {
        this.isChecked = isChecked;
        this.poi = poi;
    }

    public boolean isChecked() {
        return isChecked;
    }


    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
