/*
 * Holds the map_key reply: data is one DataDTO whose only field, map_key, carries the key string
 * from the server. Callers read getData().getMap_key() after checking data for null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** hot_screen/map_key reply. */
public class GdInfoBean implements Serializable {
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

    /**
     * map_key stays null until set; nothing here caches or checks it.
     */
    public static class DataDTO implements Serializable {
        private String map_key;

        public String getMap_key() {
            return map_key;
        }

        public void setMap_key(String map_key) {
            this.map_key = map_key;
        }
    }
}
