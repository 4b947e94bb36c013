/*
 * Holds group details (two group id fields, name, introduction, reason, phone and an int
 * membership value) and a UserID, all as plain stored values.
 */
package com.brilevik.driver.bean;

public class GreateGroupBean {
    /**
     * GroupId and group_id are separate fields with separate accessors. Setting one never changes
     * the other, so callers must read the one that was filled.
     */
    private String GroupId;
    private String group_id;
    private String group_name;
    private String phone;
    private String reason;
    private String group_introduction;
    /**
     * is_in_group is an int, not a boolean, and no value range is enforced here.
     */
    private int is_in_group;
    private String UserID;

    public String getGroupId() {
        return GroupId;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_introduction() {
        return group_introduction;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getIs_in_group() {
        return is_in_group;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The assignment needs no "this." because the lower-case parameter name does not shadow the
     * capitalised field.
     */
    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_introduction(String group_introduction) {
        this.group_introduction = group_introduction;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIs_in_group(int is_in_group) {
        this.is_in_group = is_in_group;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
