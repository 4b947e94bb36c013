/*
 * Holds one call-log entry read on the device: the number, call type, date and duration. Unlike
 * the reply beans, it does not implement Serializable and has no nested types.
 */
package com.brilevik.driver.bean;

/** One entry of the phone's own call log (local). */
public class CallLogSevenDaysBean {
    private String number;
    private int callType;
    private long date;
    private int duration;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
