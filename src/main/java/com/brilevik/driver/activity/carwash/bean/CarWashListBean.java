/*
 * Models a list response in three layers: the outer object holds code, message and a DataDTOX,
 * which holds a total count and a list of car wash entries. Each DataDTO entry carries an id,
 * name, image, visit count, score, discount text, an is_ad integer, a comprehensive score, status
 * text, address, hours, location, directions, category, area name, a numeric distance, scope texts
 * and phones. Every accessor only stores or returns its field, with no checks or conversion.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.util.List;

public class CarWashListBean {

    private int code;
    private String msg;
    private DataDTOX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTOX getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * Middle layer between the response and its entries; its own data field reuses the name data
     * for the entry list.
     */
    public static class DataDTOX {

        /**
         * Nothing here ties total to the length of the list: total may read 50 while the list
         * holds 10 entries.
         */
        private int total;
        private List<DataDTO> data;

        public int getTotal() {
            return total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {

            private int id;
            private String name;
            private String img;
            private int visit_count;
            /**
             * Stored as text, unlike comprehensive_score, which is an int, so the two can't be
             * compared without parsing score.
             */
            private String score;
            private String discount;
            /**
             * Plain int that reads 0 when never set.
             */
            private int is_ad;
            private int comprehensive_score;
            private String new_status;
            private String address;
            private String business_hours;
            private String location;
            private String direction;
            private int category;
            private String area_name;
            /**
             * Reached only through getDis and setDis, whose names do not follow the field name.
             */
            private double distance;
            private List<String> scopes;
            /**
             * Declared as List<?>, unlike the List<String> phones in CarWashDetailBean, so
             * elements come back as Object and must be cast.
             */
            private List<?> phones;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getVisit_count() {
                return visit_count;
            }

            public String getScore() {
                return score;
            }

            public int getIs_ad() {
                return is_ad;
            }

            public int getComprehensive_score() {
                return comprehensive_score;
            }

            public String getNew_status() {
                return new_status;
            }

            public String getAddress() {
                return address;
            }

            public String getBusiness_hours() {
                return business_hours;
            }

            public String getLocation() {
                return location;
            }

            public String getDirection() {
                return direction;
            }

            public int getCategory() {
                return category;
            }

            public List<String> getScopes() {
                return scopes;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public List<?> getPhones() {
                return phones;
            }

            public String getArea_name() {
                return area_name;
            }

            /**
             * Returns the raw double, so 1.5 stays 1.5; any rounding or unit text is left to the
             * caller.
             */
            public double getDis() {
                return distance;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setVisit_count(int visit_count) {
                this.visit_count = visit_count;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setIs_ad(int is_ad) {
                this.is_ad = is_ad;
            }

            public void setComprehensive_score(int comprehensive_score) {
                this.comprehensive_score = comprehensive_score;
            }

            public void setNew_status(String new_status) {
                this.new_status = new_status;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBusiness_hours(String business_hours) {
                this.business_hours = business_hours;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setScopes(List<String> scopes) {
                this.scopes = scopes;
            }

            public void setPhones(List<?> phones) {
                this.phones = phones;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setDis(double distance) {
                this.distance = distance;
            }
        }
    }
}
