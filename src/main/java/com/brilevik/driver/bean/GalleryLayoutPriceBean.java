/*
 * Holds the membership plan list for the new member screen. data is a list of DataBean plans, each
 * with its prices, display texts, a server timestamp and a list of EquityBean benefits. A second
 * nested shape, DataDTO, holds the plan fields the older pager adapters read. It is a separate
 * class and not the type of data, so values must be copied across if those adapters are fed from
 * this reply.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** goods/list reply: membership plans (new member screen). */
public class GalleryLayoutPriceBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    /**
     * data holds the plans in the order received; nothing here sorts them.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One plan. The prices are ints, so a plan going from 398 down to 298 is held exactly, but a
     * fractional price cannot be, and the saving 398 - 298 = 100 has no field of its own.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        /** Original price. */
        private int pice;
        /** Price to pay. */
        private int discount_pice;
        /** Text of the monthly average. */
        private String month_price;
        /** Corner label, empty = none. */
        private String subscript;
        private String activity_name;
        /** Server time, epoch seconds. */
        private long now_time;
        /**
         * Benefits listed for this plan; null until set.
         */
        private List<EquityBean> equity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPice() {
            return pice;
        }

        public void setPice(int pice) {
            this.pice = pice;
        }

        public int getDiscount_pice() {
            return discount_pice;
        }

        public void setDiscount_pice(int discount_pice) {
            this.discount_pice = discount_pice;
        }

        public String getMonth_price() {
            return month_price;
        }

        public void setMonth_price(String month_price) {
            this.month_price = month_price;
        }

        /**
         * Check for null as well as empty before showing the label.
         */
        public String getSubscript() {
            return subscript;
        }

        public void setSubscript(String subscript) {
            this.subscript = subscript;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        /**
         * The value is in seconds, so multiply it by 1000 before comparing with
         * System.currentTimeMillis(); for example, 1000 seconds is 1,000,000 milliseconds.
         */
        public long getNow_time() {
            return now_time;
        }

        public void setNow_time(long now_time) {
            this.now_time = now_time;
        }

        public List<EquityBean> getEquity() {
            return equity;
        }

        public void setEquity(List<EquityBean> equity) {
            this.equity = equity;
        }

        /**
         * One benefit row: title, the user_equity text and a description, all kept as plain
         * strings with no parsing here.
         */
        public static class EquityBean implements Serializable {
            private String title;
            private String user_equity;
            private String description;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUser_equity() {
                return user_equity;
            }

            public void setUser_equity(String user_equity) {
                this.user_equity = user_equity;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }

    /** Plan shape read by the older pager adapters. */
    public static class DataDTO implements Serializable {
        private int id;
        private String name;
        /**
         * The field names match DataBean, so pice and discount_pice copy across as ints; DataDTO
         * has a description but no equity list and no now_time.
         */
        private int pice;
        private int discount_pice;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPice() {
            return pice;
        }

        public void setPice(int pice) {
            this.pice = pice;
        }

        public int getDiscount_pice() {
            return discount_pice;
        }

        public void setDiscount_pice(int discount_pice) {
            this.discount_pice = discount_pice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Pairs a title with a url as two plain strings.
         */
        public static class VipEquityIdentifyDTO implements Serializable {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
