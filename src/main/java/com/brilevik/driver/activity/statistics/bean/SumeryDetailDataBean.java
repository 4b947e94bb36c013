/*
 * Holds a response with a code, a message and one data object that carries two lists named for
 * chart axes. The x_axis list holds strings and the y_axis list holds integers. The outer class
 * implements Serializable.
 */
package com.brilevik.driver.activity.statistics.bean;

import java.io.Serializable;
import java.util.List;

public class SumeryDetailDataBean implements Serializable {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The setters store the given list itself, so later changes to that list show through the
     * getters.
     */
    public static class DataDTO {
        private List<String> x_axis;
        private List<Integer> y_axis;

        public List<String> getX_axis() {
            return x_axis;
        }

        public List<Integer> getY_axis() {
            return y_axis;
        }

        public void setX_axis(List<String> x_axis) {
            this.x_axis = x_axis;
        }

        public void setY_axis(List<Integer> y_axis) {
            this.y_axis = y_axis;
        }
    }
}
