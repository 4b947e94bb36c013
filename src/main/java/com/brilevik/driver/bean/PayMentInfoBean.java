/*
 * Describes an order awaiting payment: the code, msg and success fields around a DataDTO with the
 * order id, price text, fee amounts, a countdown and a list of named price lines. The amounts in
 * DataDTO are int, so they hold whole numbers only, while price stays a String and must be
 * compared as text. Nested types are static and Serializable, so the reply serializes as one graph
 * when the sumery_price list is serializable.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** order_v2/driver/order_supply reply: information-fee order. */
public class PayMentInfoBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private String order_id;
        /** Freight price; "0" = negotiable. */
        private String price;
        /** Price unit text. */
        private String money_type;
        /**
         * Primitive int fields read 0 when never set, so a 0 here cannot be told apart from an
         * absent value.
         */
        private int information_fees;
        private int service_charge;
        private int reduction;
        /** Amount to pay. */
        private int relay_pay;
        /** Seconds left to pay. */
        private int delay;
        /**
         * Each SumeryPriceDTO pairs a label with an int value; the list keeps its given order and
         * is null until set.
         */
        private List<SumeryPriceDTO> sumery_price;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Because price is text, test it with equals: "0".equals(price) matches only that exact
         * string, so "0.00" or " 0" would not match.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMoney_type() {
            return money_type;
        }

        public void setMoney_type(String money_type) {
            this.money_type = money_type;
        }

        public int getInformation_fees() {
            return information_fees;
        }

        public void setInformation_fees(int information_fees) {
            this.information_fees = information_fees;
        }

        public int getService_charge() {
            return service_charge;
        }

        public void setService_charge(int service_charge) {
            this.service_charge = service_charge;
        }

        public int getReduction() {
            return reduction;
        }

        public void setReduction(int reduction) {
            this.reduction = reduction;
        }

        public int getRelay_pay() {
            return relay_pay;
        }

        public void setRelay_pay(int relay_pay) {
            this.relay_pay = relay_pay;
        }

        /**
         * The value is in seconds; a millisecond countdown needs getDelay() * 1000L, e.g. 90 gives
         * 90000, and the long literal keeps the product from overflowing int.
         */
        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        /**
         * Returns the stored list itself, so edits by a caller show up in this bean.
         */
        public List<SumeryPriceDTO> getSumery_price() {
            return sumery_price;
        }

        public void setSumery_price(List<SumeryPriceDTO> sumery_price) {
            this.sumery_price = sumery_price;
        }

        public static class SumeryPriceDTO implements Serializable {
            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
