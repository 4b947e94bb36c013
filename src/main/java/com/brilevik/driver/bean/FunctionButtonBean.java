/*
 * Pairs a button title with an int image value; both are plain stored fields with no checks.
 */
package com.brilevik.driver.bean;

public class FunctionButtonBean {
    private int btnImg;
    private String title;

    public int getBtnImg() {
        return btnImg;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnImg(int btnImg) {
        this.btnImg = btnImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
