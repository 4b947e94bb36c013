/*
 * Reply holder for the list of goods types, each with a numeric type_id and a type_name. The
 * select flag marks the chosen tab and sits alongside the reply data, so a freshly built list has
 * no tab selected until one is set. Only one item should be true at a time, but nothing in this
 * class enforces that.
 */
package com.brilevik.driver.activity.statistics.bean;

import java.io.Serializable;
import java.util.List;

/** report/supply_sumery_type_data reply: goods types. */
public class TypeNameBean implements Serializable {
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
        private int type_id;
        private String type_name;
        /** Local: chosen tab. */
        private boolean select;

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
