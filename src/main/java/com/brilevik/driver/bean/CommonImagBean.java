/*
 * Wraps one picked image path in img, which is null until setImg is called.
 */
package com.brilevik.driver.bean;

/** Picked local image (path). */
public class CommonImagBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
