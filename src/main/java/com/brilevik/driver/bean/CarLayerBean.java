/*
 * Holds a response envelope whose data is a list of DataDTO entries, each an id, a number and a
 * local select flag, all read and written only through accessors.
 */
package com.brilevik.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarLayerBean {

    private Integer code;
    private List<DataDTO> data;
    private Integer force;
    private String msg;
    private String status;
    private Boolean success;
    private String url;
    private Integer version;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public Integer getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVersion() {
        return version;
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setForce(Integer force) {
        this.force = force;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public static class DataDTO {

        /**
         * The Gson annotation maps this field to the JSON key id, so renaming the field leaves the
         * key unchanged.
         */
        @SerializedName("id")
        private int id;
        private int number;

        /**
         * Starts false and changes only through setSelect; the flag sits beside the id and number
         * and is not tied to either.
         */
        private boolean isSelect = false;


        public int getId() {
            return id;
        }

        /**
         * The int field is boxed on return, so this never yields null; setNumber unboxes its
         * argument, so passing null throws NullPointerException.
         */
        public Integer getNumber() {
            return number;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

    }
}
