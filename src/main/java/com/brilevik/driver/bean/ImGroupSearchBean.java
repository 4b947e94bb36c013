/*
 * Holds the group search reply: data is a list of DataDTO groups, each with its id, name,
 * introduction and owner as strings. Callers check the status fields first, then walk data, which
 * is null until set and may be empty when no group matches.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** hx_im/driver/get_group reply. */
public class ImGroupSearchBean implements Serializable {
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

    /**
     * One group; groupId is a String, so compare ids with equals, and owner is kept as the
     * server's string with no lookup.
     */
    public static class DataDTO implements Serializable {
        private String groupId;
        private String groupName;
        private String introduction;
        private String owner;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }
    }
}
