/*
 * Carries a response of code, message and three integer money figures: all_cash, available_cash
 * and deposit, each read 0 when never set.
 */
package com.brilevik.driver.activity.carwash.bean;

public class StoreAllMoneyBean {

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

        /**
         * No relation among the three is enforced here: available_cash need not equal all_cash
         * minus deposit.
         */
        private int all_cash;
        private int available_cash;
        private int deposit;

        public int getAll_cash() {
            return all_cash;
        }

        public int getAvailable_cash() {
            return available_cash;
        }

        public int getDeposit() {
            return deposit;
        }

        public void setAll_cash(int all_cash) {
            this.all_cash = all_cash;
        }

        public void setAvailable_cash(int available_cash) {
            this.available_cash = available_cash;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }
    }
}
