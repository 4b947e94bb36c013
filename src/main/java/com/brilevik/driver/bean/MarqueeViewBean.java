/*
 * Holds a notice reply whose payload nests twice: the outer data is a DataBeanX, and its own data
 * is a list of entries, each a message with an int type. Reading notice i therefore takes
 * getData().getData().get(i), and either level can be null when it was never set.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** report/list reply: scrolling notices. */
public class MarqueeViewBean implements Serializable {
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
     * Wrapper whose field reuses the name data; its inner DataBean is a separate nested type from
     * the DataBean classes in the other reply beans, so the two cannot be swapped.
     */
    public static class DataBeanX implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private String msg;
            /** 1 authenticated, 2 authentication failed, 3 membership taken, 4 expired, 5 wants freight. */
            private int type;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
