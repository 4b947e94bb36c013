/*
 * Holds the truck type list reply: the envelope with a list of DataDTO entries, each holding an
 * id, a description and a select flag kept on the client.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** carType/list reply: truck types. */
public class CarTypeBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * The id is an Integer rather than an int, so a missing id is null. Unboxing that null
         * into an int throws NullPointerException.
         */
        private Integer id;
        /** Type name. */
        private String description;
        /** Local: chosen. */
        private boolean select;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /** The option picker shows an item by its toString(). */
        @Override
        public String toString() {
            // Returns null when description was never set, so any caller that concatenates or
            // measures the text must allow for that.
            return description;
        }
    }
}
