/*
 * Holds a response that has a code, a message and one DataDTO carrying a record id, four share_
 * prefixed integer settings, a uid and an out_id. Each field is a plain mutable value with a
 * getter and a setter, so the ints default to 0 and data is null until setData is called.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

public class MyBusinessConfigBean implements Serializable {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The four share_ fields are ints, not booleans, so any value is stored unchanged; this class
     * defines no meaning for them.
     */
    public static class DataDTO {

        private int id;
        private int share_card;
        private int share_driving;
        private int share_filings;
        private int share_vehicle;
        private int uid;
        /**
         * A long while id and uid are ints, so moving a value between them needs a widening or
         * narrowing conversion.
         */
        private long out_id;

        public int getId() {
            return id;
        }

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

        public int getUid() {
            return uid;
        }

        public long getOut_id() {
            return out_id;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setOut_id(long out_id) {
            this.out_id = out_id;
        }
    }
}
