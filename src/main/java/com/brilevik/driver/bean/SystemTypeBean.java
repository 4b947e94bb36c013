/*
 * Parses the list of system-message kinds: the envelope, a DataBean wrapper and a list of
 * DataBeanX rows, each a kind with id, icon, title, content text, time text and an unread count.
 * The rows sit at data.data, so getData().getData() reaches them, and either step can be null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** inform/systemTypeList reply: message kinds. */
public class SystemTypeBean implements Serializable {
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

        /**
         * Here an id names a message kind, while the id in SystemListBean's DataBeanX names one
         * message; the two classes share a name but are different types.
         */
        public static class DataBeanX implements Serializable {
            private int id;
            private String icon;
            private String title;
            private String content;
            private String create_time;
            /** Unread count. */
            private int num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Returns 0 both when nothing is unread and when the key is missing, so those two
             * cases cannot be told apart.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
