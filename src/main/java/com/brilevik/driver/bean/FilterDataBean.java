/*
 * Holds the old supply hall filter reply, nested three levels deep: data is one DataDTO, whose
 * type field is a list of TypeDTO id and name pairs. Callers must walk getData().getType() and
 * check each level for null before building choices from it.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** supply/filter/data reply (old supply hall). */
public class FilterDataBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * The field is named type but holds the whole list of options, not a single kind.
         */
        private List<TypeDTO> type;

        public List<TypeDTO> getType() {
            return type;
        }

        public void setType(List<TypeDTO> type) {
            this.type = type;
        }

        /**
         * One option, an int id with its name.
         */
        public static class TypeDTO implements Serializable {
            private int id;
            private String name;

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
        }
    }
}
