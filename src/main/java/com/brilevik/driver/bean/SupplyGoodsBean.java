/*
 * Parses one page of the supply list: an envelope with code, msg and success, a DataBeanX whose
 * data holds the page's rows, and per row a DataBean with route ends, price, labels, publisher and
 * read state. Start and end are lists, so one supply can name several loading or unloading places,
 * each a StartBean or EndBean holding only a name. The whole tree is Serializable, so a row or a
 * full page can be passed on in one piece, which works only while every nested type stays
 * Serializable.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** supply/v2/list reply (search screen, old list). */
public class SupplyGoodsBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * An extra wrapping level: the rows sit at data.data in the JSON, so getData().getData()
         * reaches them, and either step can return null.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private int id;
            /** Creation time, sent back as create_time for the next page. */
            private long c_time;
            /**
             * Text exactly as the server sends it, kept apart from c_time; nothing in this class
             * converts one into the other.
             */
            private String publish_time;
            /**
             * Null when the key is missing and possibly empty, so a size check has to come before
             * get(0) reads the first place.
             */
            private List<StartBean> start;
            private List<EndBean> end;
            /**
             * Kept as a String rather than a numeric code, so the server's text is stored as it
             * arrives.
             */
            private String type;
            /** Per car; 0 shows nothing. */
            private int price;
            /**
             * Declared as ArrayList, not List, so the accessors expose the concrete class;
             * ArrayList is itself Serializable, which keeps the row serializable.
             */
            private ArrayList<String> label;
            private PublisherBean publisher;
            /**
             * An int rather than a boolean, so it can hold more than two states; it is 0 when
             * absent.
             */
            private int verify_real;
            private String description;
            /**
             * The accessors are isIs_read and setIs_read so that the derived property name stays
             * is_read and matches the key; it defaults to false.
             */
            private boolean is_read;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * A long holds values above 2,147,483,647, which an int field could not store.
             */
            public long getC_time() {
                return c_time;
            }

            public void setC_time(long c_time) {
                this.c_time = c_time;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public ArrayList<String> getLabel() {
                return label;
            }

            public void setLabel(ArrayList<String> label) {
                this.label = label;
            }

            public PublisherBean getPublisher() {
                return publisher;
            }

            public void setPublisher(PublisherBean publisher) {
                this.publisher = publisher;
            }

            public int getVerify_real() {
                return verify_real;
            }

            public void setVerify_real(int verify_real) {
                this.verify_real = verify_real;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public boolean isIs_read() {
                return is_read;
            }

            public void setIs_read(boolean is_read) {
                this.is_read = is_read;
            }

            /**
             * StartBean and EndBean have the same single name field but are separate classes, so a
             * start list cannot be assigned to an end list without copying.
             */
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

            /**
             * The poster of the supply: a name, a vip flag and the strings face, corner_mark and
             * footer_mark. It is null when a row has no publisher object.
             */
            public static class PublisherBean implements Serializable {
                private String name;
                private boolean vip;
                private String face;
                private String corner_mark;
                private String footer_mark;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isVip() {
                    return vip;
                }

                public void setVip(boolean vip) {
                    this.vip = vip;
                }

                public String getFace() {
                    return face;
                }

                public void setFace(String face) {
                    this.face = face;
                }

                public String getCorner_mark() {
                    return corner_mark;
                }

                public void setCorner_mark(String corner_mark) {
                    this.corner_mark = corner_mark;
                }

                public String getFooter_mark() {
                    return footer_mark;
                }

                public void setFooter_mark(String footer_mark) {
                    this.footer_mark = footer_mark;
                }
            }
        }
    }
}
