/*
 * Response bean holding code, msg and a nested data object. The nested is_pay flag is kept as a
 * string, so callers compare it as text and not as a number.
 */
package com.brilevik.driver.pay;

/**
 * order_v2/driver/confirm_pay 返回：data.is_pay 为 "1" 表示已支付
 */
public class PayResult {
    private int code;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null unless a value is set.
         */
        private String is_pay;

        public String getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }
    }
}
