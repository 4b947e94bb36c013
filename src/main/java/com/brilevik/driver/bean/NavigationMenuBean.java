/*
 * Holds a response whose payload is a list of DataBean menu entries, wrapped with code, msg,
 * status, success, force, url and version fields. Each entry describes one item through a name,
 * nick_name, icon, link, corner, model, version and three per-platform *_use strings. Getters and
 * setters only store and return values, so lists and Strings are null, numbers 0 and success false
 * until set.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class NavigationMenuBean {


    private int code;

    /**
     * A List, unlike the single DataBean payload of NewSubscriptionDataBean and
     * NewSupplyGoodsBean. getData returns the stored list itself, so callers that filter or
     * reorder it change this bean.
     */
    private List<DataBean> data;

    private int force;

    private String msg;

    private String status;

    /**
     * Held apart from code and status; nothing here keeps the three consistent with each other.
     */
    private boolean success;

    private String url;

    /**
     * The wrapper's version is an int while DataBean.version is a String; they are separate fields
     * and cannot be compared without parsing.
     */
    private int version;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Also the element type of NavigationMenuListBean's list, so adding or renaming fields here
     * changes what that class carries too.
     */
    public static class DataBean {

        /**
         * android_use, ios_use and mini_use are Strings, not booleans; any check of them must
         * compare text and allow for null.
         */
        private String android_use;
        private String corner;
        private String icon;
        private int id;
        private String ios_use;
        private String link;
        private String mini_use;
        /**
         * An int with no set of allowed values enforced here.
         */
        private int model;
        private String name;
        private String nick_name;
        private String version;

        public String getAndroid_use() {
            return android_use;
        }

        public String getCorner() {
            return corner;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getIos_use() {
            return ios_use;
        }

        public String getLink() {
            return link;
        }

        public String getMini_use() {
            return mini_use;
        }

        public int getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getVersion() {
            return version;
        }

        public void setAndroid_use(String android_use) {
            this.android_use = android_use;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIos_use(String ios_use) {
            this.ios_use = ios_use;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMini_use(String mini_use) {
            this.mini_use = mini_use;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
