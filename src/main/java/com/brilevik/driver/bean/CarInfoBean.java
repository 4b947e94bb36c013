/*
 * Models a response envelope around one DataDTO vehicle record, which nests a CarLengthDTO and a
 * CarTypeDTO beside their own id and detail fields. Every field is a boxed type or a reference, so
 * any value that was never set stays null rather than 0 or false. Accessors only read and write
 * fields; nothing here validates, derives or links values across the nesting levels.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class CarInfoBean {

    /**
     * Boxed Integer and Boolean fields return null when unset, so a caller that unboxes them, for
     * example by testing getSuccess() in an if or doing arithmetic on getCode(), gets a
     * NullPointerException unless it checks for null first.
     */
    private Integer code;
    private DataDTO data;
    private Integer force;
    private String msg;
    private String status;
    private Boolean success;
    private String url;
    private Integer version;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the stored reference, so changes made through it show up in this bean; it is null
     * until setData is called.
     */
    public DataDTO getData() {
        return data;
    }

    public Integer getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVersion() {
        return version;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setForce(Integer force) {
        this.force = force;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public static class DataDTO {

        /**
         * carLength, carLengthDetail and car_length_id are independent fields; setting one never
         * updates the others, so code that edits a length must set each of them that it relies on.
         */
        private CarLengthDTO carLength;
        private String carLengthDetail;
        /**
         * The same holds for carType, carTypeDetail and car_type_id, which are stored and returned
         * separately.
         */
        private CarTypeDTO carType;
        private String carTypeDetail;
        /**
         * car_layer and supply_type hold lists of strings by reference, and their getters return
         * that same list, so adding to a returned list alters this record.
         */
        private List<String> car_layer;
        private Integer car_length_id;
        private String car_number;
        private Integer car_type_id;
        /**
         * create_time and update_time are kept as raw strings; no parsing or format check happens
         * here, so comparing them requires the caller to convert them.
         */
        private String create_time;
        private Integer id;
        private String img;
        private String license_plate_type;
        /**
         * plateNumber and car_number are separate fields, and nothing here keeps them equal.
         */
        private String plateNumber;
        /**
         * This Integer status is distinct from the String status of the outer envelope, so the two
         * are read through different getters on different objects.
         */
        private Integer status;
        private List<String> supply_type;
        private Integer uid;
        private String update_time;
        /**
         * verify_real is a nullable Integer, so any code that treats it as a flag must handle null
         * as well as its values.
         */
        private Integer verify_real;

        public CarLengthDTO getCarLength() {
            return carLength;
        }

        public String getCarLengthDetail() {
            return carLengthDetail;
        }

        public CarTypeDTO getCarType() {
            return carType;
        }

        public String getCarTypeDetail() {
            return carTypeDetail;
        }

        public List<String> getCar_layer() {
            return car_layer;
        }

        public Integer getCar_length_id() {
            return car_length_id;
        }

        public String getCar_number() {
            return car_number;
        }

        public Integer getCar_type_id() {
            return car_type_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Integer getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLicense_plate_type() {
            return license_plate_type;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public Integer getStatus() {
            return status;
        }

        public List<String> getSupply_type() {
            return supply_type;
        }

        public Integer getUid() {
            return uid;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Integer getVerify_real() {
            return verify_real;
        }

        public void setCarLength(CarLengthDTO carLength) {
            this.carLength = carLength;
        }

        public void setCarLengthDetail(String carLengthDetail) {
            this.carLengthDetail = carLengthDetail;
        }

        public void setCarType(CarTypeDTO carType) {
            this.carType = carType;
        }

        public void setCarTypeDetail(String carTypeDetail) {
            this.carTypeDetail = carTypeDetail;
        }

        public void setCar_layer(List<String> car_layer) {
            this.car_layer = car_layer;
        }

        public void setCar_length_id(Integer car_length_id) {
            this.car_length_id = car_length_id;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public void setCar_type_id(Integer car_type_id) {
            this.car_type_id = car_type_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLicense_plate_type(String license_plate_type) {
            this.license_plate_type = license_plate_type;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSupply_type(List<String> supply_type) {
            this.supply_type = supply_type;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVerify_real(Integer verify_real) {
            this.verify_real = verify_real;
        }

        /**
         * The length is stored as a String, so a numeric comparison such as sorting by length
         * requires the caller to parse it, and a non-numeric value fails at that parse, not here.
         */
        public static class CarLengthDTO {

            private String create_time;
            private Integer id;
            private String length;

            public String getCreate_time() {
                return create_time;
            }

            public Integer getId() {
                return id;
            }

            public String getLength() {
                return length;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLength(String length) {
                this.length = length;
            }
        }

        /**
         * Holds an id with a free-text description; this id is separate from the record's
         * car_type_id and is not checked against it.
         */
        public static class CarTypeDTO {

            private String create_time;
            private String description;
            private Integer id;

            public String getCreate_time() {
                return create_time;
            }

            public String getDescription() {
                return description;
            }

            public Integer getId() {
                return id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }
    }
}
