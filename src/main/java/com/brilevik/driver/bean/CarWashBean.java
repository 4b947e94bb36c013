/*
 * Models a car-wash listing response as plain nested holders: the top-level bean carries a status
 * envelope (code, msg, status, success, force, url, version) and a DataDTO payload. The DataDTO
 * holds a list of ListDTO shop entries, a list of TagsDTO tags and a separate count. Each ListDTO
 * may carry one AreaDisDTO. No method validates, computes or links values: every accessor reads or
 * writes one field, so any order of calls is allowed. A field that was never set keeps its Java
 * default: 0 for int, false for boolean, null for references.
 */
package com.brilevik.driver.bean;

import java.util.List;

/**
 * Each field has a get/set pair (is for the boolean) named by JavaBean rules, so tools that bind
 * properties by name see one property per field.
 */
public class CarWashBean {

    private int code;
    private String msg;
    private String status;
    /**
     * Stays null until setData is called, so callers must check it before reading getList, getTags
     * or getCount.
     */
    private DataDTO data;
    /**
     * Held as int here and in the other envelope beans of this package, but as String in
     * CertificateBean, so values cannot be passed between them unchanged.
     */
    private int force;
    private String url;
    private int version;
    /**
     * Nothing ties success to code or status; each of the three is set independently and may
     * disagree.
     */
    private boolean success;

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

    public int getForce() {
        return force;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload grouping the shop list, the tag list and a count.
     */
    public static class DataDTO {

        private List<ListDTO> list;

        private List<TagsDTO> tags;

        /**
         * Stored as given and never derived from list, so it can differ from list.size(), for
         * example count 40 while list holds only 10 entries.
         */
        private int count;

        public List<ListDTO> getList() {
            return list;
        }

        public List<TagsDTO> getTags() {
            return tags;
        }

        public int getCount() {
            return count;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through getList.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setTags(List<TagsDTO> tags) {
            this.tags = tags;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Tag entry: two ints (count, level) and five strings; only count and name can be set
         * through a constructor.
         */
        public static class TagsDTO {

            private int count;
            private String name;
            private String comb_name;
            private String id;
            /**
             * Coordinates are kept as text and never parsed here, so a malformed value is not
             * detected until a caller converts it.
             */
            private String lat;
            private String lng;
            private int level;


            /**
             * Leaves every field at its default; needed alongside the two-argument constructor,
             * because declaring that one removes the implicit no-arg constructor.
             */
            public TagsDTO() {
            }

            /**
             * Sets only count and name; comb_name, id, lat and lng stay null and level stays 0
             * until their setters are called.
             */
            public TagsDTO(int count, String  name) {
                this.count = count;
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public String getComb_name() {
                return comb_name;
            }

            public String getId() {
                return id;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public int getLevel() {
                return level;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setComb_name(String comb_name) {
                this.comb_name = comb_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }

        /**
         * One shop entry in DataDTO.list, mixing text fields, two string lists and a nested
         * AreaDisDTO.
         */
        public static class ListDTO {
            private String address;
            private String detail_link;
            private String direction;
            /**
             * A String, unlike id and visit_count, so no numeric comparison or sorting is possible
             * without a caller parsing it.
             */
            private String dis;
            private int id;
            private String img;
            private String name;
            /**
             * Both lists keep the reference handed to their setter and are null when never set,
             * not empty.
             */
            private List<String> phones;
            private List<String> scopesCategory;
            private String location;
            private String discount;
            /**
             * score is text while comprehensive_score is an int; the two are separate values and
             * neither is computed from the other.
             */
            private String score;
            private int visit_count;
            private int comprehensive_score;
            private String top;
            /**
             * Null until setAreaDis is called; its own dis and name are independent of the outer
             * entry's dis and name.
             */
            private AreaDisDTO areaDis;

            public String getAddress() {
                return address;
            }

            public String getDetail_link() {
                return detail_link;
            }

            public String getDirection() {
                return direction;
            }

            public String getDis() {
                return dis;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public List<String> getPhones() {
                return phones;
            }

            public List<String> getScopesCategory() {
                return scopesCategory;
            }

            public String getLocation() {
                return location;
            }

            public String getDiscount() {
                return discount;
            }

            public String getScore() {
                return score;
            }

            public int getVisit_count() {
                return visit_count;
            }

            public int getComprehensive_score() {
                return comprehensive_score;
            }

            public String getTop() {
                return top;
            }

            public AreaDisDTO getAreaDis() {
                return areaDis;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setDetail_link(String detail_link) {
                this.detail_link = detail_link;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhones(List<String> phones) {
                this.phones = phones;
            }

            public void setScopesCategory(List<String> scopesCategory) {
                this.scopesCategory = scopesCategory;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setVisit_count(int visit_count) {
                this.visit_count = visit_count;
            }

            public void setComprehensive_score(int comprehensive_score) {
                this.comprehensive_score = comprehensive_score;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setAreaDis(AreaDisDTO areaDis) {
                this.areaDis = areaDis;
            }

            /**
             * Pairs a name with a dis string; both start null and have no constraints.
             */
            public static class AreaDisDTO {
                private String dis;
                private String name;

                public String getDis() {
                    return dis;
                }

                public String getName() {
                    return name;
                }

                public void setDis(String dis) {
                    this.dis = dis;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
