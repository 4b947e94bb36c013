/*
 * Carries one paged listing response as a tree of mutable objects with no logic. The outer
 * envelope holds status fields plus a DataDTO, DataDTO holds paging counters and a list of
 * DataDTOTwo records, and each record holds a PublisherDTO plus lists of PhoneDTO, StartDTO,
 * EndDTO and FeedbackUidListDTO entries. Every field is a boxed type or a reference, so a value
 * that was never set reads as null rather than 0 or false. Setters store the given object or list
 * as is, and getters hand back that same reference, so changing a list fetched from one record
 * also changes it inside the record.
 */
package com.brilevik.driver.bean;

import java.util.List;

/**
 * Nothing here checks code, status or success against each other, so callers must decide for
 * themselves which of them marks a usable response.
 */
public class SupplyDetailBean {

    /**
     * This is a boxed Integer, unlike the int code in UserCertificateBean, so an unset code is
     * null and unboxing it, as in int c = getCode(), throws NullPointerException.
     */
    private Integer code;
    private DataDTO data;
    /**
     * Stored and returned unchanged; no method in this class reads force or version.
     */
    private Integer force;
    private String msg;
    private String status;
    /**
     * A Boolean wrapper has three states: TRUE, FALSE, or null when never set; test it with
     * Boolean.TRUE.equals(getSuccess()) to avoid an unboxing failure.
     */
    private Boolean success;
    private String url;
    private Integer version;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the nested DataDTO or null; callers must check it before reaching into the paging
     * fields or the record list.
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

    /**
     * Keeps the given reference, so later changes to that DataDTO show through getData.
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
     * The paging counters sit beside the record list, and nothing keeps count, limit, current_page
     * or max_page consistent with data.size(), so each must be read as supplied.
     */
    public static class DataDTO {

        private Integer code;
        private Integer count;
        /**
         * Snake_case field and accessor names such as getCurrent_page are kept as spelled;
         * renaming them changes the property names seen by anything that reads or writes this bean
         * by name.
         */
        private Integer current_page;
        private List<DataDTOTwo> data;
        private Integer limit;
        private Integer max_page;
        private String option;

        public Integer getCode() {
            return code;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getCurrent_page() {
            return current_page;
        }

        /**
         * Returns the live list, which may be null or empty; an empty page and a missing list are
         * different states, and callers must handle both.
         */
        public List<DataDTOTwo> getData() {
            return data;
        }

        public Integer getLimit() {
            return limit;
        }

        public Integer getMax_page() {
            return max_page;
        }

        public String getOption() {
            return option;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setCurrent_page(Integer current_page) {
            this.current_page = current_page;
        }

        /**
         * Stores the caller's list without copying, so the caller and this object share one list
         * from here on.
         */
        public void setData(List<DataDTOTwo> data) {
            this.data = data;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setMax_page(Integer max_page) {
            this.max_page = max_page;
        }

        public void setOption(String option) {
            this.option = option;
        }

        /**
         * Its start and end lists, phone list, label list and feedback list may each be null
         * independently of the others, and nothing ties phone_num to phone.size().
         */
        public static class DataDTOTwo {
            private String description;
            private List<EndDTO> end;
            private List<FeedbackUidListDTO> feedback_uid_list;
            /**
             * The id here is an Integer, while StartDTO and EndDTO use String ids, so ids from the
             * two levels cannot be compared without converting one of them.
             */
            private Integer id;
            /**
             * The three flags are Boolean wrappers and may be null; an if (getIs_hot()) test on an
             * unset flag throws NullPointerException.
             */
            private Boolean is_hot;
            private Boolean is_read;
            private Boolean is_top;
            private List<String> label;
            private Integer look_num;
            private List<PhoneDTO> phone;
            private Integer phone_num;
            /**
             * price and publish_time stay Strings, so no numeric or date parsing happens in this
             * class and any format check is up to the caller.
             */
            private String price;
            private String publish_time;
            private PublisherDTO publisher;
            private List<StartDTO> start;
            /**
             * An Integer rather than a Boolean, so the caller must interpret whatever values it
             * takes; it is null when unset.
             */
            private Integer verify_real;

            public String getDescription() {
                return description;
            }

            /**
             * Returns the stored list reference, not a copy.
             */
            public List<EndDTO> getEnd() {
                return end;
            }

            public List<FeedbackUidListDTO> getFeedback_uid_list() {
                return feedback_uid_list;
            }

            public Integer getId() {
                return id;
            }

            public Boolean getIs_hot() {
                return is_hot;
            }

            public Boolean getIs_read() {
                return is_read;
            }

            public Boolean getIs_top() {
                return is_top;
            }

            /**
             * Plain strings; null or duplicate labels are kept exactly as set.
             */
            public List<String> getLabel() {
                return label;
            }

            public Integer getLook_num() {
                return look_num;
            }

            public List<PhoneDTO> getPhone() {
                return phone;
            }

            public Integer getPhone_num() {
                return phone_num;
            }

            public String getPrice() {
                return price;
            }

            public String getPublish_time() {
                return publish_time;
            }

            /**
             * May be null when no publisher was set; check it before calling getName or getPhone
             * on the result.
             */
            public PublisherDTO getPublisher() {
                return publisher;
            }

            public List<StartDTO> getStart() {
                return start;
            }

            public Integer getVerify_real() {
                return verify_real;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEnd(List<EndDTO> end) {
                this.end = end;
            }

            public void setFeedback_uid_list(List<FeedbackUidListDTO> feedback_uid_list) {
                this.feedback_uid_list = feedback_uid_list;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIs_hot(Boolean is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_read(Boolean is_read) {
                this.is_read = is_read;
            }

            public void setIs_top(Boolean is_top) {
                this.is_top = is_top;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }

            public void setLook_num(Integer look_num) {
                this.look_num = look_num;
            }

            public void setPhone(List<PhoneDTO> phone) {
                this.phone = phone;
            }

            public void setPhone_num(Integer phone_num) {
                this.phone_num = phone_num;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public void setPublisher(PublisherDTO publisher) {
                this.publisher = publisher;
            }

            public void setStart(List<StartDTO> start) {
                this.start = start;
            }

            public void setVerify_real(Integer verify_real) {
                this.verify_real = verify_real;
            }

            /**
             * Its phone is a single String, while the record's own phone field is a list of
             * PhoneDTO, so the two are read by different paths.
             */
            public static class PublisherDTO {

                private String corner_mark;
                private String face;
                private String footer_mark;
                private Integer id;
                private String name;
                private String phone;
                /**
                 * type and user_type are separate Integer fields, with no mapping or check between
                 * them here.
                 */
                private Integer type;
                private Integer user_type;

                public String getCorner_mark() {
                    return corner_mark;
                }

                public String getFace() {
                    return face;
                }

                public String getFooter_mark() {
                    return footer_mark;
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

                public Integer getType() {
                    return type;
                }

                public Integer getUser_type() {
                    return user_type;
                }

                public void setCorner_mark(String corner_mark) {
                    this.corner_mark = corner_mark;
                }

                public void setFace(String face) {
                    this.face = face;
                }

                public void setFooter_mark(String footer_mark) {
                    this.footer_mark = footer_mark;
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

                public void setType(Integer type) {
                    this.type = type;
                }

                public void setUser_type(Integer user_type) {
                    this.user_type = user_type;
                }
            }

            /**
             * Pairs content text with an Integer num; num may be null.
             */
            public static class FeedbackUidListDTO {

                private String content;
                private Integer num;

                public String getContent() {
                    return content;
                }

                public Integer getNum() {
                    return num;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setNum(Integer num) {
                    this.num = num;
                }
            }

            /**
             * A name and phone pair held in the record's phone list.
             */
            public static class PhoneDTO {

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

            /**
             * EndDTO and StartDTO have identical fields and accessors but are distinct types, so a
             * StartDTO cannot be placed in the end list; converting one into the other means
             * copying id, level and name by hand.
             */
            public static class EndDTO {

                private String id;
                /**
                 * The Integer level may be null, and no range is enforced on it here.
                 */
                private Integer level;
                private String name;

                public String getId() {
                    return id;
                }

                public Integer getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLevel(Integer level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Same shape as EndDTO: a String id, an Integer level and a String name.
             */
            public static class StartDTO {

                private String id;
                private Integer level;
                private String name;

                public String getId() {
                    return id;
                }

                public Integer getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLevel(Integer level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
