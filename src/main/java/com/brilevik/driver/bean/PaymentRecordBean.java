/*
 * Holds a list of payment records inside two levels of wrapping: the outer object carries code,
 * msg and success, its data is a DataBeanX, and DataBeanX.data is the list of DataBean rows.
 * Reaching the rows therefore takes getData().getData(), and either step may return null if the
 * reply lacked it. Every row keeps its four fields, type name, description, creation time and
 * money, as Strings, so no amount or time is parsed here.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** indent/log reply: payment records. */
public class PaymentRecordBean implements Serializable {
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

    public static class DataBeanX implements Serializable {
        /**
         * The list is returned as stored, with no copy, and its order is the order it was set in.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private String type_name;
            private String description;
            private String create_time;
            /**
             * Money is text, so any sum over rows needs parsing first, and a blank or non-numeric
             * value makes Double.parseDouble throw NumberFormatException.
             */
            private String money;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
