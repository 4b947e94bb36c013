/*
 * Stand-in for ImageSelector's com.donkingliang.imageselector.entry.Image (com.github.donkingliang:ImageSelector,
 * JitPack only, not served): one picture (path, content uri); time, name and MIME type are not kept.
 */
package com.donkingliang.imageselector.entry;

import android.net.Uri;

public class Image {
    private String path;
    private Uri uri;

    public Image(String path, long time, String name, String mimeType, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
