/*
 * Models a paged response: an envelope with code, msg, status and success fields wraps a DataDTO
 * that holds page counters and a list of DTO vehicle records. Each DTO nests a CarLengthDTO and a
 * CarTypeDTO next to plain id and detail fields for the same values, and it keeps layers and
 * supply types both as string lists and as single strings. Accessors only store and return values,
 * so nothing keeps these parallel fields in step or checks the page numbers against the list.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class CarManagerBean {

    /**
     * All envelope fields are boxed types or references, so each getter returns null until a value
     * is set; unboxing getCode() or isSuccess() without a null check throws NullPointerException.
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

    public String getUrl() {
        return url;
    }

    public Integer getVersion() {
        return version;
    }

    public Boolean isSuccess() {
        return success;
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
         * current_page, last_page, per_page and total are stored as given; nothing here computes
         * last_page from total and per_page or checks that current_page lies within range, so a
         * caller that loops while current_page is below last_page must also handle either being
         * null.
         */
        private Integer current_page;
        /**
         * The list is kept by reference; its size is not checked against per_page or total, and it
         * is null until setData is called.
         */
        private List<DTO> data;
        private Integer last_page;
        private Integer per_page;
        private Integer total;

        public Integer getCurrent_page() {
            return current_page;
        }

        public List<DTO> getData() {
            return data;
        }

        public Integer getLast_page() {
            return last_page;
        }

        public Integer getPer_page() {
            return per_page;
        }

        public Integer getTotal() {
            return total;
        }

        public void setCurrent_page(Integer current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DTO> data) {
            this.data = data;
        }

        public void setLast_page(Integer last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(Integer per_page) {
            this.per_page = per_page;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public static class DTO {

            /**
             * carLength, carLengthDetail and car_length_id are separate fields, as are carType,
             * carTypeDetail and car_type_id; editing one never updates its partners.
             */
            private CarLengthDTO carLength;
            private String carLengthDetail;
            private CarTypeDTO carType;
            private String carTypeDetail;
            /**
             * car_layer and str_car_layer are unlinked, as are supply_type and str_supply_type;
             * setting a list leaves the string form as it was, so code that shows one form after
             * changing the other shows stale data.
             */
            private List<String> car_layer;
            private Integer car_length_id;
            private String car_number;
            private Integer car_type_id;
            /**
             * create_time and update_time are plain Strings on the record, while the nested types'
             * update_time and alter_time are Object, so the same kind of value needs different
             * handling at each level.
             */
            private String create_time;
            private Integer id;
            private String img;
            private String license_plate_type;
            private String plateNumber;
            /**
             * This Integer status belongs to each record and is unrelated to the envelope's String
             * status.
             */
            private Integer status;
            private String str_car_layer;
            private String str_supply_type;
            private List<String> supply_type;
            private Integer uid;
            private String update_time;
            /**
             * verify_real is typed Object, so it holds whatever value was assigned, such as an
             * Integer, a String or null; callers must test its type with instanceof before
             * casting, or a ClassCastException follows.
             */
            private Object verify_real;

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

            /**
             * Returns the list itself rather than a copy, so adding to it changes this record.
             */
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

            public String getStr_car_layer() {
                return str_car_layer;
            }

            public String getStr_supply_type() {
                return str_supply_type;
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

            /**
             * Returns the stored Object as is; no conversion to a number or flag happens here.
             */
            public Object getVerify_real() {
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

            public void setStr_car_layer(String str_car_layer) {
                this.str_car_layer = str_car_layer;
            }

            public void setStr_supply_type(String str_supply_type) {
                this.str_supply_type = str_supply_type;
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

            public void setVerify_real(Object verify_real) {
                this.verify_real = verify_real;
            }

            /**
             * Carries the length as a String beside an Object update_time, so a caller that
             * compares lengths must parse the string, and a caller that reads update_time must
             * check its runtime type first.
             */
            public static class CarLengthDTO {

                private String create_time;
                private Integer id;
                private String length;
                private Object update_time;

                public String getCreate_time() {
                    return create_time;
                }

                public Integer getId() {
                    return id;
                }

                public String getLength() {
                    return length;
                }

                public Object getUpdate_time() {
                    return update_time;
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

                public void setUpdate_time(Object update_time) {
                    this.update_time = update_time;
                }
            }

            /**
             * alter_time is typed Object while create_time is a String, so the two timestamps need
             * different handling: create_time can be used as text directly, and alter_time only
             * after a type check.
             */
            public static class CarTypeDTO {

                private Object alter_time;
                private String create_time;
                private String description;
                private Integer id;

                public Object getAlter_time() {
                    return alter_time;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getDescription() {
                    // description is kept apart from the record's carTypeDetail, and nothing here
                    // compares the two.
                    return description;
                }

                public Integer getId() {
                    return id;
                }

                public void setAlter_time(Object alter_time) {
                    this.alter_time = alter_time;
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
}
