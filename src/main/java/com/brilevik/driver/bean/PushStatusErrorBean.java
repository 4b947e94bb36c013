/*
 * Describes broadcast problems as a list of DataBean sections, each with a title and a list of
 * ContentBean lines, under the usual code, msg and success fields. Each ContentBean carries a
 * message, an action word and a url, so reading it means walking the sections, then their lines.
 * All nested classes are static and Serializable, and the Gson SerializedName annotation maps one
 * JSON key onto a differently named field.
 */
package com.brilevik.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** push/statusError(V2) reply: broadcast problems and their fixes. */
public class PushStatusErrorBean implements Serializable {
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
        private String title;
        private List<ContentBean> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
            private String msg;
            /** Action: go_set, go_detection, go_back, go_web. */
            @SerializedName("do")
            private String doX;
            /**
             * Kept beside the action with no tie between them; nothing here requires a url for any
             * action.
             */
            private String url;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getDoX() {
                return doX;
            }

            public void setDoX(String doX) {
                this.doX = doX;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
