/*
 * Holds the filter definitions for a list screen and, once the user picks, the picks themselves.
 * The reply gives a list of DataBean groups, each with a type, a real_id naming its request param
 * and, for choice groups, a list of DataBeanX options. The screen then writes its state into the
 * same objects, select on options and valueId or valueName on groups. One instance therefore
 * carries both the server's definition and the user's input, ready to be turned into request
 * params keyed by real_id.
 */
package com.brilevik.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** Filter groups of a list screen (car-wash, car trade and supply filter lists). */
public class FilterNewDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One filter group; its type is also its view type. */
    public static class DataBean implements Serializable, MultiItemEntity {
        private String title;
        /** 1 choice list, 2 region id (valueId), 3 text (valueName). */
        private int type;
        /** 1 = several choices. */
        private int is_multi;
        /** Name of the request param. */
        private String real_id;
        /**
         * Options for a type 1 group; the other types keep their pick in valueId or valueName
         * instead.
         */
        private List<DataBeanX> data;
        /** Local: picked region id. */
        private String valueId;
        /** Local: picked text. */
        private String valueName;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_multi() {
            return is_multi;
        }

        public void setIs_multi(int is_multi) {
            this.is_multi = is_multi;
        }

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public String getValueId() {
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        /**
         * Returns type unchanged, so a multi-type list adapter from the BRVAH library maps group 1
         * to the choice layout, 2 to region and 3 to text; a new group type needs its own layout
         * registered with that adapter.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * One option in a choice group; select starts false on each new option.
         */
        public static class DataBeanX implements Serializable {
            private int id;
            private String name;
            /** Local: chosen. */
            private boolean select;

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

            /**
             * Because the class is Serializable, a serialized copy carries select with it, so
             * picks survive wherever the object is passed that way.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
