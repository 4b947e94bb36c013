/*
 * Holds a paged list of postings inside a response wrapper with code, msg, status, success, force,
 * url and version around one DataBean. DataBean carries paging numbers (max_page, current_page,
 * count, limit), a city, two flags, an inner code and option, and the list of DataBeanX postings.
 * Each posting has price-related strings, counters, flags, a PublisherBean, start and end place
 * lists, labels, contact PhoneBean entries and a list of FeedbackUidArrayListBean values. All
 * types only store and return what they are given, so a chain such as
 * getData().getData().get(i).getPublisher() must allow for null at each level.
 */
package com.brilevik.driver.bean;

import com.brilevik.driver.util.FeedbackUidArrayListBean;

import java.util.List;

/**
 * Field and accessor names follow snake_case spellings; mappers that bind by field or
 * bean-property name rely on this exact spelling.
 */
public class NewSupplyGoodsBean {

    /**
     * A code exists both here and in DataBean; the two are set and read independently.
     */
    private int code;
    private String msg;
    private String status;
    private DataBean data;
    private int version;
    private String url;
    private boolean success;
    private int force;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getForce() {
        return force;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public static class DataBean {

        /**
         * max_page, current_page, count and limit are stored as received. Nothing here checks that
         * current_page stays within max_page or that the list size matches limit.
         */
        private int max_page;
        private int current_page;
        private String city;
        private int count;
        private int limit;
        /**
         * dim and is_recommend are primitive booleans, so a value that was never set reads as
         * false rather than null.
         */
        private boolean dim;
        private boolean is_recommend;
        private int code;
        private String option;
        /**
         * getData returns this list itself, so appending to or clearing the returned list changes
         * this bean in place.
         */
        private List<DataBeanX> data;

        public int getMax_page() {
            return max_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public String getCity() {
            return city;
        }

        public int getCount() {
            return count;
        }

        public int getLimit() {
            return limit;
        }

        public boolean isDim() {
            return dim;
        }

        /**
         * Bean naming turns the field is_recommend into the accessor isIs_recommend, which gives
         * the property name is_recommend; renaming the getter changes that property name.
         */
        public boolean isIs_recommend() {
            return is_recommend;
        }

        public int getCode() {
            return code;
        }

        public String getOption() {
            return option;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setDim(boolean dim) {
            this.dim = dim;
        }

        public void setIs_recommend(boolean is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * One posting. Price, service_charge, information_fees and publish_time are Strings, while
         * id, verify_real, phone_num and look_num are ints. Arithmetic or date use of the String
         * fields needs parsing, with handling for null or badly formed text.
         */
        public static class DataBeanX {

            private int id;
            private String service_charge;
            private String information_fees;
            private String price;
            private String description;
            private int verify_real;
            /**
             * phone_num is an int separate from the phone list; nothing here keeps it equal to the
             * list size.
             */
            private int phone_num;
            /**
             * is_fleet is a String, not a boolean like is_hot, is_top and is_read, so tests on it
             * must compare text and allow for null.
             */
            private String is_fleet;
            private String status;
            private PublisherBean publisher;
            private boolean is_hot;
            private boolean is_top;
            private boolean is_read;
            /**
             * The field is named isEmpty, but its accessors are isEmpty() and setEmpty(), so the
             * bean property is empty. A mapper reading fields sees isEmpty while one reading
             * accessors sees empty, so a rename must keep both spellings in step.
             */
            private boolean isEmpty;
            private String publish_time;
            private int look_num;
            /**
             * start and end are lists, so a posting may hold zero, one or several places on each
             * side; code that shows only the first must handle an empty or null list.
             */
            private List<StartBean> start;
            private List<EndBean> end;
            private List<String> label;
            private List<PhoneBean> phone;
            /**
             * The element type comes from the util package; this list is stored and returned by
             * reference like the other lists here.
             */
            private List<FeedbackUidArrayListBean> feedback_uid_list;

            public int getId() {
                return id;
            }

            public String getService_charge() {
                return service_charge;
            }

            public String getInformation_fees() {
                return information_fees;
            }

            public String getPrice() {
                return price;
            }

            public String getDescription() {
                return description;
            }

            public int getVerify_real() {
                return verify_real;
            }

            public int getPhone_num() {
                return phone_num;
            }

            public String getIs_fleet() {
                return is_fleet;
            }

            public String getStatus() {
                return status;
            }

            public PublisherBean getPublisher() {
                return publisher;
            }

            public boolean isIs_hot() {
                return is_hot;
            }

            public boolean isIs_top() {
                return is_top;
            }

            public boolean isIs_read() {
                return is_read;
            }

            /**
             * Returns only the stored isEmpty flag; it is not derived from whether start, end,
             * label, phone or feedback_uid_list hold any items.
             */
            public boolean isEmpty() {
                return isEmpty;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public int getLook_num() {
                return look_num;
            }

            public List<StartBean> getStart() {
                return start;
            }

            public List<EndBean> getEnd() {
                return end;
            }

            public List<String> getLabel() {
                return label;
            }

            public List<PhoneBean> getPhone() {
                return phone;
            }

            public List<FeedbackUidArrayListBean> getFeedback_uid_list() {
                return feedback_uid_list;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setService_charge(String service_charge) {
                this.service_charge = service_charge;
            }

            public void setInformation_fees(String information_fees) {
                this.information_fees = information_fees;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setVerify_real(int verify_real) {
                this.verify_real = verify_real;
            }

            public void setPhone_num(int phone_num) {
                this.phone_num = phone_num;
            }

            public void setIs_fleet(String is_fleet) {
                this.is_fleet = is_fleet;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setPublisher(PublisherBean publisher) {
                this.publisher = publisher;
            }

            public void setIs_hot(boolean is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_top(boolean is_top) {
                this.is_top = is_top;
            }

            public void setIs_read(boolean is_read) {
                this.is_read = is_read;
            }

            public void setEmpty(boolean empty) {
                isEmpty = empty;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public void setLook_num(int look_num) {
                this.look_num = look_num;
            }

            public void setStart(List<StartBean> start) {
                this.start = start;
            }

            public void setEnd(List<EndBean> end) {
                this.end = end;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }

            public void setPhone(List<PhoneBean> phone) {
                this.phone = phone;
            }

            public void setFeedback_uid_list(List<FeedbackUidArrayListBean> feedback_uid_list) {
                this.feedback_uid_list = feedback_uid_list;
            }

            /**
             * StartBean and EndBean have identical fields but are distinct types, so a StartBean
             * cannot go into the end list. Code that handles both must be written for each type or
             * copy name, id and level across.
             */
            public static class StartBean {

                private String name;
                private int id;
                /**
                 * An int held as received; no range is enforced.
                 */
                private int level;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }

                public int getLevel() {
                    return level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLevel(int level) {
                    this.level = level;
                }
            }

            public static class EndBean {

                private String name;
                private int id;
                private int level;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }

                public int getLevel() {
                    return level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLevel(int level) {
                    this.level = level;
                }
            }

            /**
             * The publisher's id is a String while the posting's own id is an int, so comparing
             * ids across these types needs a conversion.
             */
            public static class PublisherBean {

                private String name;
                private String id;
                private int user_type;
                private String face;
                /**
                 * A primitive boolean, so it reads false when never set.
                 */
                private boolean vip;
                /**
                 * corner_mark and footer_mark are free-form strings, null until set.
                 */
                private String corner_mark;
                private String footer_mark;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public int getUser_type() {
                    return user_type;
                }

                public String getFace() {
                    return face;
                }

                public boolean isVip() {
                    return vip;
                }

                public String getCorner_mark() {
                    return corner_mark;
                }

                public String getFooter_mark() {
                    return footer_mark;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setUser_type(int user_type) {
                    this.user_type = user_type;
                }

                public void setFace(String face) {
                    this.face = face;
                }

                public void setVip(boolean vip) {
                    this.vip = vip;
                }

                public void setCorner_mark(String corner_mark) {
                    this.corner_mark = corner_mark;
                }

                public void setFooter_mark(String footer_mark) {
                    this.footer_mark = footer_mark;
                }
            }

            /**
             * Contact entry that keeps a name and a phone number as Strings; no format is checked.
             */
            public static class PhoneBean {

                private String name;
                private String phone;

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }
    }
}
