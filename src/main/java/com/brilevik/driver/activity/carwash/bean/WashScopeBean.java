/*
 * Describes a two-level choice: store categories and the service scopes under each. data lists
 * DataDTO categories, each with a numeric category code, a name and its ScopesDTO list. Both
 * levels carry a select flag that sits alongside the reply data and starts false unless set, so
 * the same objects hold both what the server sent and what the user chose. Reusing a list for a
 * new dialog therefore keeps earlier selections unless the flags are reset.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;
import java.util.List;

/** car_wash/wash_scope reply: store categories and their service scopes. */
public class WashScopeBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private int category;
        private String name;
        /**
         * Null when a category arrives without scopes, so check it before iterating.
         */
        private List<ScopesDTO> scopes;
        /** Local: chosen in the dialog. */
        private boolean select;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ScopesDTO> getScopes() {
            return scopes;
        }

        public void setScopes(List<ScopesDTO> scopes) {
            this.scopes = scopes;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ScopesDTO implements Serializable {
            /**
             * A scope holds no link to its category; that link exists only through the list it
             * sits in, so a flat list of chosen ScopesDTO loses which category each came from.
             */
            private int scope;
            private String name;
            /** Local: chosen in the dialog. */
            private boolean select;

            public int getScope() {
                return scope;
            }

            public void setScope(int scope) {
                this.scope = scope;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
