/*
 * Holds a reply listing obtained awards: data is a DataBean whose result is a list of entries,
 * each with content, time and award text. Reading entry i takes getData().getResult().get(i), and
 * both data and result are null until set.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** activity/logs reply: awards obtained. */
public class ObtainRecordBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean implements Serializable {
            private String content;
            /**
             * Time is kept as text; sorting entries by it means parsing it, since string order
             * matches time order only for fixed-width formats.
             */
            private String time;
            /**
             * Award is a String, so a numeric award has to be parsed before any arithmetic.
             */
            private String award;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }
        }
    }
}
