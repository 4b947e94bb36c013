/*
 * Holds the cargo type list reply used when adding a car: a flat list of DataBean entries, each an
 * id and a name, plus a local select flag that records picks.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** Cargo type list reply (add car). */
public class FilterSupplyTypeDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One cargo type; select is local rather than sent by the server, so it starts false for every
     * entry and reflects only picks made after the list arrives.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        /** Local: chosen. */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
