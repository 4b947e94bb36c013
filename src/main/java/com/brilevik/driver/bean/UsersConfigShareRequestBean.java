/*
 * Carries four int share settings as plain mutable fields with no other state. Their names match
 * the share fields in UserConfigShareResponseBean.DataDTO, and any int value is stored unchecked,
 * with 0 when never set.
 */
package com.brilevik.driver.bean;

public class UsersConfigShareRequestBean {

    private int share_card;
    private int share_driving;
    private int share_filings;
    private int share_vehicle;

    public int getShare_card() {
        return share_card;
    }

    public int getShare_driving() {
        return share_driving;
    }

    public int getShare_filings() {
        return share_filings;
    }

    public int getShare_vehicle() {
        return share_vehicle;
    }

    public void setShare_card(int share_card) {
        this.share_card = share_card;
    }

    public void setShare_driving(int share_driving) {
        this.share_driving = share_driving;
    }

    public void setShare_filings(int share_filings) {
        this.share_filings = share_filings;
    }

    public void setShare_vehicle(int share_vehicle) {
        this.share_vehicle = share_vehicle;
    }
}
