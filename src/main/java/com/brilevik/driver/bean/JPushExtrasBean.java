/*
 * Holds four values: sound, id and opentype as ints, and msg as a String, with no checks or
 * derived state.
 */
package com.brilevik.driver.bean;

public class JPushExtrasBean {

    private int sound;
    private int id;
    private String msg;
    /**
     * Unset ints read 0, so an opentype of 0 cannot be told apart from one that was never set.
     */
    private int opentype;

    public int getSound() {
        return sound;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getOpentype() {
        return opentype;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOpentype(int opentype) {
        this.opentype = opentype;
    }
}
