/*
 * Models a user status response: an envelope of code, msg, status, force, url, version and
 * success, plus a DataBean. The DataBean holds ints for authentication_give, status and vip_expire
 * and an ExperienceBean. The ExperienceBean keeps a total experience_time beside separate day,
 * hour, minute and second ints and two contact/subscription pairs, OkBean and NoBean. The nesting
 * goes envelope to DataBean to ExperienceBean to OkBean or NoBean, and each level is null until
 * its setter is called.
 */
package com.brilevik.driver.bean;

public class DriverUserPopBean {

    private int code;
    private String msg;
    private String status;
    /**
     * Typed DataBean here where sibling beans use DataDTO; the naming differs but the role of
     * payload holder is the same.
     */
    private DataBean data;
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

    public DataBean getData() {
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

    public void setData(DataBean data) {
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

    public static class DataBean {

        /**
         * The three ints default to 0 when never set, so a missing value reads the same as a real
         * 0.
         */
        private int authentication_give;
        /**
         * Null until setExperience; reading day or ok through it needs a null check first.
         */
        private ExperienceBean experience;
        private int status;
        private int vip_expire;

        public int getAuthentication_give() {
            return authentication_give;
        }

        public ExperienceBean getExperience() {
            return experience;
        }

        public int getStatus() {
            return status;
        }

        public int getVip_expire() {
            return vip_expire;
        }

        public void setAuthentication_give(int authentication_give) {
            this.authentication_give = authentication_give;
        }

        public void setExperience(ExperienceBean experience) {
            this.experience = experience;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVip_expire(int vip_expire) {
            this.vip_expire = vip_expire;
        }

        /**
         * Holds a time as both one total and four parts, with no code keeping them consistent.
         */
        public static class ExperienceBean {

            private int day;
            /**
             * Never split into the parts or rebuilt from them: setting experience_time to 3661
             * leaves hour, minute and second unchanged until each is set on its own.
             */
            private int experience_time;
            private int hour;
            private int minute;
            /**
             * ok and no are separate references and either, both or neither may be null.
             */
            private OkBean ok;
            private NoBean no;
            private int second;

            public int getDay() {
                return day;
            }

            public int getExperience_time() {
                return experience_time;
            }

            public int getHour() {
                return hour;
            }

            public int getMinute() {
                return minute;
            }

            public OkBean getOk() {
                return ok;
            }

            public NoBean getNo() {
                return no;
            }

            public int getSecond() {
                return second;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setExperience_time(int experience_time) {
                this.experience_time = experience_time;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public void setMinute(int minute) {
                this.minute = minute;
            }

            public void setOk(OkBean ok) {
                this.ok = ok;
            }

            public void setNo(NoBean no) {
                this.no = no;
            }

            public void setSecond(int second) {
                this.second = second;
            }

            /**
             * OkBean and NoBean have identical fields but are distinct types, so an instance of
             * one cannot be assigned where the other is expected.
             */
            public static class OkBean {

                private String contact;
                private String subscription;

                public String getContact() {
                    return contact;
                }

                public String getSubscription() {
                    return subscription;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                public void setSubscription(String subscription) {
                    this.subscription = subscription;
                }
            }

            /**
             * Same two text fields as OkBean, stored and returned without checks.
             */
            public static class NoBean {

                private String contact;
                private String subscription;

                public String getContact() {
                    return contact;
                }

                public String getSubscription() {
                    return subscription;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                public void setSubscription(String subscription) {
                    this.subscription = subscription;
                }
            }
        }
    }
}
