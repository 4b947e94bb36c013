/*
 * Holds a response envelope of code and msg around one DataDTO of share settings, all as plain
 * mutable fields. The four share_* fields use the same names as those in
 * UsersConfigShareRequestBean, and this side adds id, uid and out_id.
 */
package com.brilevik.driver.bean;

public class UserConfigShareResponseBean {

    /**
     * A primitive int, so 0 is both the default and a possible sent value.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        private int id;
        /**
         * A long, unlike the int id and uid, so it holds values above 2147483647 that an int would
         * overflow.
         */
        private long out_id;
        /**
         * The share flags are ints with no range check; any int is stored, not just 0 or 1.
         */
        private int share_card;
        private int share_driving;
        private int share_filings;
        private int share_vehicle;
        private int uid;

        public int getId() {
            return id;
        }

        public long getOut_id() {
            return out_id;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setOut_id(long out_id) {
            this.out_id = out_id;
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
    }
}
