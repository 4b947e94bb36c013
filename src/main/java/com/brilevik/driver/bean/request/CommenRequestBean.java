/*
 * Mutable holder of three string identifiers with plain getters and setters; every field starts
 * null and no getter substitutes a default, unlike the page-type getter that maps null to an empty
 * string.
 */
package com.brilevik.driver.bean.request;

public class CommenRequestBean {
    private String  supply_id;
    private String  order_id;
    private String from_uid;

    public String getFrom_uid() {
        return from_uid;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getSupply_id() {
        return supply_id;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSupply_id(String supply_id) {
        this.supply_id = supply_id;
    }
}
