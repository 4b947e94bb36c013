/*
 * Groups a local path, a second path and a name for one photo, all set by the only constructor and
 * changeable through setters. It implements Serializable so instances can be passed through Java
 * serialization; there is no no-argument constructor.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    public  PhotoBean(String locaPath,String path,String name){
        this.locaPath = locaPath;
        this.path = path;
        this.name = name;
    }
    private String locaPath;
    private String path;
    private String name;

    public String getLocaPath() {
        return locaPath;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setLocaPath(String locaPath) {
        this.locaPath = locaPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
