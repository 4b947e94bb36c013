/*
 * Models an order-check response: code and msg plus a DataDTO of charge fields, a running flag and
 * a list of name/value price lines. Amounts are mostly ints, but price is a String and money_type
 * is text, and nothing here sums, compares or checks them. Accessors each touch one field and have
 * no ordering needs; unset fields keep Java defaults.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class DriverOrderCheckBean {

    /**
     * Null until setData, so callers must guard against it before reading any charge.
     */
    private DataDTO data;
    private int code;
    private String msg;

    public DataDTO getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The int charge fields default to 0 when never set, which looks identical to a zero charge.
     */
    public static class DataDTO {

        private int delay;
        private int information_fees;
        private String money_type;
        private String order_id;
        /**
         * Kept as text while the other amounts are ints, so adding it to service_charge or
         * information_fees needs a parse first.
         */
        private String price;
        private int reduction;
        private int relay_pay;
        /**
         * Defaults to false, so an unset flag cannot be told apart from an explicit false.
         */
        private boolean running;
        private int service_charge;
        /**
         * No sum over these lines is checked against price or the other fields; they are stored as
         * received.
         */
        private List<SumeryPriceDTO> sumery_price;

        public int getDelay() {
            return delay;
        }

        public int getInformation_fees() {
            return information_fees;
        }

        public String getMoney_type() {
            return money_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPrice() {
            return price;
        }

        public int getReduction() {
            return reduction;
        }

        public int getRelay_pay() {
            return relay_pay;
        }

        public boolean isRunning() {
            return running;
        }

        public int getService_charge() {
            return service_charge;
        }

        public List<SumeryPriceDTO> getSumery_price() {
            return sumery_price;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public void setInformation_fees(int information_fees) {
            this.information_fees = information_fees;
        }

        public void setMoney_type(String money_type) {
            this.money_type = money_type;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReduction(int reduction) {
            this.reduction = reduction;
        }

        public void setRelay_pay(int relay_pay) {
            this.relay_pay = relay_pay;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        public void setService_charge(int service_charge) {
            this.service_charge = service_charge;
        }

        /**
         * Stores the given list reference itself; changes made through that reference later are
         * visible via getSumery_price.
         */
        public void setSumery_price(List<SumeryPriceDTO> sumery_price) {
            this.sumery_price = sumery_price;
        }

        /**
         * One labelled amount: a name with an int value, both set independently.
         */
        public static class SumeryPriceDTO {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
