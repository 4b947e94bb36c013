/*
 * Carries the reply with a user's identity details. The code, msg and success envelope wraps a
 * DataBean holding the ID card images, the ID number, the nickname, the face value and the phone.
 * Every value is a plain string stored as given, with no checking or formatting, and data stays
 * null until setData is called.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** Identity data reply. */
public class AuthenticationDataBean implements Serializable {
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
     * Every field here is a String, so a value that was never set is null rather than empty. Code
     * that builds display text from these fields must handle null.
     */
    public static class DataBean implements Serializable {
        /** ID card front image. */
        private String front;
        /** ID card back image. */
        private String verso;
        private String nickname;
        /** ID number. */
        private String card;
        private String face;
        /**
         * The phone is stored and returned unchanged; no masking happens here.
         */
        private String phone;

        public String getFront() {
            return front;
        }

        public void setFront(String front) {
            this.front = front;
        }

        public String getVerso() {
            return verso;
        }

        public void setVerso(String verso) {
            this.verso = verso;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
