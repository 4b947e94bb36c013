/*
 * Carries a response of code, message and one data object holding two integers, category and
 * deposit. Both integers default to 0 when never set, so a zero deposit can't be told apart from
 * an absent one by value alone.
 */
package com.brilevik.driver.activity.carwash.bean;

public class CarWashDepositBean {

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

        private int category;
        private int deposit;

        public int getCategory() {
            return category;
        }

        public int getDeposit() {
            return deposit;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }
    }
}
