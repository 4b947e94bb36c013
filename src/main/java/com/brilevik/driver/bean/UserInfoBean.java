/*
 * Holds a user-info response: an envelope of code, msg, status, success and url around one
 * DataBean of profile, counter and vip fields, all plain mutable values with no logic. Primitive
 * fields default to 0, 0L or false when never set, while String fields default to null, so only
 * for the Strings can a caller tell an absent value from a set one.
 */
package com.brilevik.driver.bean;

public class UserInfoBean {

    private int code;
    /**
     * UserInfoBean.DataBean names the same nested class as plain DataBean; UserCertificateBean has
     * its own unrelated DataBean.
     */
    private UserInfoBean.DataBean data;
    private String msg;
    private String status;
    /**
     * Reads false through isSuccess when unset; no code here cross-checks it against code or
     * status.
     */
    private boolean success;
    private String url;

    public int getCode() {
        return code;
    }

    public UserInfoBean.DataBean getData() {
        return data;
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

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserInfoBean.DataBean data) {
        this.data = data;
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

    /**
     * Boolean getters keep the field name after the is prefix, giving isIs_authentication and
     * isIs_today, so renaming a field means renaming its accessors too.
     */
    public static class DataBean {

        /**
         * call_phone_num and day are plain ints with no bounds.
         */
        private int call_phone_num;
        private boolean carry_member;
        private int day;
        private String face;
        /**
         * A String, unlike the int day counts vip_alter_day_number and vip_expire_day_number, so
         * arithmetic on it needs parsing first; Integer.parseInt throws NumberFormatException on
         * null or non-numeric text.
         */
        private String free_vip_day_number;
        private boolean had_consumption;
        /**
         * A primitive int counter; negative values are stored as given, since no setter checks its
         * argument.
         */
        private int integral;
        private boolean is_authentication;
        /**
         * A String despite the is_ prefix, while is_authentication and is_today are boolean, so it
         * is read with getIs_experience and compared as text.
         */
        private String is_experience;
        private boolean is_today;
        private String nickname;
        private String phone;
        private String qr_code;
        /**
         * A long, so it can hold a value beyond the int range; no conversion to any time type
         * happens here.
         */
        private long server_time;
        /**
         * type is an int with no named constants here, so callers interpret its values.
         */
        private int type;
        private int vip_alter_day_number;
        /**
         * vip_end_time and vip_end_time_raw are two separate Strings; setting one does not update
         * the other.
         */
        private String vip_end_time;
        private String vip_end_time_raw;
        private int vip_expire_day_number;

        public int getCall_phone_num() {
            return call_phone_num;
        }

        public boolean isCarry_member() {
            return carry_member;
        }

        public int getDay() {
            return day;
        }

        public String getFace() {
            return face;
        }

        public String getFree_vip_day_number() {
            return free_vip_day_number;
        }

        public boolean isHad_consumption() {
            return had_consumption;
        }

        public int getIntegral() {
            return integral;
        }

        public boolean isIs_authentication() {
            return is_authentication;
        }

        public String getIs_experience() {
            return is_experience;
        }

        public boolean isIs_today() {
            return is_today;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getQr_code() {
            return qr_code;
        }

        public long getServer_time() {
            return server_time;
        }

        public int getType() {
            return type;
        }

        public int getVip_alter_day_number() {
            return vip_alter_day_number;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public String getVip_end_time_raw() {
            return vip_end_time_raw;
        }

        public int getVip_expire_day_number() {
            return vip_expire_day_number;
        }

        public void setCall_phone_num(int call_phone_num) {
            this.call_phone_num = call_phone_num;
        }

        public void setCarry_member(boolean carry_member) {
            this.carry_member = carry_member;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setFree_vip_day_number(String free_vip_day_number) {
            this.free_vip_day_number = free_vip_day_number;
        }

        public void setHad_consumption(boolean had_consumption) {
            this.had_consumption = had_consumption;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIs_authentication(boolean is_authentication) {
            this.is_authentication = is_authentication;
        }

        public void setIs_experience(String is_experience) {
            this.is_experience = is_experience;
        }

        public void setIs_today(boolean is_today) {
            this.is_today = is_today;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public void setServer_time(long server_time) {
            this.server_time = server_time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVip_alter_day_number(int vip_alter_day_number) {
            this.vip_alter_day_number = vip_alter_day_number;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public void setVip_end_time_raw(String vip_end_time_raw) {
            this.vip_end_time_raw = vip_end_time_raw;
        }

        public void setVip_expire_day_number(int vip_expire_day_number) {
            this.vip_expire_day_number = vip_expire_day_number;
        }
    }
}
