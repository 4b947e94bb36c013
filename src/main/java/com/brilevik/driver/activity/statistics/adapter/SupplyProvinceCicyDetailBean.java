/*
 * Holds the response of the province detail request as a numeric code, a message and a list of
 * rows. StatisticesPresenter treats code 0 as success and hands the row list to its view. The
 * count adapters then bind those rows. Gson fills fields by name, so renaming a field changes
 * which response key it reads.
 */
package com.brilevik.driver.activity.statistics.adapter;

import java.util.List;

public class SupplyProvinceCicyDetailBean {

    private int code;
    private String msg;
    /**
     * Stays null when the response carries no data, and getData returns it unchanged.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Each row carries a city name, a province name, a province number and a total.
     * GoodsCountAdapter reads city_name in city mode and province_name otherwise, and both count
     * adapters show total_num. Missing numeric keys leave the int fields at 0.
     */
    public static class DataDTO {

        private String city_name;
        private int province;
        private int total_num;
        private String province_name;

        public String getCity_name() {
            return city_name;
        }

        public int getProvince() {
            return province;
        }

        public int getTotal_num() {
            return total_num;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }



    }
}
