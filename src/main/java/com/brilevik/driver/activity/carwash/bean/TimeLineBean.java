/*
 * Holds one row of a timeline display as two texts and a boolean, all given to the sole
 * constructor and each changeable through its setter afterwards.
 */
package com.brilevik.driver.activity.carwash.bean;

public class TimeLineBean {
    //时间
    private String time;
    //内容
    private String content;
    //是否显示下面的竖线
    private boolean isShowLine;


    /**
     * There is no no-argument constructor, so every instance needs all three values at creation.
     */
    public TimeLineBean(String time, String content, boolean isShowLine) {
        this.time = time;
        this.content = content;
        this.isShowLine = isShowLine;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    /**
     * The getter keeps the field name isShowLine, while the setter drops the "is" prefix and is
     * named setShowLine.
     */
    public boolean isShowLine() {
        return isShowLine;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
