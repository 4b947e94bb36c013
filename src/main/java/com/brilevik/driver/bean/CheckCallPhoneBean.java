/*
 * Models the reply to a check made before calling a phone number. The envelope wraps DataBean,
 * which holds the number of calls left, a NumberDataBean with look and phone counts as strings,
 * the alter flag, and a list of EquityBean entries with title, user equity and description. Every
 * level is Serializable, and every object field starts as null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** driverUser/checkCallPhone reply. */
public class CheckCallPhoneBean implements Serializable {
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
        /** Calls left. */
        private int number;
        /**
         * These counts are strings, unlike number, which is an int, so comparing them needs
         * parsing first.
         */
        private NumberDataBean number_data;
        /** True: show the balance tips dialog instead of calling. */
        private boolean alter;
        /**
         * This is null until set, and callers see an empty list and a missing list as different
         * cases.
         */
        private List<EquityBean> equity;

        /**
         * Returns 0 when the value was never set, which looks the same as an actual count of zero.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public NumberDataBean getNumber_data() {
            return number_data;
        }

        public void setNumber_data(NumberDataBean number_data) {
            this.number_data = number_data;
        }

        public boolean isAlter() {
            return alter;
        }

        public void setAlter(boolean alter) {
            this.alter = alter;
        }

        public List<EquityBean> getEquity() {
            return equity;
        }

        public void setEquity(List<EquityBean> equity) {
            this.equity = equity;
        }

        /**
         * look_num and phone_num are kept as strings, exactly as received.
         */
        public static class NumberDataBean implements Serializable {
            private String look_num;
            private String phone_num;

            public String getLook_num() {
                return look_num;
            }

            public void setLook_num(String look_num) {
                this.look_num = look_num;
            }

            public String getPhone_num() {
                return phone_num;
            }

            public void setPhone_num(String phone_num) {
                this.phone_num = phone_num;
            }
        }

        /**
         * One benefit entry. user_equity is text, so nothing here enforces a numeric meaning.
         */
        public static class EquityBean implements Serializable {
            private String title;
            private String user_equity;
            private String description;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUser_equity() {
                return user_equity;
            }

            public void setUser_equity(String user_equity) {
                this.user_equity = user_equity;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
