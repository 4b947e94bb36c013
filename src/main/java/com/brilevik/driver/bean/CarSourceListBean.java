/*
 * Models a paged list response as a tree of Serializable beans laid out for Gson.
 * CarSourceListBean wraps one DataDTO, which carries paging numbers and a list of DataDTOX
 * entries, and each entry may hold one CarSourceDTO. Gson matches JSON keys to field names, so the
 * snake_case field names are the keys, and only carSource is renamed through @SerializedName.
 * Scalars are primitives, so a key missing from the JSON leaves 0 or false rather than null.
 * Besides the parsed values, each DataDTOX holds a selection flag that callers change through
 * setSelect.
 */
package com.brilevik.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class layout;
 * adding, removing or retyping a field makes copies serialized before the change fail with
 * InvalidClassException when read back.
 */
public class CarSourceListBean implements Serializable {
    /**
     * int, not Integer as in CarSourceBean, so an absent code reads as 0 and can't be told apart
     * from an explicit 0.
     */
    private int code;
    private DataDTO data;
    private int force;
    private String msg;
    private String status;
    private boolean success;
    private String url;
    private int version;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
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

    /**
     * The boolean getter is isSuccess, not getSuccess as in CarSourceBean, so code moving between
     * the two beans has to change the call.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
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
     * Holds paging values next to the entry list; they are stored as given and never derived from
     * each other, so max_page, for instance, isn't recomputed from count and limit.
     */
    public static class DataDTO implements Serializable {
        private int code;
        private int count;
        private int current_page;
        /**
         * Gson fills a List field with an ArrayList, which is Serializable, keeping the whole tree
         * serializable; a list set by hand must also be Serializable, or Java serialization of the
         * bean fails.
         */
        private List<DataDTOX> data;
        /**
         * is_hear is an int here but a String in DataDTOX, so the two same-named values need
         * converting before they can be compared.
         */
        private int is_hear;
        private int limit;
        private int max_page;
        private String option;

        public int getCode() {
            return code;
        }

        public int getCount() {
            return count;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataDTOX> getData() {
            return data;
        }

        public int getIs_hear() {
            return is_hear;
        }

        public int getLimit() {
            return limit;
        }

        public int getMax_page() {
            return max_page;
        }

        public String getOption() {
            return option;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataDTOX> data) {
            this.data = data;
        }

        public void setIs_hear(int is_hear) {
            this.is_hear = is_hear;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public void setOption(String option) {
            this.option = option;
        }

        /**
         * One entry of the list; it pairs int begin and finish with String begin_show and
         * finish_show and never derives one from the other.
         */
        public static class DataDTOX implements Serializable {
            private int begin;
            private String begin_show;
            /**
             * Maps the capitalised JSON key "CarSource" to the field carSource; without the
             * annotation Gson would look for "carSource" and leave this field null.
             */
            @SerializedName("CarSource")
            private CarSourceDTO carSource;
            /**
             * Stored apart from carSource and never checked against carSource.getId().
             */
            private int car_source_id;
            private int count;
            private String create_time;
            private String delete_time;
            private String distance;
            private int finish;
            private String finish_show;
            private int id;
            private String is_hear;
            private int route_status;
            private int status;
            /**
             * camelCase, so its JSON key is exactly "supplyRouteCount"; it is independent of the
             * count field above.
             */
            private int supplyRouteCount;
            /**
             * The only field with an initializer, though false is also the boolean default. As an
             * ordinary field it is also filled from a JSON key "isSelect" when one is present, and
             * it is written out when the object is serialized.
             */
            private boolean isSelect=false;

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The parameter is named select and the field isSelect, so the assignment needs no
             * this. prefix; the flag lives only in this object.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getBegin() {
                return begin;
            }

            public String getBegin_show() {
                return begin_show;
            }

            public CarSourceDTO getCarSource() {
                return carSource;
            }

            public int getCar_source_id() {
                return car_source_id;
            }

            public int getCount() {
                return count;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public String getDistance() {
                return distance;
            }

            public int getFinish() {
                return finish;
            }

            public String getFinish_show() {
                return finish_show;
            }

            public int getId() {
                return id;
            }

            public String getIs_hear() {
                return is_hear;
            }

            public int getRoute_status() {
                return route_status;
            }

            public int getStatus() {
                return status;
            }

            public int getSupplyRouteCount() {
                return supplyRouteCount;
            }

            public void setBegin(int begin) {
                this.begin = begin;
            }

            public void setBegin_show(String begin_show) {
                this.begin_show = begin_show;
            }

            public void setCarSource(CarSourceDTO carSource) {
                this.carSource = carSource;
            }

            public void setCar_source_id(int car_source_id) {
                this.car_source_id = car_source_id;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            public void setFinish_show(String finish_show) {
                this.finish_show = finish_show;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_hear(String is_hear) {
                this.is_hear = is_hear;
            }

            public void setRoute_status(int route_status) {
                this.route_status = route_status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupplyRouteCount(int supplyRouteCount) {
                this.supplyRouteCount = supplyRouteCount;
            }

            /**
             * Shares a subset of CarSourceBean.DataDTO's field names and adds delete_time, but
             * uses primitive types, has no contact or route lists, and declares price_unit as int
             * rather than String, so the two can't be copied field for field without conversion.
             */
            public static class CarSourceDTO implements Serializable {
                private int car_id;
                private String create_time;
                private String delete_time;
                private String description;
                private int end_time;
                private int from_uid;
                private int id;
                private int is_insure;
                private int is_top;
                private int look_num;
                /**
                 * price stays a String even here, where the other numbers are ints, so arithmetic
                 * on it needs parsing first.
                 */
                private String price;
                private int price_unit;
                private int start_time;
                private int status;
                private int to_uid;
                private String update_time;
                /**
                 * An int here, while CarSourceBean.DataDTO declares version as Object.
                 */
                private int version;

                public int getCar_id() {
                    return car_id;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getDelete_time() {
                    return delete_time;
                }

                public String getDescription() {
                    return description;
                }

                public int getEnd_time() {
                    return end_time;
                }

                public int getFrom_uid() {
                    return from_uid;
                }

                public int getId() {
                    return id;
                }

                public int getIs_insure() {
                    return is_insure;
                }

                public int getIs_top() {
                    return is_top;
                }

                public int getLook_num() {
                    return look_num;
                }

                public String getPrice() {
                    return price;
                }

                public int getPrice_unit() {
                    return price_unit;
                }

                public int getStart_time() {
                    return start_time;
                }

                public int getStatus() {
                    return status;
                }

                public int getTo_uid() {
                    return to_uid;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public int getVersion() {
                    return version;
                }

                public void setCar_id(int car_id) {
                    this.car_id = car_id;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setDelete_time(String delete_time) {
                    this.delete_time = delete_time;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setEnd_time(int end_time) {
                    this.end_time = end_time;
                }

                public void setFrom_uid(int from_uid) {
                    this.from_uid = from_uid;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIs_insure(int is_insure) {
                    this.is_insure = is_insure;
                }

                public void setIs_top(int is_top) {
                    this.is_top = is_top;
                }

                public void setLook_num(int look_num) {
                    this.look_num = look_num;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPrice_unit(int price_unit) {
                    this.price_unit = price_unit;
                }

                public void setStart_time(int start_time) {
                    this.start_time = start_time;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTo_uid(int to_uid) {
                    this.to_uid = to_uid;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public void setVersion(int version) {
                    this.version = version;
                }
            }

            /**
             * Same three fields as BeginShowDTO but a separate type, so an instance of one can't
             * be passed where the other is expected.
             */
            public static class FinishShowDTO implements Serializable {
                private String id;
                private int level;
                private String name;

                public String getId() {
                    return id;
                }

                public int getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Serializable like the other nested classes; its id is a String and its level an int,
             * the same layout as FinishShowDTO.
             */
            public static class BeginShowDTO implements Serializable {
                private String id;
                private int level;
                private String name;

                public String getId() {
                    return id;
                }

                public int getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                /**
                 * Stores the name as given, null included; no setter in this file validates its
                 * input.
                 */
                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
