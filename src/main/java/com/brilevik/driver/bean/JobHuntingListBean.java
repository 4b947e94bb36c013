/*
 * Holds one page of job listings. The common envelope (code, msg, status, force, version, url,
 * success) wraps a DataBean with paging figures and a list of DataBeanX rows. Paging values are
 * stored exactly as set and none is computed from another, so the caller must keep them consistent
 * when building or reading a page.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class JobHuntingListBean {

    private int code;
    private String msg;
    private String status;
    private int force;
    /**
     * data is null until set, so reading getData().getData() on an unfilled bean throws
     * NullPointerException.
     */
    private DataBean data;
    private int version;
    private String url;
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

    public int getForce() {
        return force;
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setForce(int force) {
        this.force = force;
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

    /**
     * This page wrapper has its own code field, separate from the outer code, so the two can hold
     * different values.
     */
    public static class DataBean {

        private int code;
        /**
         * count, max_page, limit and current_page are plain ints with no range check. Nothing
         * enforces current_page <= max_page or ties max_page to count and limit; for example,
         * count 45 with limit 10 may still store max_page 3.
         */
        private int count;
        private int max_page;
        private int limit;
        private int current_page;
        /**
         * nextPage is stored, not derived. With current_page 5 and max_page 5 it still returns
         * whatever setNextPage last set, or false by default.
         */
        private boolean nextPage;
        /**
         * option is a free String and is not parsed here.
         */
        private String option;
        /**
         * getData returns the page's rows as the same list object. The list is null, not empty,
         * when never set, so iterating it needs a null check.
         */
        private List<DataBeanX> data;

        public int getCode() {
            return code;
        }

        public int getCount() {
            return count;
        }

        public int getMax_page() {
            return max_page;
        }

        public int getLimit() {
            return limit;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public String getOption() {
            return option;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * One listing row. status is an int and status_name a separate String, and setting one
         * does not update the other.
         */
        public static class DataBeanX {

            private int id;
            private String title;
            private String salary_name;
            /**
             * publish_time and create_time are Strings, so ordering rows by them compares text
             * unless they are parsed first.
             */
            private String publish_time;
            /**
             * detail_link is kept as plain text with no URL parsing or validation.
             */
            private String detail_link;
            private String status_name;
            private int status;
            private String describe;
            /**
             * balance_id is an int, matching the type of balance_id in JobDetailBean.DataBean.
             */
            private int balance_id;
            private String create_time;
            private String phone;
            /**
             * tags is stored and returned by reference, so edits to the list passed to setTags, or
             * read from getTags, show in this row.
             */
            private List<String> tags;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSalary_name() {
                return salary_name;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getDetail_link() {
                return detail_link;
            }

            public String getStatus_name() {
                return status_name;
            }

            public int getStatus() {
                return status;
            }

            public String getDescribe() {
                return describe;
            }

            public int getBalance_id() {
                return balance_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPhone() {
                return phone;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSalary_name(String salary_name) {
                this.salary_name = salary_name;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public void setDetail_link(String detail_link) {
                this.detail_link = detail_link;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setBalance_id(int balance_id) {
                this.balance_id = balance_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }
        }
    }
}
