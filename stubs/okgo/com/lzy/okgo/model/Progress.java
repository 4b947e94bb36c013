/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.model.Progress (library not served): the state of an upload or
 * download handed to uploadProgress/downloadProgress.
 */
package com.lzy.okgo.model;

/**
 * Has no speed or status fields, unlike OkGo's Progress.
 */
public class Progress {
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;

    public Progress() {
    }

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? currentSize * 1.0f / totalSize : 0f;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", filePath=" + filePath + ", fileName=" + fileName + '}';
    }
}
