/*
 * Models the reply that lists drivers looking for work. The envelope wraps DataBean, whose own
 * data list holds one DataBeanX per driver, and each DataBeanX may carry a UserBean with the
 * avatar. Reading a name therefore goes getData().getData().get(i).getName(), and any step of that
 * chain is null if the reply left it out. Every level is Serializable, so the whole tree
 * serializes together.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** job/list reply: drivers looking for work. */
public class ApplyJobBean implements Serializable {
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
     * Inner wrapper whose list field is also called data. The outer data and this inner data are
     * different types.
     */
    public static class DataBean implements Serializable {
        /**
         * This list is null, not empty, until setData is called, so code iterating it must guard
         * both the wrapper and the list.
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX implements Serializable {
            private String name;
            private String area;
            private String skill;
            /**
             * Time and link stay raw strings; nothing here parses or formats them.
             */
            private String publish_time;
            private String detail_link;
            /**
             * The setter keeps the caller's list itself, not a copy, so later changes to that list
             * show up here.
             */
            private List<String> tags;
            private UserBean user;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getSkill() {
                return skill;
            }

            public void setSkill(String skill) {
                this.skill = skill;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public String getDetail_link() {
                return detail_link;
            }

            public void setDetail_link(String detail_link) {
                this.detail_link = detail_link;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Carries only the avatar. When user is null there is no avatar to read.
             */
            public static class UserBean implements Serializable {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
