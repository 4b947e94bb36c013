/*
 * Holds the driver profile reply: code, message and success flag around a DataBean with identity,
 * membership and counters, a TrendsInfoBean of points and spending, and a BaseInfoBean of personal
 * details. Flags such as is_authentication, is_vip and is_experience are ints rather than
 * booleans. The membership end comes both as display text and as an int of epoch seconds. The
 * nested objects are null until set, so reading trendsInfo or base_info needs a null check first.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** driverUser/info reply. */
public class NewUserBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * User id is an int, unlike the String ids used in the supply detail bean.
         */
        private int id;
        private String avatar;
        private String nickname;
        private String real_name;
        /**
         * phone and phone_origin are separate strings; setting one never changes the other.
         */
        private String phone;
        private String phone_origin;
        /**
         * Separate from the id_card in BaseInfoBean; nothing here keeps the two in step.
         */
        private String id_card;
        /**
         * Int flag, so checks compare it against numbers; an unset value reads 0.
         */
        private int is_authentication;
        /** 1 = member. */
        private int is_vip;
        private String vip_name;
        /** Display text. */
        private String vip_end_time;
        /** Epoch seconds. */
        private int vip_end;
        /**
         * These are further int flags, and each reads 0 when unset.
         */
        private int is_experience;
        private int is_first_charge;
        private int is_marketer;
        private String wxapp_name;
        private String qr_code;
        /**
         * surplus_call_number, coupon_num and follow_num are ints that read 0 when unset, the same
         * as a real zero.
         */
        private int surplus_call_number;
        private int coupon_num;
        private int follow_num;
        /**
         * This field is camelCase while base_info below is snake_case, and each accessor pair
         * follows its own field name: getTrendsInfo and getBase_info.
         */
        private TrendsInfoBean trendsInfo;
        private BaseInfoBean base_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone_origin() {
            return phone_origin;
        }

        public void setPhone_origin(String phone_origin) {
            this.phone_origin = phone_origin;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public int getIs_authentication() {
            return is_authentication;
        }

        public void setIs_authentication(int is_authentication) {
            this.is_authentication = is_authentication;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        /**
         * Returns the display text as given; it is not derived from vip_end, so the two can
         * disagree if only one is set.
         */
        public String getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        /**
         * Returns seconds in an int, which holds at most 2147483647. To get milliseconds, multiply
         * as a long, as in vip_end * 1000L, because vip_end * 1000 in int arithmetic overflows
         * once vip_end passes 2147483; for example, 3000000 * 1000 = 3000000000 is out of range.
         */
        public int getVip_end() {
            return vip_end;
        }

        public void setVip_end(int vip_end) {
            this.vip_end = vip_end;
        }

        public int getIs_experience() {
            return is_experience;
        }

        public void setIs_experience(int is_experience) {
            this.is_experience = is_experience;
        }

        public int getIs_first_charge() {
            return is_first_charge;
        }

        public void setIs_first_charge(int is_first_charge) {
            this.is_first_charge = is_first_charge;
        }

        public int getIs_marketer() {
            return is_marketer;
        }

        public void setIs_marketer(int is_marketer) {
            this.is_marketer = is_marketer;
        }

        public String getWxapp_name() {
            return wxapp_name;
        }

        public void setWxapp_name(String wxapp_name) {
            this.wxapp_name = wxapp_name;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public int getSurplus_call_number() {
            return surplus_call_number;
        }

        public void setSurplus_call_number(int surplus_call_number) {
            this.surplus_call_number = surplus_call_number;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public TrendsInfoBean getTrendsInfo() {
            return trendsInfo;
        }

        public void setTrendsInfo(TrendsInfoBean trendsInfo) {
            this.trendsInfo = trendsInfo;
        }

        public BaseInfoBean getBase_info() {
            return base_info;
        }

        public void setBase_info(BaseInfoBean base_info) {
            this.base_info = base_info;
        }

        /**
         * Points and spending summary; null until setTrendsInfo is called.
         */
        public static class TrendsInfoBean implements Serializable {
            private int integral;
            /**
             * Price here is text while integral and has_comsumption are ints, so any total needs
             * the price parsed first.
             */
            private String price;
            private int has_comsumption;

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getHas_comsumption() {
                return has_comsumption;
            }

            public void setHas_comsumption(int has_comsumption) {
                this.has_comsumption = has_comsumption;
            }
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Birthday is text and age a separate int; neither is computed from the other here.
             */
            private String birthday;
            /** "1" / "2". */
            private String gender;
            private String id_card;
            private int age;

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            /**
             * Returns this nested id_card, not the id_card held directly on DataBean.
             */
            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }
        }
    }
}
