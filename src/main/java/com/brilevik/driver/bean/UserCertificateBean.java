/*
 * Holds a response envelope of status fields plus one DataBean whose fields are all Strings, as
 * plain mutable objects. The envelope uses primitive int and boolean, so an unset code, force or
 * version reads 0 and an unset success reads false, the same as values actually set that way.
 * DataBean has no logic, and a null or empty string in any of its fields is stored as given.
 */
package com.brilevik.driver.bean;

/**
 * 用户认证数据
 */
public class UserCertificateBean {

    /**
     * Because code is a primitive int, a response with no code leaves 0 here, so a code of 0 alone
     * does not prove the value was sent.
     */
    private int code;
    private DataBean data;
    private int force;
    private String msg;
    private String status;
    /**
     * A primitive boolean exposed through isSuccess rather than getSuccess; it is false both when
     * set false and when never set.
     */
    private boolean success;
    private String url;
    private int version;

    public int getCode() {
        return code;
    }

    /**
     * Returns the DataBean or null; the envelope's primitives have defaults, but this reference
     * does not.
     */
    public DataBean getData() {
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

    public void setData(DataBean data) {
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
     * All thirteen fields are Strings with no check on format, length or emptiness, so callers
     * must check any pairing themselves, such as a front field and a verso field both being
     * present.
     */
    public static class DataBean {

        /**
         * car_front, car_oblique_front and car_verso are three separate slots; setting one leaves
         * the others unchanged.
         */
        private String car_front;
        private String car_oblique_front;
        private String car_verso;
        /**
         * The front and verso values for each document are independent fields, so either may be
         * null while the other is set.
         */
        private String driving_license_front;
        private String driving_license_verso;
        private String filings;
        /**
         * id_card is held apart from id_card_front and id_card_verso; nothing here derives one
         * from the others.
         */
        private String id_card;
        private String id_card_front;
        private String id_card_verso;
        /**
         * Stored exactly as set, including any surrounding spaces; no trimming happens in this
         * class.
         */
        private String real_name;
        private String vehicle_license_front;
        private String vehicle_license_verso;
        /**
         * A plain String with no check; it is null when never set.
         */
        private String wxapp_name;

        public String getCar_front() {
            return car_front;
        }

        public String getCar_oblique_front() {
            return car_oblique_front;
        }

        public String getCar_verso() {
            return car_verso;
        }

        public String getDriving_license_front() {
            return driving_license_front;
        }

        public String getDriving_license_verso() {
            return driving_license_verso;
        }

        public String getFilings() {
            return filings;
        }

        public String getId_card() {
            return id_card;
        }

        public String getId_card_front() {
            return id_card_front;
        }

        public String getId_card_verso() {
            return id_card_verso;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getVehicle_license_front() {
            return vehicle_license_front;
        }

        public String getVehicle_license_verso() {
            return vehicle_license_verso;
        }

        public String getWxapp_name() {
            return wxapp_name;
        }

        public void setCar_front(String car_front) {
            this.car_front = car_front;
        }

        public void setCar_oblique_front(String car_oblique_front) {
            this.car_oblique_front = car_oblique_front;
        }

        public void setCar_verso(String car_verso) {
            this.car_verso = car_verso;
        }

        public void setDriving_license_front(String driving_license_front) {
            this.driving_license_front = driving_license_front;
        }

        public void setDriving_license_verso(String driving_license_verso) {
            this.driving_license_verso = driving_license_verso;
        }

        public void setFilings(String filings) {
            this.filings = filings;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setId_card_front(String id_card_front) {
            this.id_card_front = id_card_front;
        }

        public void setId_card_verso(String id_card_verso) {
            this.id_card_verso = id_card_verso;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setVehicle_license_front(String vehicle_license_front) {
            this.vehicle_license_front = vehicle_license_front;
        }

        public void setVehicle_license_verso(String vehicle_license_verso) {
            this.vehicle_license_verso = vehicle_license_verso;
        }

        public void setWxapp_name(String wxapp_name) {
            this.wxapp_name = wxapp_name;
        }
    }
}
