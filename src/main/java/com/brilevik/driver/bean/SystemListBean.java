/*
 * Parses a page of system messages: the envelope holds a DataBean with max_page and the page's
 * rows, each DataBeanX being one message with id, image, title, time text, read flag and link. The
 * whole tree is Serializable, so a single row can be passed on intact, and a missing data object
 * makes getData() return null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** inform/systemList reply (also inform/read, inform/allRead). */
public class SystemListBean implements Serializable {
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
         * The highest page number; with max_page 3, page 3 is the last, and page 4 is past the
         * end.
         */
        private int max_page;
        private List<DataBeanX> data;

        public int getMax_page() {
            return max_page;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX implements Serializable {
            private int id;
            private String img;
            private String title;
            /**
             * Time stays the text the server sends; nothing here parses it.
             */
            private String create_time;
            /**
             * isIs_read and setIs_read keep the property name is_read so it matches the key; it
             * defaults to false, so a missing key reads as unread.
             */
            private boolean is_read;
            /**
             * Null when a message has no link.
             */
            private String link;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public boolean isIs_read() {
                return is_read;
            }

            public void setIs_read(boolean is_read) {
                this.is_read = is_read;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
