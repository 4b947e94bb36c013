/*
 * Carries a profile reply: the usual code, msg and success fields around a DataDTO with nickname,
 * avatar, a list of ProvinceDTO entries, an attention flag and two text fields. Every nested type
 * is static and Serializable, so the reply serializes whole as long as the list stored in province
 * is itself serializable. Getters hand back the stored references, so a caller that edits the
 * returned province list edits the bean.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** owner/detail reply: shipper home page. */
public class OwnerDetailBean implements Serializable {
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

    public static class DataDTO implements Serializable {
        private String nickname;
        private String avatar;
        /** IP region. */
        private List<ProvinceDTO> province;
        /**
         * A primitive boolean, so it reads false when never set; its getter is named
         * getIs_attention rather than isIs_attention.
         */
        private boolean is_attention;
        private String information;
        private String business;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns the list itself, not a copy, and null until setProvince is called, so check
         * before iterating.
         */
        public List<ProvinceDTO> getProvince() {
            return province;
        }

        public void setProvince(List<ProvinceDTO> province) {
            this.province = province;
        }

        public boolean getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(boolean is_attention) {
            this.is_attention = is_attention;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        /**
         * Each entry holds only a name; the list keeps the order it was given in.
         */
        public static class ProvinceDTO implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
