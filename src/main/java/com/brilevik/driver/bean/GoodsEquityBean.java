/*
 * Holds the benefits reply of the old member screen. data is one DataBean holding two separate
 * lists, member and not_member, and member rows carry an icon url that not_member rows lack.
 * Nothing here chooses between the lists or merges them, and either list is null until set.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** goods/equity reply (old member screen). */
public class GoodsEquityBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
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
     * The two lists use distinct row classes, so a single adapter over both needs its own mapping
     * of title and description.
     */
    public static class DataBean implements Serializable {
        /**
         * The two lists are kept side by side, but their lengths need not match, so index i in one
         * says nothing about index i in the other.
         */
        private List<MemberBean> member;
        private List<NotMemberBean> not_member;

        public List<MemberBean> getMember() {
            return member;
        }

        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

        public List<NotMemberBean> getNot_member() {
            return not_member;
        }

        public void setNot_member(List<NotMemberBean> not_member) {
            this.not_member = not_member;
        }

        public static class MemberBean implements Serializable {
            private String title;
            private String description;
            /** Icon. */
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Row of the not_member list; with no url, a view that shows an icon for member rows has
         * nothing to load here.
         */
        public static class NotMemberBean implements Serializable {
            private String title;
            private String description;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
