/*
 * Holds the truck length list reply: the envelope with a list of DataDTO items, each holding an
 * id, a length string and a select flag kept only on the client. Unlike the sibling beans, the
 * boolean getter is named getSuccess rather than isSuccess.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** Truck length list reply. */
public class CarLengthBean implements Serializable {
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

    public boolean getSuccess() {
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
        private String id;
        /** Metres. */
        private String length;
        /** Local: chosen. */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The length stays a string, so numeric comparison or sorting needs parsing first.
         */
        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Setting select changes only this item. Because the item is Serializable, a serialized
         * copy carries its select state along.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
