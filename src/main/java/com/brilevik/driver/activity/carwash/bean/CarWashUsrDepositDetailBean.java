/*
 * Describes a response that carries one deposit record: ids, a bank card id, several timestamps,
 * money and status as text, a description and a withdrawal time. Unlike most beans here, its time
 * fields are boxed Long values, so an absent time stays null rather than reading 0, and counts
 * beyond the int range fit.
 */
package com.brilevik.driver.activity.carwash.bean;

public class CarWashUsrDepositDetailBean {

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
         * The record id is text, while uid is an int.
         */
        private String id;
        private int uid;
        private String user_bank_cart_id;
        /**
         * These getters return null when a value was never set; unboxing one, as in long t =
         * getExpire_time(), then throws NullPointerException.
         */
        private Long alter_time;
        private Long create_time;
        private Long expire_time;
        /**
         * Text keeps a decimal amount such as "12.50" exactly as received; callers parse it, for
         * example into BigDecimal, before doing arithmetic.
         */
        private String money;
        private String status;
        private String description;
        private Long with_draw_time;

        public String getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_bank_cart_id() {
            return user_bank_cart_id;
        }

        public Long getAlter_time() {
            return alter_time;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public Long getExpire_time() {
            return expire_time;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public Long getWith_draw_time() {
            return with_draw_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_bank_cart_id(String user_bank_cart_id) {
            this.user_bank_cart_id = user_bank_cart_id;
        }

        public void setAlter_time(Long alter_time) {
            this.alter_time = alter_time;
        }

        public void setCreate_time(Long create_time) {
            this.create_time = create_time;
        }

        public void setExpire_time(Long expire_time) {
            this.expire_time = expire_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setWith_draw_time(Long with_draw_time) {
            this.with_draw_time = with_draw_time;
        }
    }
}
