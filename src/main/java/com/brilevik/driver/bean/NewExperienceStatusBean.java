/*
 * Holds five String values: a standing, plus a name and a number for both a subscription route and
 * a supply connection. Each setter stores its argument and each getter returns it unchanged, so
 * unset fields read as null.
 */
package com.brilevik.driver.bean;

public class NewExperienceStatusBean {

    private String standing;
    private String subscription_route_name;
    /**
     * Both number fields are Strings, so counting or comparing them numerically needs parsing and
     * must handle null or non-numeric text.
     */
    private String subscription_route_number;
    private String supply_connection_name;
    private String supply_connection_number;

    public String getStanding() {
        return standing;
    }

    public String getSubscription_route_name() {
        return subscription_route_name;
    }

    public String getSubscription_route_number() {
        return subscription_route_number;
    }

    public String getSupply_connection_name() {
        return supply_connection_name;
    }

    public String getSupply_connection_number() {
        return supply_connection_number;
    }

    public void setStanding(String standing) {
        this.standing = standing;
    }

    public void setSubscription_route_name(String subscription_route_name) {
        this.subscription_route_name = subscription_route_name;
    }

    public void setSubscription_route_number(String subscription_route_number) {
        this.subscription_route_number = subscription_route_number;
    }

    public void setSupply_connection_name(String supply_connection_name) {
        this.supply_connection_name = supply_connection_name;
    }

    public void setSupply_connection_number(String supply_connection_number) {
        this.supply_connection_number = supply_connection_number;
    }
}
