/*
 * Models a paged listing response: an envelope of primitive and String fields wraps a DataDTO with
 * its own code, counters, a nextPage flag and a list of DataDTOx entries. Because the numeric and
 * boolean fields are primitives, values that were never set read as 0 or false rather than null.
 * Accessors only store and return values; none of the counters or flags is derived from another.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class CarSellBean {

    /**
     * code and success are primitives, so a missing value reads as 0 and false, and a caller
     * cannot distinguish an unset code from a real 0.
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

    public static class DataDTO {

        /**
         * This inner code is a separate field from the envelope's code, and the two can differ;
         * reading one says nothing about the other.
         */
        private int code;
        /**
         * count, current_page, limit and max_page are stored as given; none is computed from
         * another, so a check such as current_page < max_page depends entirely on the values that
         * were set.
         */
        private int count;
        private int current_page;
        /**
         * The list is stored by reference and is null until set; its size is not checked against
         * limit or count.
         */
        private List<DataDTOx> data;
        private int limit;
        private int max_page;
        /**
         * nextPage is its own flag, not derived from current_page and max_page; code that stops
         * paging on isNextPage() and code that compares page numbers can reach different answers
         * if the set values disagree.
         */
        private boolean nextPage;
        /**
         * option is a plain String kept as set; nothing here parses it.
         */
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

        public List<DataDTOx> getData() {
            return data;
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

        public boolean isNextPage() {
            return nextPage;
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

        public void setData(List<DataDTOx> data) {
            this.data = data;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public static class DataDTOx {

            private String create_time;
            private String dangerName;
            private String detail_link;
            /**
             * id, status and uid are ints, so an entry that never had them set reports 0 for each.
             */
            private int id;
            private String img;
            private String power;
            private String registration_time;
            /**
             * sell_price, power and registration_time are Strings, so sorting or arithmetic on
             * them needs parsing first; a non-numeric price fails at that parse, not here.
             */
            private String sell_price;
            private int status;
            /**
             * status_name is a separate String from the int status; setting one leaves the other
             * unchanged.
             */
            private String status_name;
            /**
             * tags is kept by reference and returned as is, so a null or empty list reaches
             * callers unchanged.
             */
            private List<String> tags;
            private String title;
            private int uid;

            public String getCreate_time() {
                return create_time;
            }

            public String getDangerName() {
                return dangerName;
            }

            public String getDetail_link() {
                return detail_link;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getPower() {
                return power;
            }

            public String getRegistration_time() {
                return registration_time;
            }

            public String getSell_price() {
                return sell_price;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getTitle() {
                return title;
            }

            public int getUid() {
                return uid;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDangerName(String dangerName) {
                this.dangerName = dangerName;
            }

            public void setDetail_link(String detail_link) {
                this.detail_link = detail_link;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public void setRegistration_time(String registration_time) {
                this.registration_time = registration_time;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }
    }
}
