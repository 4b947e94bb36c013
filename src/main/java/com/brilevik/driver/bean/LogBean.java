/*
 * Captures a log line with its time pre-formatted as 24-hour HH:mm:ss text.
 */
package com.brilevik.driver.bean;

import java.text.SimpleDateFormat;

public class LogBean {
    public String mWho;
    public String mTime;
    public String mLog;

    public LogBean(long time, String log) {
        mTime = new SimpleDateFormat("HH:mm:ss").format(time);
        mLog = log;
    }
}
