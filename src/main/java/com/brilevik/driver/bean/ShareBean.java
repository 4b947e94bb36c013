/*
 * Carries one share request from a web page: a flag for the toolbar share button, a flag to open
 * the panel at once, a target platform, a content kind, and the link, title and text to share. Its
 * setters fill it when the page's JSON is parsed. Because it is Serializable, the whole request
 * can be handed to another component in one piece.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;

/** Share request sent by a web page through the JS bridge (fastjson). */
public class ShareBean implements Serializable {
    /** Show the share button in the toolbar. */
    private boolean showButton;
    /** Open the share panel now. */
    private boolean showPanel;
    /**
     * An int with no meaning checked here; it stays 0 when the page leaves the key out.
     */
    private int platform;
    /** 2 = share an image. */
    private int type;
    private String url;
    private String title;
    private String desc;

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public boolean isShowPanel() {
        return showPanel;
    }

    public void setShowPanel(boolean showPanel) {
        this.showPanel = showPanel;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
