/*
 * Reply holder for the advertisement list. code, msg and success describe the outcome, and data
 * carries the entries, each an image url with a title. Every field stays at its default until its
 * setter is called, so data is null when the reply has no list.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;
import java.util.List;

/** car_wash/ad reply. */
public class CarWashBanerBean implements Serializable {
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

    /**
     * One banner entry. It is Serializable like its parent, so a whole reply with its list can be
     * passed on as one serialized object.
     */
    public static class DataDTO implements Serializable {
        /** Image. */
        private String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
