/*
 * Models a paged list of exposure records: an envelope of code, msg, status, force, url, version
 * and success, then a DataDTO with paging numbers, an option string, an inner code and a list of
 * DataDTOx summary rows. All three classes implement Serializable, so the whole tree can pass
 * through Java serialization. The paging values are stored as received and nothing checks them
 * against each other or against the list.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-null field, so the nested classes and the List instance
 * placed in them must also be serializable, or writing the object fails with
 * NotSerializableException.
 */
public class ExposureBean implements Serializable {

    private int code;
    private String msg;
    private String status;
    /**
     * Null until setData, so callers must check it before paging or listing.
     */
    private DataDTO data;
    private int force;
    private String url;
    private int version;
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
     * Paging wrapper: count, max_page, limit and current_page default to 0 and are independent, so
     * for example current_page 3 with max_page 2 is stored without complaint.
     */
    public static class DataDTO implements Serializable {

        private int count;
        private int max_page;
        private int limit;
        private int current_page;
        private String option;
        /**
         * Separate from the envelope's code; the two may hold different values and neither
         * overrides the other.
         */
        private int code;
        /**
         * Null, not empty, when never set; the setter keeps the caller's list reference rather
         * than a copy.
         */
        private List<DataDTOx> data;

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

        public String getOption() {
            return option;
        }

        public int getCode() {
            return code;
        }

        public List<DataDTOx> getData() {
            return data;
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

        public void setOption(String option) {
            this.option = option;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(List<DataDTOx> data) {
            this.data = data;
        }

        /**
         * One summary row: an int id plus six Strings, a subset of the fields in
         * ExposureDetailBean.DataDTO.
         */
        public static class DataDTOx implements Serializable {

            private int id;
            private String exposure_name;
            private String exposure_phone;
            private String report_type;
            private String exposure_money;
            /**
             * status and create_time are plain text; ordering rows by create_time as strings only
             * works if every value uses one fixed-width format.
             */
            private String status;
            private String create_time;

            public int getId() {
                return id;
            }

            public String getExposure_name() {
                return exposure_name;
            }

            public String getExposure_phone() {
                return exposure_phone;
            }

            public String getReport_type() {
                return report_type;
            }

            public String getExposure_money() {
                return exposure_money;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setExposure_name(String exposure_name) {
                this.exposure_name = exposure_name;
            }

            public void setExposure_phone(String exposure_phone) {
                this.exposure_phone = exposure_phone;
            }

            public void setReport_type(String report_type) {
                this.report_type = report_type;
            }

            public void setExposure_money(String exposure_money) {
                this.exposure_money = exposure_money;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
