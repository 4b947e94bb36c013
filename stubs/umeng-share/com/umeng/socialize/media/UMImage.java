/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMImage (Umeng share SDK, not served): an image to
 * share, from a Bitmap or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Bitmap mBitmap;
    private final String mUrl;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
        mUrl = null;
    }

    public UMImage(Context context, String url) {
        mBitmap = null;
        mUrl = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
