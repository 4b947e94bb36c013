/*
 * Models a call log reply: the code, msg and success fields around a DataBean whose data list
 * holds one DataBeanX per call. Each entry carries three forms of the number, a type, start and
 * end lists of names, a creation time and a connection flag, all as plain fields with no checks.
 * Every nested class is static and Serializable, so the whole log serializes when the lists stored
 * in it are serializable. The path to one entry is getData().getData().get(i), and each step may
 * be null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** Call log reply. */
public class PhoneListBean implements Serializable {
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
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX implements Serializable {
            /** Last digits shown. */
            private String tail;
            /** Masked number. */
            private String phone;
            /** Number to dial. */
            private String phone_yuan;
            /**
             * A free String; nothing here limits which values it takes.
             */
            private String type;
            /**
             * StartBean and EndBean have the same single name field but are distinct types, so a
             * list of one cannot be assigned to the other.
             */
            private List<StartBean> start;
            private List<EndBean> end;
            /**
             * Kept as text, so the caller shows or parses the time; nothing here checks its
             * format.
             */
            private String create_time;
            /** 0 not connected. */
            private int is_connect;

            public String getTail() {
                return tail;
            }

            public void setTail(String tail) {
                this.tail = tail;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone_yuan() {
                return phone_yuan;
            }

            public void setPhone_yuan(String phone_yuan) {
                this.phone_yuan = phone_yuan;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the stored list directly; it is null until setStart is called.
             */
            public List<StartBean> getStart() {
                return start;
            }

            public void setStart(List<StartBean> start) {
                this.start = start;
            }

            public List<EndBean> getEnd() {
                return end;
            }

            public void setEnd(List<EndBean> end) {
                this.end = end;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * A primitive int, so it reads 0 when never set, the same value the field comment
             * gives for no connection.
             */
            public int getIs_connect() {
                return is_connect;
            }

            public void setIs_connect(int is_connect) {
                this.is_connect = is_connect;
            }

            public static class StartBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class EndBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
