/*
 * Models the detail response for one car wash: a code, a message and a data object with name,
 * address, distance, directions, category, business hours, share link, view count, location and a
 * nested discount object, plus lists of scope texts, image addresses and phone numbers. Each value
 * is stored and returned as given, with no checks or conversion. The list getters return the held
 * list itself, so a caller that edits the returned list changes the bean's contents too.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.util.List;

public class CarWashDetailBean {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String name;
        /**
         * Stored as text, not a number, so it can't be compared or sorted numerically without
         * parsing first.
         */
        private String distance;  // 距离
        private String address;
        private String direction;  // 交通攻略
        private int category;
        private String business_hours;  // 营业时间
        private String share_url;   // 分享的url
        private int view_count;   // 浏览数量
        /**
         * Kept as one string; any splitting into separate parts is left to the caller.
         */
        private String location;
        /**
         * Null until set, so a call such as getDiscount().getRole() needs a null check first.
         */
        private DiscountDTO discount;
        /**
         * Scope entries are strings here, while CarWashRequestBean keeps its scope as a list of
         * integers.
         */
        private List<String> scopes;
        private List<String> imgs;
        private List<String> phones;

        public String getName() {
            return name;
        }

        public String getDistance() {
            return distance;
        }

        public String getAddress() {
            return address;
        }

        public String getDirection() {
            return direction;
        }

        public int getCategory() {
            return category;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getView_count() {
            return view_count;
        }

        public String getLocation() {
            return location;
        }

        public DiscountDTO getDiscount() {
            return discount;
        }

        public List<String> getScopes() {
            return scopes;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<String> getPhones() {
            return phones;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }


        public void setAddress(String address) {
            this.address = address;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setDiscount(DiscountDTO discount) {
            this.discount = discount;
        }

        public void setScopes(List<String> scopes) {
            this.scopes = scopes;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setPhones(List<String> phones) {
            this.phones = phones;
        }

        /**
         * Holds an integer role and a content list whose element type is not fixed.
         */
        public static class DiscountDTO {

            private int role;
            /**
             * Declared as List<?>, so elements come back as Object and each caller must cast them.
             */
            private List<?> content;

            public int getRole() {
                return role;
            }

            public List<?> getContent() {
                return content;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public void setContent(List<?> content) {
                this.content = content;
            }
        }
    }
}
