/*
 * Holds the detail reply for one supply listing: code, message and success flag around a DataBean
 * with the listing's status, routes, publisher, contacts, car requirements, fees and counters.
 * Nested types group the repeated parts: RouterBean holds lists of begin and finish places, while
 * car type and car length arrive as lists of one-field beans. Feedback entries use
 * FeedbackUidArrayListBean from the util package instead of a nested type. Every list, object and
 * string is null until set, while ints, doubles and booleans default to 0, 0.0 and false, so a
 * missing value and a real zero look the same.
 */
package com.brilevik.driver.bean;

import com.brilevik.driver.util.FeedbackUidArrayListBean;

import java.io.Serializable;
import java.util.List;

/** supply/detail reply. */
public class NewSupplysGoodsDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set; every read of the listing goes through getData(), so check it first.
     */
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
     * Similar values use different types: status is an int but is_fleet a String, and distance is
     * a double here but a String in RouterBean, so comparisons and arithmetic differ per field.
     */
    public static class DataBean implements Serializable {
        private int id;
        /** 2 = supply taken off. */
        private int status;
        /** Goods type. */
        private String type;
        /** 1 = has a WeChat group. */
        private int wechat_group;
        /**
         * Set independently of wechat_group, so a wechat_group of 1 does not guarantee that
         * group_img is non-null.
         */
        private String group_img;
        /** Km from the driver to the loading place. */
        private double distance;
        /**
         * A listing can carry several routes, each with its own price and distance strings,
         * separate from the listing-level price and distance.
         */
        private List<RouterBean> router;
        /**
         * Single publisher object, null until set.
         */
        private PublisherBean publisher;
        /**
         * Creation and load times are stored as text exactly as given; nothing here parses them,
         * so any formatting or comparison happens in the caller.
         */
        private String create_time;
        private String load_time;
        /**
         * Contacts are a list of name and phone pairs, separate from phone_num and look_num, which
         * are plain strings.
         */
        private List<ContactBean> contact;
        private String phone_num;
        private String look_num;
        /**
         * Boolean with an is_ prefix, so its getter is named isIs_attention.
         */
        private boolean is_attention;
        private int verify_real;
        /**
         * Car type and length are each a list of one-string beans rather than a list of strings,
         * so reading a value takes getCar_type().get(i).getType().
         */
        private List<CarTypeBean> car_type;
        private List<CarLengthBean> car_length;
        /** Number of cars wanted. */
        private int number;
        /**
         * ask, description and car_req are free text stored as given, with no length or format
         * checks.
         */
        private String ask;
        /**
         * Nothing here keeps multi_end consistent with how many finish places the routes hold, and
         * dim is likewise an independent flag.
         */
        private boolean multi_end;
        private String description;
        private boolean dim;
        private String car_req;
        private int nearby_supply_count;
        private String start_name;
        /** "1" = fleet order with information fee. */
        private String is_fleet;
        /**
         * Fees, price and service charge are strings, so adding them up means parsing each one,
         * and null or empty values must be handled first; for example Double.parseDouble("")
         * throws NumberFormatException.
         */
        private String information_fees;
        private String price;
        private String service_charge;
        private String order_number;
        /**
         * The element type comes from the util package rather than being nested in this class.
         */
        private List<FeedbackUidArrayListBean> feedback_uid_list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getWechat_group() {
            return wechat_group;
        }

        public void setWechat_group(int wechat_group) {
            this.wechat_group = wechat_group;
        }

        public String getGroup_img() {
            return group_img;
        }

        public void setGroup_img(String group_img) {
            this.group_img = group_img;
        }

        /**
         * Returns the stored double, which reads 0.0 both for a real zero distance and for one
         * that was never set.
         */
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public List<RouterBean> getRouter() {
            return router;
        }

        public void setRouter(List<RouterBean> router) {
            this.router = router;
        }

        public PublisherBean getPublisher() {
            return publisher;
        }

        public void setPublisher(PublisherBean publisher) {
            this.publisher = publisher;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLoad_time() {
            return load_time;
        }

        public void setLoad_time(String load_time) {
            this.load_time = load_time;
        }

        public List<ContactBean> getContact() {
            return contact;
        }

        public void setContact(List<ContactBean> contact) {
            this.contact = contact;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(String phone_num) {
            this.phone_num = phone_num;
        }

        public String getLook_num() {
            return look_num;
        }

        public void setLook_num(String look_num) {
            this.look_num = look_num;
        }

        public boolean isIs_attention() {
            return is_attention;
        }

        public void setIs_attention(boolean is_attention) {
            this.is_attention = is_attention;
        }

        public int getVerify_real() {
            return verify_real;
        }

        public void setVerify_real(int verify_real) {
            this.verify_real = verify_real;
        }

        public List<CarTypeBean> getCar_type() {
            return car_type;
        }

        public void setCar_type(List<CarTypeBean> car_type) {
            this.car_type = car_type;
        }

        public List<CarLengthBean> getCar_length() {
            return car_length;
        }

        public void setCar_length(List<CarLengthBean> car_length) {
            this.car_length = car_length;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getAsk() {
            return ask;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public boolean isMulti_end() {
            return multi_end;
        }

        public void setMulti_end(boolean multi_end) {
            this.multi_end = multi_end;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isDim() {
            return dim;
        }

        public void setDim(boolean dim) {
            this.dim = dim;
        }

        public String getCar_req() {
            return car_req;
        }

        public void setCar_req(String car_req) {
            this.car_req = car_req;
        }

        public int getNearby_supply_count() {
            return nearby_supply_count;
        }

        public void setNearby_supply_count(int nearby_supply_count) {
            this.nearby_supply_count = nearby_supply_count;
        }

        public String getStart_name() {
            return start_name;
        }

        public void setStart_name(String start_name) {
            this.start_name = start_name;
        }

        /**
         * Returns the String flag; test it with "1".equals(getIs_fleet()) so a null flag counts as
         * not a fleet order instead of throwing.
         */
        public String getIs_fleet() {
            return is_fleet;
        }

        public void setIs_fleet(String is_fleet) {
            this.is_fleet = is_fleet;
        }

        public String getInformation_fees() {
            return information_fees;
        }

        public void setInformation_fees(String information_fees) {
            this.information_fees = information_fees;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public List<FeedbackUidArrayListBean> getFeedback_uid_list() {
            return feedback_uid_list;
        }

        public void setFeedback_uid_list(List<FeedbackUidArrayListBean> feedback_uid_list) {
            this.feedback_uid_list = feedback_uid_list;
        }

        /**
         * One route: begin and finish are lists, so a route can start or end at several places;
         * its price and distance are text.
         */
        public static class RouterBean implements Serializable {
            private List<BeginBean> begin;
            private List<FinishBean> finish;
            private String price;
            private String distance;

            public List<BeginBean> getBegin() {
                return begin;
            }

            public void setBegin(List<BeginBean> begin) {
                this.begin = begin;
            }

            public List<FinishBean> getFinish() {
                return finish;
            }

            public void setFinish(List<FinishBean> finish) {
                this.finish = finish;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            /**
             * BeginBean and FinishBean have the same three fields but are separate types, so code
             * that handles both needs two paths or has to copy values between them.
             */
            public static class BeginBean implements Serializable {
                /** Region id (digits). */
                private String id;
                private String name;
                private int level;

                /**
                 * Returns the id as text; turning it into a number takes Integer.parseInt or
                 * Long.parseLong, both of which throw on null or non-digit text.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }
            }

            public static class FinishBean implements Serializable {
                /** Region id (digits). */
                private String id;
                private String name;
                private int level;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }
            }
        }

        /**
         * Publisher id is a String while the listing id is an int, so the two cannot be compared
         * without converting one of them.
         */
        public static class PublisherBean implements Serializable {
            private String id;
            private String name;
            private String face;
            private int release_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFace() {
                return face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public int getRelease_num() {
                return release_num;
            }

            public void setRelease_num(int release_num) {
                this.release_num = release_num;
            }
        }

        /**
         * One contact: a name and a phone string, neither checked for format.
         */
        public static class ContactBean implements Serializable {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Wraps a single type string; a listing that accepts several car types holds several of
         * these in car_type.
         */
        public static class CarTypeBean implements Serializable {
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Length is text, so comparing lengths numerically means parsing them first.
         */
        public static class CarLengthBean implements Serializable {
            private String length;

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }
        }
    }
}
