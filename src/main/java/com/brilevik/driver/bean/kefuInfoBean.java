/*
 * Holds a response envelope of code and msg around one DataDTO of four String fields, all plain
 * mutable fields with no logic.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/**
 * Only this outer class implements Serializable; the nested DataDTO does not.
 */
public class kefuInfoBean implements Serializable {

    /**
     * The primitive int code reads 0 when never set.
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

        private String phone;
        /**
         * service_time is kept as free text, with no parsing into a time type.
         */
        private String service_time;
        private String weixin_id;
        /**
         * weixin_url is a plain String; nothing here checks that it parses as a URL.
         */
        private String weixin_url;

        public String getPhone() {
            return phone;
        }

        public String getService_time() {
            return service_time;
        }

        public String getWeixin_id() {
            return weixin_id;
        }

        public String getWeixin_url() {
            return weixin_url;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public void setWeixin_id(String weixin_id) {
            this.weixin_id = weixin_id;
        }

        public void setWeixin_url(String weixin_url) {
            this.weixin_url = weixin_url;
        }
    }
}
