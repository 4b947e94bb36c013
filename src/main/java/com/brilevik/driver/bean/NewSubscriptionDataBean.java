/*
 * Holds a response with code, msg, status, success, force, url and version around one DataBean
 * payload. That payload carries max_number, number, an int status and a list of DataBeanX records.
 * Reading a record goes through getData(), then that object's getData(), then the list index, and
 * each step can return null if the matching setter was never called. Each type here only stores
 * and returns what it is given, with no check linking number to max_number or to the list size.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class NewSubscriptionDataBean {

    private int code;

    private DataBean data;

    private int force;

    private String msg;

    /**
     * The wrapper's status is a String while DataBean.status and DataBeanX.status are ints; they
     * are three separate fields.
     */
    private String status;

    private boolean success;

    private String url;

    private int version;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Fields named data exist at two levels: the outer one is this single object, and the inner
     * one is the DataBeanX list.
     */
    public static class DataBean {

        private int max_number;
        private int number;
        private int status;
        /**
         * getData returns this list itself, so adding or removing entries through it changes the
         * bean.
         */
        private List<DataBeanX> data;

        public int getMax_number() {
            return max_number;
        }

        public int getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setMax_number(int max_number) {
            this.max_number = max_number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Each record pairs numeric send and receive values with separate send_name and
         * receive_name strings; nothing here keeps a number and its name in step.
         */
        public static class DataBeanX {

            private int count;
            private int id;
            /**
             * An int like count; no unit or time base is defined in this class.
             */
            private int look_time;
            private int receive;
            private String receive_name;
            private int send;
            private String send_name;
            private int status;

            public int getCount() {
                return count;
            }

            public int getId() {
                return id;
            }

            public int getLook_time() {
                return look_time;
            }

            public int getReceive() {
                return receive;
            }

            public String getReceive_name() {
                return receive_name;
            }

            public int getSend() {
                return send;
            }

            public String getSend_name() {
                return send_name;
            }

            public int getStatus() {
                return status;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLook_time(int look_time) {
                this.look_time = look_time;
            }

            public void setReceive(int receive) {
                this.receive = receive;
            }

            public void setReceive_name(String receive_name) {
                this.receive_name = receive_name;
            }

            public void setSend(int send) {
                this.send = send;
            }

            public void setSend_name(String send_name) {
                this.send_name = send_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
