/*
 * Parses the coupons that can be applied to a membership purchase: the envelope around a flat list
 * of DataBean coupons. Each coupon carries two ids (id, which is sent back when the coupon is
 * used, and coupon_id), plus an amount, a title, time-limit text, requirement text and a state
 * string.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** coupon/pay/coupons reply: coupons usable for a membership. */
public class TurntableCouponListBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /** Sent as coupon_user_id. */
        private int id;
        /**
         * Separate from id; the two must not be swapped when a coupon is sent back.
         */
        private int coupon_id;
        /** Shown without decimals. */
        private double money;
        private String title;
        private String time_limit;
        private String require;
        /** "0" expired, "1" usable. */
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        /**
         * A double, so whole amounts print cleanly once decimals are dropped, e.g. 10.0 shows as
         * 10.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(String time_limit) {
            this.time_limit = time_limit;
        }

        public String getRequire() {
            return require;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        /**
         * Compare it as a string, e.g. "1".equals(getType()), which also handles null; a numeric
         * comparison would need parsing first.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
