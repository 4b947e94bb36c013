/*
 * Holds region search hits as a list of DataBean, each with an int id, a name, the parent id chain
 * and display text, under code, msg and success. The id is a primitive, so an entry without one
 * reads 0.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** region/search reply. */
public class SearchAddressBean implements Serializable {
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
        private int id;
        private String name;
        /** Parent ids, comma separated. */
        private String pids;
        /** Text shown in the result list. */
        private String search;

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

        /**
         * Split with pids.split(","), e.g. "1,12" gives ["1", "12"]; the parts are text and need
         * Integer.parseInt before comparing with getId.
         */
        public String getPids() {
            return pids;
        }

        public void setPids(String pids) {
            this.pids = pids;
        }

        /**
         * Returns the display text as given; no formatting is applied here.
         */
        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }
    }
}
