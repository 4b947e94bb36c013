/*
 * Parses the reply to an identity card or licence image upload: the envelope around a DataBean
 * with the stored image url, the name and id_card strings, and an authentication flag.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** Reply of ID card / licence uploads (driverUser/upload/*). */
public class UploadCardBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no data object.
     */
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
        private String url;
        private String name;
        /**
         * Kept as text, so leading zeros and non-digit characters survive.
         */
        private String id_card;
        /** 1 = authenticated. */
        private int is_authentication;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        /**
         * An int flag that defaults to 0 when the key is missing, so an absent key reads as not
         * authenticated.
         */
        public int getIs_authentication() {
            return is_authentication;
        }

        public void setIs_authentication(int is_authentication) {
            this.is_authentication = is_authentication;
        }
    }
}
