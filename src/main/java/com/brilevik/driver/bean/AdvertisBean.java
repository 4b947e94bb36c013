/*
 * Data holder for the advertis/data reply: code, msg and success around a list of DataBean
 * adverts. Each advert has an image, title, link, image type, display seconds, status, voice and
 * an android_use string. Both classes only store values with no checks, so missing strings stay
 * null and missing ints stay 0.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** advertis/data reply: splash adverts. */
public class AdvertisBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setData is called; callers check it and its size before reading the first advert.
     */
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
     * Serializable too, which writing the outer reply needs because its list elements are
     * serialised with it.
     */
    public static class DataBean implements Serializable {
        private String img;
        /**
         * model and mode are separate fields with no link between them here, so setting one leaves
         * the other at 0.
         */
        private int model;
        /**
         * link and url are likewise independent; each reader must use the field its screen fills.
         */
        private String link;
        private String title;
        private String img_type;
        /** Seconds the advert stays. */
        private int second;
        /**
         * 0 when never set, the same as an explicit 0.
         */
        private int status;
        private String voice;
        private String android_use;
        /** Read by the old TpmyDriverFragment. */
        private String url;
        /** Read by the old TpmyDriverFragment. */
        private int mode;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_type() {
            return img_type;
        }

        public void setImg_type(String img_type) {
            this.img_type = img_type;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getAndroid_use() {
            return android_use;
        }

        public void setAndroid_use(String android_use) {
            this.android_use = android_use;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
