/*
 * Holds a region search reply: code, msg and success around a list of DataBean, each holding its
 * own list of ShowRegionBean entries with an id and a name. Results thus come grouped, and a flat
 * view needs a loop over data and then over each show_region. Ids here are Strings, unlike the int
 * id of SearchAddressBean, so compare them with equals.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** supply/regionSearch reply. */
public class RegionNameBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Null until set; an outer entry may hold an empty or missing list, so check before
         * reading index 0.
         */
        private List<ShowRegionBean> show_region;

        public List<ShowRegionBean> getShow_region() {
            return show_region;
        }

        public void setShow_region(List<ShowRegionBean> show_region) {
            this.show_region = show_region;
        }

        public static class ShowRegionBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
