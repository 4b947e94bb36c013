/*
 * Holds the member centre reply, which feeds two unrelated views at once: an advert image and the
 * text of a payment dialog, both inside one DataBean under data.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** goods/member/centre/adv reply. */
public class GoodsMemberCentreAdvBean implements Serializable {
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

    /**
     * Both fields are strings, so cha is used as sent with no number parsed or formatted from it
     * here, and either field is null until set.
     */
    public static class DataBean implements Serializable {
        /** Advert image. */
        private String adv;
        /** Price difference text for the payment preference dialog. */
        private String cha;

        public String getAdv() {
            return adv;
        }

        public void setAdv(String adv) {
            this.adv = adv;
        }

        public String getCha() {
            return cha;
        }

        public void setCha(String cha) {
            this.cha = cha;
        }
    }
}
