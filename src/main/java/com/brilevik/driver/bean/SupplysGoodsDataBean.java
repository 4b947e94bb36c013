/*
 * Reads only the contact list from a supply-detail reply: the envelope, then a DataBean with a
 * list of ContactBean entries, each a name and a phone string. When data or contact is missing,
 * the getter chain returns null at that step.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** Old supply detail shape; only its contact rows are used. */
public class SupplysGoodsDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the key is missing; it can hold several contacts, in the order the reply gives
         * them.
         */
        private List<ContactBean> contact;

        public List<ContactBean> getContact() {
            return contact;
        }

        public void setContact(List<ContactBean> contact) {
            this.contact = contact;
        }

        /**
         * The phone is kept as text, so a leading zero or a plus sign survives; an int or long
         * field would lose them.
         */
        public static class ContactBean implements Serializable {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
