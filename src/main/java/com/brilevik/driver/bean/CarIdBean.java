/*
 * Wraps a list of car ids as the body of a batch request. The list is held exactly as given.
 */
package com.brilevik.driver.bean;

import java.util.List;

/** Body of carSource/batch/shelves. */
public class CarIdBean {
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
