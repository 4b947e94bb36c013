/*
 * Holds one car-source response as a tree of mutable beans. CarSourceBean wraps a single DataDTO,
 * which owns lists of ContactDTO and RouteDTO; each RouteDTO owns a list of SupplyRouteDTO, and
 * each of those points to one SupplyDetailDTO. Every class is private fields with one getter and
 * one setter each, so no method reads another and there is no call order to keep. All scalar
 * fields are wrapper types or Object, so a value never set reads back as null, and code walking
 * the tree must null-check at every level from getData() down to getSupplyDetail().
 */
package com.brilevik.driver.bean;

import java.util.List;

/**
 * Unlike CarSourceListBean, neither this class nor its nested classes implement Serializable, so
 * writing an instance through ObjectOutputStream throws NotSerializableException; adding the
 * interface would mean adding it to every nested class reached through a field as well.
 */
public class CarSourceBean {

    /**
     * Integer rather than int, so an absent code stays null; an expression like getCode() == 0
     * unboxes it and throws NullPointerException when the field was never set.
     */
    private Integer code;
    /**
     * A single object, not a list: each response holds at most one DataDTO, and it may be null.
     */
    private DataDTO data;
    private Integer force;
    private String msg;
    private String status;
    /**
     * Boolean wrapper, so if (bean.getSuccess()) unboxes and throws NullPointerException when
     * success was never set; Boolean.TRUE.equals(getSuccess()) treats null as false instead.
     */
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

    /**
     * Stores the reference it is given without copying, so later changes made to that DataDTO
     * through another reference show through getData().
     */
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

    /**
     * Static nested class, so it can be built with new CarSourceBean.DataDTO() without an
     * enclosing CarSourceBean; the same holds for every class nested below it.
     */
    public static class DataDTO {

        private Integer car_id;
        /**
         * create_time and update_time are Strings while start_time and end_time are Integers, so
         * the two kinds of time can't be compared without converting one, and the class does no
         * conversion.
         */
        private String create_time;
        private String description;
        private String end_name;
        private Integer end_time;
        private Integer from_uid;
        private Integer id;
        private Integer is_insure;
        private Integer is_top;
        private Integer look_num;
        /**
         * price is a String here while SupplyRouteDTO.price is an Integer, so the two can't be
         * added or compared directly; price_unit beside it is also a String.
         */
        private String price;
        private String price_unit;
        private String start_name;
        private Integer start_time;
        /**
         * status is a String at this level and in the outer bean, but an Integer in RouteDTO and
         * SupplyDetailDTO, so a value moved between levels needs converting.
         */
        private String status;
        private Integer to_uid;
        private String update_time;
        /**
         * Declared Object, so it holds whatever value was set, of any type; check it with
         * instanceof before casting, because a wrong cast throws ClassCastException. The outer
         * bean's version is an Integer and isn't interchangeable with this one.
         */
        private Object version;
        /**
         * contact and route are kept as the list references given; either may be null rather than
         * empty when never set, so iterate only after a null check.
         */
        private List<ContactDTO> contact;
        private List<RouteDTO> route;

        public Integer getCar_id() {
            return car_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public String getEnd_name() {
            return end_name;
        }

        public Integer getEnd_time() {
            return end_time;
        }

        public Integer getFrom_uid() {
            return from_uid;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIs_insure() {
            return is_insure;
        }

        public Integer getIs_top() {
            return is_top;
        }

        public Integer getLook_num() {
            return look_num;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public String getStart_name() {
            return start_name;
        }

        public Integer getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public Integer getTo_uid() {
            return to_uid;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Object getVersion() {
            return version;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the returned
         * list changes this DataDTO's contents.
         */
        public List<ContactDTO> getContact() {
            return contact;
        }

        public List<RouteDTO> getRoute() {
            return route;
        }

        public void setCar_id(Integer car_id) {
            this.car_id = car_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnd_name(String end_name) {
            this.end_name = end_name;
        }

        public void setEnd_time(Integer end_time) {
            this.end_time = end_time;
        }

        public void setFrom_uid(Integer from_uid) {
            this.from_uid = from_uid;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIs_insure(Integer is_insure) {
            this.is_insure = is_insure;
        }

        public void setIs_top(Integer is_top) {
            this.is_top = is_top;
        }

        public void setLook_num(Integer look_num) {
            this.look_num = look_num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public void setStart_name(String start_name) {
            this.start_name = start_name;
        }

        public void setStart_time(Integer start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTo_uid(Integer to_uid) {
            this.to_uid = to_uid;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        /**
         * Assigns the caller's list directly; if the caller clears that list afterwards, this
         * field reads back empty too.
         */
        public void setContact(List<ContactDTO> contact) {
            this.contact = contact;
        }

        public void setRoute(List<RouteDTO> route) {
            this.route = route;
        }

        /**
         * Only accessors, no logic; its car_source_id is kept as a separate value and is never
         * checked against the enclosing DataDTO's id.
         */
        public static class ContactDTO {

            private Integer car_source_id;
            private String create_time;
            private Integer id;
            private String name;
            /**
             * phone is a String, so any leading zeros or symbols are kept exactly as given,
             * whereas SupplyDetailDTO.phone_num is an Integer.
             */
            private String phone;

            public Integer getCar_source_id() {
                return car_source_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public void setCar_source_id(Integer car_source_id) {
                this.car_source_id = car_source_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Sits in DataDTO's route list and owns its own supplyRoute list, giving two levels of
         * lists to walk: two routes with three supply routes each yield six SupplyRouteDTO
         * objects, each with its own SupplyDetailDTO.
         */
        public static class RouteDTO {

            /**
             * begin and finish are stored with no range check, and nothing here relates them to
             * each other.
             */
            private Integer begin;
            private Integer car_source_id;
            private String create_time;
            /**
             * Object here but String in SupplyRouteDTO, so a distance read at the route level
             * needs an instanceof check before it can be used as text or as a number.
             */
            private Object distance;
            private Integer finish;
            private Integer id;
            private Integer status;
            /**
             * Field name is camelCase unlike its underscored siblings, so anything that matches
             * fields by name must use exactly this spelling; the list may be null when never set.
             */
            private List<SupplyRouteDTO> supplyRoute;

            public Integer getBegin() {
                return begin;
            }

            public Integer getCar_source_id() {
                return car_source_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public Object getDistance() {
                return distance;
            }

            public Integer getFinish() {
                return finish;
            }

            public Integer getId() {
                return id;
            }

            public Integer getStatus() {
                return status;
            }

            public List<SupplyRouteDTO> getSupplyRoute() {
                return supplyRoute;
            }

            public void setBegin(Integer begin) {
                this.begin = begin;
            }

            public void setCar_source_id(Integer car_source_id) {
                this.car_source_id = car_source_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            public void setFinish(Integer finish) {
                this.finish = finish;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setSupplyRoute(List<SupplyRouteDTO> supplyRoute) {
                this.supplyRoute = supplyRoute;
            }

            /**
             * Carries its own begin, finish, distance and status beside one SupplyDetailDTO and a
             * supply_id; the class never checks that supply_id equals the detail's id.
             */
            public static class SupplyRouteDTO {

                private Integer begin;
                private String create_time;
                private String distance;
                private Integer finish;
                private Integer id;
                /**
                 * Integer price here against a String price in DataDTO; a null value unboxed into
                 * int arithmetic throws NullPointerException.
                 */
                private Integer price;
                private Integer status;
                /**
                 * One detail object per supply route, possibly null; getSupplyDetail returns it
                 * uncopied, so setters called on the returned object change what this
                 * SupplyRouteDTO holds.
                 */
                private SupplyDetailDTO supplyDetail;
                private Integer supply_id;

                public Integer getBegin() {
                    return begin;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getDistance() {
                    return distance;
                }

                public Integer getFinish() {
                    return finish;
                }

                public Integer getId() {
                    return id;
                }

                public Integer getPrice() {
                    return price;
                }

                public Integer getStatus() {
                    return status;
                }

                public SupplyDetailDTO getSupplyDetail() {
                    return supplyDetail;
                }

                public Integer getSupply_id() {
                    return supply_id;
                }

                public void setBegin(Integer begin) {
                    this.begin = begin;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public void setFinish(Integer finish) {
                    this.finish = finish;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setPrice(Integer price) {
                    this.price = price;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public void setSupplyDetail(SupplyDetailDTO supplyDetail) {
                    this.supplyDetail = supplyDetail;
                }

                public void setSupply_id(Integer supply_id) {
                    this.supply_id = supply_id;
                }

                /**
                 * Deepest level of the tree and the widest bean: plain fields only, with no link
                 * back to its SupplyRouteDTO, so code holding just this object can't reach its
                 * route.
                 */
                public static class SupplyDetailDTO {

                    /**
                     * alter_time and audit_type are Object, unlike the Integer audit_time, so read
                     * them with instanceof checks before casting.
                     */
                    private Object alter_time;
                    private Integer audit_id;
                    private String audit_status;
                    private Integer audit_time;
                    private Object audit_type;
                    /**
                     * car_length is a String, so a numeric comparison on it needs parsing first,
                     * and Integer.parseInt throws NumberFormatException on non-numeric text.
                     */
                    private String car_length;
                    private String car_type;
                    private String create_time;
                    private String description;
                    private Integer from_uid;
                    private String group_name;
                    private Integer id;
                    /**
                     * is_motorcade is a String although the is_ fields in DataDTO are Integers, so
                     * tests on it compare text, not numbers.
                     */
                    private String is_motorcade;
                    private Integer look_num;
                    private Integer number;
                    /**
                     * phone_num is an Integer, limited to the range -2147483648 to 2147483647,
                     * unlike the String phone in ContactDTO.
                     */
                    private Integer phone_num;
                    private Integer source;
                    private Integer status;
                    private Integer time;
                    private Integer to_uid;
                    private Integer type;
                    private Integer verify_real;
                    /**
                     * wxid and wxname are plain Strings with no format check; either may be null.
                     */
                    private String wxid;
                    private String wxname;

                    public Object getAlter_time() {
                        return alter_time;
                    }

                    public Integer getAudit_id() {
                        return audit_id;
                    }

                    public String getAudit_status() {
                        return audit_status;
                    }

                    public Integer getAudit_time() {
                        return audit_time;
                    }

                    public Object getAudit_type() {
                        return audit_type;
                    }

                    public String getCar_length() {
                        return car_length;
                    }

                    public String getCar_type() {
                        return car_type;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public Integer getFrom_uid() {
                        return from_uid;
                    }

                    public String getGroup_name() {
                        return group_name;
                    }

                    public Integer getId() {
                        return id;
                    }

                    public String getIs_motorcade() {
                        return is_motorcade;
                    }

                    public Integer getLook_num() {
                        return look_num;
                    }

                    public Integer getNumber() {
                        return number;
                    }

                    public Integer getPhone_num() {
                        return phone_num;
                    }

                    public Integer getSource() {
                        return source;
                    }

                    public Integer getStatus() {
                        return status;
                    }

                    public Integer getTime() {
                        return time;
                    }

                    public Integer getTo_uid() {
                        return to_uid;
                    }

                    public Integer getType() {
                        return type;
                    }

                    public Integer getVerify_real() {
                        return verify_real;
                    }

                    public String getWxid() {
                        return wxid;
                    }

                    public String getWxname() {
                        return wxname;
                    }

                    public void setAlter_time(Object alter_time) {
                        this.alter_time = alter_time;
                    }

                    public void setAudit_id(Integer audit_id) {
                        this.audit_id = audit_id;
                    }

                    public void setAudit_status(String audit_status) {
                        this.audit_status = audit_status;
                    }

                    public void setAudit_time(Integer audit_time) {
                        this.audit_time = audit_time;
                    }

                    public void setAudit_type(Object audit_type) {
                        this.audit_type = audit_type;
                    }

                    public void setCar_length(String car_length) {
                        this.car_length = car_length;
                    }

                    public void setCar_type(String car_type) {
                        this.car_type = car_type;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setFrom_uid(Integer from_uid) {
                        this.from_uid = from_uid;
                    }

                    public void setGroup_name(String group_name) {
                        this.group_name = group_name;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setIs_motorcade(String is_motorcade) {
                        this.is_motorcade = is_motorcade;
                    }

                    public void setLook_num(Integer look_num) {
                        this.look_num = look_num;
                    }

                    public void setNumber(Integer number) {
                        this.number = number;
                    }

                    public void setPhone_num(Integer phone_num) {
                        this.phone_num = phone_num;
                    }

                    public void setSource(Integer source) {
                        this.source = source;
                    }

                    public void setStatus(Integer status) {
                        this.status = status;
                    }

                    public void setTime(Integer time) {
                        this.time = time;
                    }

                    public void setTo_uid(Integer to_uid) {
                        this.to_uid = to_uid;
                    }

                    public void setType(Integer type) {
                        this.type = type;
                    }

                    public void setVerify_real(Integer verify_real) {
                        this.verify_real = verify_real;
                    }

                    public void setWxid(String wxid) {
                        this.wxid = wxid;
                    }

                    /**
                     * Like every setter in this file, stores the value exactly as given, null
                     * included, with no validation.
                     */
                    public void setWxname(String wxname) {
                        this.wxname = wxname;
                    }
                }
            }
        }
    }
}
