/*
 * Models a reply listing blacklisted phone entries. The envelope holds DataBeanX, whose data list
 * holds DataBeanXX entries of description and phone, plus a nested UserBean with black_real_name
 * and black_card. Unlike the sibling beans, the wrappers are named DataBeanX and DataBeanXX, and
 * code elsewhere has to use those exact names. Every level is Serializable, and every object field
 * starts as null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** supply/black/phone/list reply. */
public class BlackListBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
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

    /**
     * Wrapper around the entry list. Nothing here initialises the list, so a reply with no entries
     * can leave it null rather than empty.
     */
    public static class DataBeanX implements Serializable {
        private List<DataBeanXX> data;

        public List<DataBeanXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXX> data) {
            this.data = data;
        }

        public static class DataBeanXX implements Serializable {
            private String description;
            private String phone;
            private UserBean user;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Name and card sit in this nested object, apart from the entry's phone. If user is
             * null, only description and phone can be read.
             */
            public static class UserBean implements Serializable {
                private String black_real_name;
                private String black_card;

                public String getBlack_real_name() {
                    return black_real_name;
                }

                public void setBlack_real_name(String black_real_name) {
                    this.black_real_name = black_real_name;
                }

                public String getBlack_card() {
                    return black_card;
                }

                public void setBlack_card(String black_card) {
                    this.black_card = black_card;
                }
            }
        }
    }
}
