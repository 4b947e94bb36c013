/*
 * Reply holder for an identity card image upload, with one shape for both card sides. data returns
 * the stored image url together with a name and an idNumber. These are plain strings with no
 * format checking here, and any of them is null when the reply leaves it out.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;

/** car_wash/wash_store_card_face|_verso reply. */
public class UploadCardPersonBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private String url;
        private String name;
        /**
         * Held as a String, which keeps leading zeros or a trailing letter that a numeric type
         * would lose.
         */
        private String idNumber;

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

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }
    }
}
