/*
 * Holds a banner list reply in which, unlike most replies here, data is the list itself, one
 * DataBean per banner with its image, title, link and flags. An unset list reads null rather than
 * empty, so a loop over banners must check for null first.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** banner/list reply. */
public class NewBannerBean implements Serializable {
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
     * One banner entry; its fields are independent values, and nothing here links model to link or
     * checks either.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String img;
        private String title;
        /** Open type passed to Utils.jumpClick. */
        private int model;
        private String link;
        private String android_use;
        /** Non-empty: banner of a car-wash store (title overlay shown). */
        private String wash_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored int unchanged; whatever the number triggers is decided by the caller.
         */
        public int getModel() {
            return model;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAndroid_use() {
            return android_use;
        }

        public void setAndroid_use(String android_use) {
            this.android_use = android_use;
        }

        /**
         * Returns null until set, so the non-empty test described on the field has to treat null
         * and "" alike.
         */
        public String getWash_id() {
            return wash_id;
        }

        public void setWash_id(String wash_id) {
            this.wash_id = wash_id;
        }
    }
}
