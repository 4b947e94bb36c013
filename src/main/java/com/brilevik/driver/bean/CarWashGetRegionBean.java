/*
 * Holds the reply that names the region around a position: the envelope plus a DataDTO with a list
 * of region names and a formatted address string.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** wash/region reply: region of a position. */
public class CarWashGetRegionBean implements Serializable {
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
        /** Province, city, area names. */
        private List<String> name;
        private String formatted_address;

        /**
         * Returns the stored list itself. When all three names are present, get(2) is the area; a
         * reply with fewer names makes get(2) throw IndexOutOfBoundsException.
         */
        public List<String> getName() {
            return name;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }
    }
}
