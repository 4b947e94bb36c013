/*
 * Stand-in for ImageSelector's com.donkingliang.imageselector.entry.Image (com.github.donkingliang:ImageSelector,
 * JitPack only, not served): one picture (path, time, name, MIME type, content uri).
 */
package com.donkingliang.imageselector.entry;

import android.net.Uri;

public class Image {
    private String path;
    private long time;
    private String name;
    private String mimeType;
    private Uri uri;

    public Image(String path, long time, String name, String mimeType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }
}
