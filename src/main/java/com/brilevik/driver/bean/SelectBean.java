/*
 * Holds one picked region with its id, name, direct parent id and parent id chain. It is not
 * Serializable and has only the implicit no-argument constructor. Both ids are primitive ints, so
 * a missing value reads 0.
 */
package com.brilevik.driver.bean;

/** One picked region of the old region picker (local; kept as JSON history in SpUtil). */
public class SelectBean {
    private int id;
    private String name;
    private int pid;
    private String pids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }
}
