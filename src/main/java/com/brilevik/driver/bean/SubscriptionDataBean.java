/*
 * Parses the subscribed-route reply on three levels: an envelope with code, msg and success; a
 * DataBeanX holding the counters and the overall switch; and a list of DataBean rows, one per
 * subscribed route. Every nested class is Serializable as well, because Java serialization writes
 * the whole tree with the outer object, and a nested type without it would make writeObject throw
 * NotSerializableException. Fields missing from the JSON keep Java defaults: 0, false or null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** supply/subscription/getData reply: subscribed routes. */
public class SubscriptionDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no data object; getData().getNumber() then throws
     * NullPointerException.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {
        private int number;
        /**
         * getMax_number and setMax_number keep the underscore, so the derived property name is
         * max_number, the same as the key; camel-case accessors would no longer match it unless
         * the key were mapped some other way.
         */
        private int max_number;
        /** 1 all on, 2 all off. */
        private int status;
        /**
         * Has the same name as the outer data field but sits one level down, so the rows are at
         * getData().getData(); it is null when the key is missing.
         */
        private List<DataBean> data;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getMax_number() {
            return max_number;
        }

        public void setMax_number(int max_number) {
            this.max_number = max_number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private int id;
            /**
             * send and receive are ints that pair with the send_name and receive_name strings for
             * the same two ends of the route.
             */
            private int send;
            private int receive;
            private String send_name;
            private String receive_name;
            /** 1 on, 2 off. */
            private int status;
            private int count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSend() {
                return send;
            }

            public void setSend(int send) {
                this.send = send;
            }

            public int getReceive() {
                return receive;
            }

            public void setReceive(int receive) {
                this.receive = receive;
            }

            public String getSend_name() {
                return send_name;
            }

            public void setSend_name(String send_name) {
                this.send_name = send_name;
            }

            public String getReceive_name() {
                return receive_name;
            }

            public void setReceive_name(String receive_name) {
                this.receive_name = receive_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
