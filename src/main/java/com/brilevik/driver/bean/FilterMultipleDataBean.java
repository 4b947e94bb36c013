/*
 * Holds a response envelope (code, msg, status, force, version, url, success) whose data is a list
 * of DataBean entries. Each DataBean can hold its own collection of child DataBean entries, so
 * entries form a tree. Each entry implements MultiItemEntity from com.chad.library's adapter
 * package and reports its type field as the item type, which a multi-type adapter uses to pick a
 * layout per entry. A selection flag starts false and changes only through setSelect.
 */
package com.brilevik.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Collection;
import java.util.List;

public class FilterMultipleDataBean {

    private int code;
    private String msg;
    private String status;
    private int force;
    /**
     * getData returns this same list object, so changes made through it alter the bean. The field
     * is null until setData is called.
     */
    private List<DataBean> data;
    private int version;
    private String url;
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

    public int getForce() {
        return force;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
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

    public void setForce(int force) {
        this.force = force;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements MultiItemEntity {

        private String title;
        private int type;
        /**
         * is_multi is a plain int; nothing in this class reads it or checks its range.
         */
        private int is_multi;
        /**
         * Children are DataBean entries too, so nesting can go to any depth. The wildcard lets
         * setData accept a List of any DataBean subtype, but elements read back only as DataBean,
         * and nothing can be added through the collection getData returns.
         */
        private Collection<? extends DataBean> data;
        private boolean isSelect = false;
        private int id;
        private String name;
        private String real_id;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The accessors are named setSelect and isSelect because the boolean field itself is
         * called isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getIs_multi() {
            return is_multi;
        }

        public Collection<? extends DataBean> getData() {
            return data;
        }

        /**
         * Returns the same value as getType, so calling setType also changes which layout an
         * adapter picks for this entry.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIs_multi(int is_multi) {
            this.is_multi = is_multi;
        }

        public void setData(Collection<? extends DataBean> data) {
            this.data = data;
        }


    }
}
