/*
 * Supplies PictureSelector's ImageEngine with loaders built on Glide. Plain loads go into an
 * ImageView, and folder and grid cells get small thumbnail loads. The preview load decides between
 * a normal ImageView and a zoomable long-image view once the bitmap has been decoded. One instance
 * is shared by all callers and created on first use.
 */
package com.brilevik.driver.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile makes a fully constructed instance visible to other threads in the double-checked
     * creation below.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The outer check skips the lock once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating an engine.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览：长图交给 SubsamplingScaleImageView，其余用普通 ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loading a Bitmap into a CustomTarget, and not straight into the view, lets the code see
        // the decoded size before it chooses which view shows the picture.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The callback is optional; showing and hiding the loading state is skipped when
                // it is null.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // MediaUtils.isLongImg decides from the decoded width and height. The visibility
                // of both views is then set, so only one of them shows.
                boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                }
                imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                // Zoom, quick scale and a 100 ms double-tap zoom are turned on, and the minimum
                // scale type is set to center-crop, before the bitmap is handed over.
                if (eqLongImage && longImageView != null) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new android.graphics.PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) makes Glide decode at about 90 by
        // 90 px, center-cropped, which is enough for a folder thumbnail.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are decoded at 200 by 200 px and center-cropped, whatever the view's measured
        // size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
