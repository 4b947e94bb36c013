/*
 * Holds a code, a message and a list of DataDTO entries. Each entry gives a type's name, id, icon,
 * total count, increase and increase rate, plus a selection flag. Both classes implement
 * Serializable without declaring a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or renaming fields makes earlier serialized copies unreadable.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCountBean implements Serializable {

    private int code;
    private String msg;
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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String type_name;
        private int type_id;
        /**
         * total_num and increase are ints while increase_rate is a String, and none is computed
         * from another. For example, total_num 10 and increase 2 can sit beside any increase_rate
         * text.
         */
        private int total_num;
        private int increase;
        private String icon;
        private String increase_rate;

        /**
         * is_select starts false and changes only through setIs_select. Its getter is named
         * isIs_select because the field name already begins with is_.
         */
        private boolean is_select = false;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getIncrease() {
            return increase;
        }

        public void setIncrease(int increase) {
            this.increase = increase;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIncrease_rate() {
            return increase_rate;
        }

        public void setIncrease_rate(String increase_rate) {
            this.increase_rate = increase_rate;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }
    }
}
