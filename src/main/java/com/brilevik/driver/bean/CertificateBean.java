/*
 * Models a certificate response: an envelope of code, msg, status, force, url, version and
 * success, plus a DataDTO with ids, a filing string, image-named string fields, a status and two
 * time strings. All fields are public, so they can be read or written directly as well as through
 * the accessors, and both paths touch the same storage. No validation or derivation happens
 * anywhere; unset ints read 0, the boolean reads false and references read null.
 */
package com.brilevik.driver.bean;

/**
 * Unlike the other envelope beans here, force and version are Strings, so a value such as "2"
 * stays text and needs parsing before any numeric comparison.
 */
public class CertificateBean {

    /**
     * Public fields mean a direct assignment skips the setter, which is harmless now because every
     * setter only assigns.
     */
    public int code;
    public String msg;
    public String status;
    /**
     * Null until assigned, so every DataDTO getter call needs a prior null check on this field.
     */
    public DataDTO data;
    public String force;
    public String url;
    public String version;
    public boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public String getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Certificate record: two int ids and eleven Strings, each with a plain accessor pair.
     */
    public static class DataDTO {

        /**
         * Both ints default to 0 when not set, which cannot be told apart from a real id of 0.
         */
        public int id;
        public int uid;
        public String filing;
        /**
         * The front, verso and oblique fields for car, driving licence and vehicle license are
         * plain Strings, stored without any check of their format.
         */
        public String car_front;
        public String driving_licence_front;
        public String driving_licence_verso;
        public String car_verso;
        public String car_oblique_front;
        public String vehicle_license_front;
        public String vehicle_license_verso;
        /**
         * Held as text, while DriverUserPopBean.DataBean keeps its status as an int, so the two
         * cannot be compared directly.
         */
        public String status;
        /**
         * Both time fields are unparsed text; ordering them as strings only matches time order if
         * every value shares one fixed-width format.
         */
        public String create_time;
        public String alter_time;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getFiling() {
            return filing;
        }

        public String getCar_front() {
            return car_front;
        }

        public String getDriving_licence_front() {
            return driving_licence_front;
        }

        public String getDriving_licence_verso() {
            return driving_licence_verso;
        }

        public String getCar_verso() {
            return car_verso;
        }

        public String getCar_oblique_front() {
            return car_oblique_front;
        }

        public String getVehicle_license_front() {
            return vehicle_license_front;
        }

        public String getVehicle_license_verso() {
            return vehicle_license_verso;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAlter_time() {
            return alter_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setFiling(String filing) {
            this.filing = filing;
        }

        public void setCar_front(String car_front) {
            this.car_front = car_front;
        }

        public void setDriving_licence_front(String driving_licence_front) {
            this.driving_licence_front = driving_licence_front;
        }

        public void setDriving_licence_verso(String driving_licence_verso) {
            this.driving_licence_verso = driving_licence_verso;
        }

        public void setCar_verso(String car_verso) {
            this.car_verso = car_verso;
        }

        public void setCar_oblique_front(String car_oblique_front) {
            this.car_oblique_front = car_oblique_front;
        }

        public void setVehicle_license_front(String vehicle_license_front) {
            this.vehicle_license_front = vehicle_license_front;
        }

        public void setVehicle_license_verso(String vehicle_license_verso) {
            this.vehicle_license_verso = vehicle_license_verso;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setAlter_time(String alter_time) {
            this.alter_time = alter_time;
        }
    }
}
