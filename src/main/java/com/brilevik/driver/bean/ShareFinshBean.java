/*
 * Holds the single activityId of a finished-activity reply; unlike the beans around it, it is not
 * Serializable.
 */
package com.brilevik.driver.bean;

/** Body of hot_integral/get_activity_finish. */
public class ShareFinshBean {
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
