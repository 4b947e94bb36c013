/*
 * Holds a response made of a numeric code, a message and a list of bank card records, each with
 * ids, card number, holder name, creation time and a deletion flag. Besides the received values,
 * each record keeps a local selection flag that starts false and is read and changed through
 * isSelect and setSelect, so callers can mark a record as chosen without touching its other
 * fields.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.util.List;

public class BankInfoBean {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; nothing here substitutes an empty list.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private int id;
        private int uid;
        private String card_number;
        private String user_name;
        /**
         * An int holds at most 2,147,483,647, so a count of seconds fits while a count of
         * milliseconds would overflow.
         */
        private int create_time;
        private boolean is_del;
        /**
         * Local state only, false on creation; none of the other fields change when it is set.
         */
        private boolean isSelect = false;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getCreate_time() {
            return create_time;
        }

        /**
         * The getter name is built by adding the boolean "is" prefix to the field name is_del as
         * it stands.
         */
        public boolean isIs_del() {
            return is_del;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setIs_del(boolean is_del) {
            this.is_del = is_del;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
