/*
 * Holds the popExperience reply that decides which dialog to pop: data.type selects the dialog and
 * data.call_number goes with it. Callers must check data for null before reading type.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** driverUser/popExperience reply. */
public class DriverUserDialogBean implements Serializable {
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
        /** "1" authentication dialog, "2" VIP end dialog. */
        private String type;
        private String call_number;

        /**
         * type is a String, so compare it with "1" or "2" using equals, not ==; any other value,
         * or null, equals neither.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCall_number() {
            return call_number;
        }

        public void setCall_number(String call_number) {
            this.call_number = call_number;
        }
    }
}
