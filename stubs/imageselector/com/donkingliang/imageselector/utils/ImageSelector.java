/*
 * Stand-in for ImageSelector's com.donkingliang.imageselector.utils.ImageSelector (com.github.donkingliang:
 * ImageSelector, JitPack only, not served). There is no gallery or camera here: start(...) opens
 * ImageSelectorActivity, which answers with the pictures already placed in the app's external Pictures dir
 * (newest first; a photo "taken" is the newest one), as an ArrayList<String> of paths under SELECT_RESULT.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    /** Result extra: ArrayList<String> of the chosen paths. */
    public static final String SELECT_RESULT = "select_result";

    public static final String KEY_MAX_SELECT_COUNT = "max_select_count";
    public static final String KEY_IS_SINGLE = "is_single";
    public static final String KEY_USE_CAMERA = "is_camera";
    public static final String KEY_ONLY_TAKE_PHOTO = "only_take_photo";

    private ImageSelector() {
    }

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean useCamera = true;
        private boolean isSingle;
        private boolean canPreview = true;
        private boolean onlyTakePhoto;
        private int maxSelectCount;
        private float cropRatio = 1.0f;

        private ImageSelectorBuilder() {
        }

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        /** 0 or less: no limit. */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        /** Accepted; pictures are returned uncropped. */
        public ImageSelectorBuilder setCropRatio(float ratio) {
            this.cropRatio = ratio;
            return this;
        }

        /**
         * canPreview and cropRatio never reach the picker, and the picker reads no KEY_USE_CAMERA,
         * so none of them changes the result; in the library they turn on the preview screen, the
         * cropping of a single pick and the camera entry.
         */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(KEY_IS_SINGLE, isSingle);
            intent.putExtra(KEY_USE_CAMERA, useCamera);
            intent.putExtra(KEY_ONLY_TAKE_PHOTO, onlyTakePhoto);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
