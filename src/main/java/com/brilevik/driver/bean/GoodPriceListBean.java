/*
 * Holds the goods/list reply in the shape the old member screen reads: a list of DataBean plans,
 * each with an id, two price strings and a description. It maps the same endpoint as
 * GalleryLayoutPriceBean but types pice and discount_pice as String, so the two beans cannot share
 * price code without conversion.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** goods/list reply as read by the old member screen. */
public class GoodPriceListBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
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

    public static class DataBean implements Serializable {
        private int id;
        /**
         * The prices are text; converting "298" with Integer.parseInt gives 298, while text such
         * as "29.8" throws NumberFormatException.
         */
        private String pice;
        private String discount_pice;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPice() {
            return pice;
        }

        public void setPice(String pice) {
            this.pice = pice;
        }

        public String getDiscount_pice() {
            return discount_pice;
        }

        public void setDiscount_pice(String discount_pice) {
            this.discount_pice = discount_pice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
