/*
 * Holds a response that has an integer code, a message and one DataDTO payload describing a
 * person's profile, identity-document images and vehicles. The outer object and each nested type
 * are plain mutable holders. Each setter stores the value or reference it receives, and each
 * getter hands back that same reference with no validation or copying. Unset fields keep Java
 * defaults: code and out_id read 0, and every String, list and nested object is null until set.
 * Readers must null-check before walking into data, its document holders or its lists.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Field and accessor names mirror snake_case spellings. Any mapper that binds by field or
 * bean-property name depends on that exact spelling, and renaming one changes the key it binds to.
 */
public class MyBusinessBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData is called; callers reach the profile through getData() and then its own
     * getters.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Profile payload made of scalar identity and contact fields, three image-holder objects, a
     * list of plate strings and a list of CarDTO entries.
     */
    public static class DataDTO {

        private AuthenticationDTO authentication;//实名认证
        private String avatar;
        private DrivingLicenseDTO driving_license; //驾驶证
        private String id_card;
        /**
         * Stored as an int rather than a boolean, so any status value is kept as received; this
         * class attaches no meaning to any value.
         */
        private int is_authentication;
        /**
         * A long, like out_id in MyBusinessConfigBean.DataDTO, so the two can be compared without
         * narrowing.
         */
        private long out_id;
        private String phone;
        private String real_name;
        private VehicleLicenseDTO vehicle_license; //行驶证
        /**
         * Plates are plain strings, while full vehicle details live in car; nothing here ties an
         * entry of one list to an entry of the other.
         */
        private List<String> filings; //备案车牌
        private List<CarDTO> car;

        public AuthenticationDTO getAuthentication() {
            return authentication;
        }

        public String getAvatar() {
            return avatar;
        }

        public DrivingLicenseDTO getDriving_license() {
            return driving_license;
        }

        public String getId_card() {
            return id_card;
        }

        public int getIs_authentication() {
            return is_authentication;
        }

        public long getOut_id() {
            return out_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getReal_name() {
            return real_name;
        }

        public VehicleLicenseDTO getVehicle_license() {
            return vehicle_license;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean.
         */
        public List<String> getFilings() {
            return filings;
        }

        public void setAuthentication(AuthenticationDTO authentication) {
            this.authentication = authentication;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDriving_license(DrivingLicenseDTO driving_license) {
            this.driving_license = driving_license;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setIs_authentication(int is_authentication) {
            this.is_authentication = is_authentication;
        }

        public void setOut_id(long out_id) {
            this.out_id = out_id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setVehicle_license(VehicleLicenseDTO vehicle_license) {
            this.vehicle_license = vehicle_license;
        }

        /**
         * Stores the given list by reference, so a later change to the caller's list is visible
         * here.
         */
        public void setFilings(List<String> filings) {
            this.filings = filings;
        }

        public void setCar(List<CarDTO> car) {
            this.car = car;
        }

        public List<CarDTO> getCar() {
            return car;
        }

        /**
         * AuthenticationDTO, DrivingLicenseDTO and VehicleLicenseDTO have the same two String
         * fields but are separate types. One cannot be assigned to another's field, so code that
         * treats them alike must copy card_front and card_verso across.
         */
        public static class AuthenticationDTO {

            private String card_front;
            private String card_verso;

            public String getCard_front() {
                return card_front;
            }

            public String getCard_verso() {
                return card_verso;
            }

            public void setCard_front(String card_front) {
                this.card_front = card_front;
            }

            public void setCard_verso(String card_verso) {
                this.card_verso = card_verso;
            }
        }

        public static class DrivingLicenseDTO {

            private String card_front;
            private String card_verso;

            public String getCard_front() {
                return card_front;
            }

            public String getCard_verso() {
                return card_verso;
            }

            public void setCard_front(String card_front) {
                this.card_front = card_front;
            }

            public void setCard_verso(String card_verso) {
                this.card_verso = card_verso;
            }
        }

        public static class VehicleLicenseDTO {

            private String card_front;
            private String card_verso;

            public String getCard_front() {
                return card_front;
            }

            public String getCard_verso() {
                return card_verso;
            }

            public void setCard_front(String card_front) {
                this.card_front = card_front;
            }

            public void setCard_verso(String card_verso) {
                this.card_verso = card_verso;
            }
        }

        /**
         * All four car attributes, car_length included, are Strings, so numeric use needs parsing
         * and must handle null or non-numeric text.
         */
        public static class CarDTO {

            private String car_layer;
            private String car_length;
            private String car_number;
            private String car_type;

            public String getCar_layer() {
                return car_layer;
            }

            public String getCar_length() {
                return car_length;
            }

            public String getCar_number() {
                return car_number;
            }

            public String getCar_type() {
                return car_type;
            }

            public void setCar_layer(String car_layer) {
                this.car_layer = car_layer;
            }

            public void setCar_length(String car_length) {
                this.car_length = car_length;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }
        }
    }
}
