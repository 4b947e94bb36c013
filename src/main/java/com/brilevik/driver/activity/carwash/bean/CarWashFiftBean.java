/*
 * Wraps one String-to-Object map, created empty with the bean, that getmSelectparam hands out for
 * direct editing; setmSelectparam replaces the whole map, null included.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.util.HashMap;

public class CarWashFiftBean {
    private HashMap<String, Object> mSelectparam = new HashMap<>();

    public HashMap<String, Object> getmSelectparam() {
        return mSelectparam;
    }

    public void setmSelectparam(HashMap<String, Object> mSelectparam) {
        this.mSelectparam = mSelectparam;
    }
}
