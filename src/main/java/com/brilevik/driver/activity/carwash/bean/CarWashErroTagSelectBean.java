/*
 * Pairs a reason name with a selection flag. The constructor sets only the name, so the flag
 * starts false and changes only through setSelect.
 */
package com.brilevik.driver.activity.carwash.bean;

/** One error reason in the report list (local). */
public class CarWashErroTagSelectBean {
    private String name;
    private boolean select;

    public CarWashErroTagSelectBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
