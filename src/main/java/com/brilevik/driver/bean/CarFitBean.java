/*
 * Holds a response whose data is a list of DataDTO groups, each carrying a title, an int type and
 * a list of DataDTOTwo options that each have a local select flag. DataDTO implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type adapter built on that
 * library takes each group's layout from its type field. All values are plain fields that are set
 * and read through accessors, with no checks and no derived state.
 */
package com.brilevik.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CarFitBean {


    /**
     * The ints and the boolean are primitives, so they read 0 or false until set, and an unset
     * envelope cannot be told apart from one that carries zero or false.
     */
    private int code;
    private List<DataDTO> data;
    private int force;
    private String msg;
    private String status;
    private boolean success;
    private String url;
    private int version;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public int getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static class DataDTO  implements MultiItemEntity {

        private List<DataDTOTwo> data;
        /**
         * Kept as an int rather than a boolean; nothing here limits it to 0 or 1 or ties it to how
         * many DataDTOTwo entries are selected.
         */
        private int is_multi;
        private String real_id;
        private String title;
        private int type;

        public List<DataDTOTwo> getData() {
            return data;
        }

        public int getIs_multi() {
            return is_multi;
        }

        public String getReal_id() {
            return real_id;
        }


        public String getTitle() {
            return title;
        }

        public void setData(List<DataDTOTwo> data) {
            this.data = data;
        }

        public void setIs_multi(int is_multi) {
            this.is_multi = is_multi;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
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

        /**
         * Returns the same field as getType, so setType also changes the item type that a
         * MultiItemEntity adapter reads for this group.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public static class DataDTOTwo {

            private String description;
            private int id;

            /**
             * Starts false on each new option and changes only through setSelect; no code here
             * clears the other options in the group when one is selected.
             */
            private boolean isSelect = false;

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }


            public boolean isSelect() {
                return isSelect;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }


            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
