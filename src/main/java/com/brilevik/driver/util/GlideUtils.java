/*
 * Static helpers that load an image URL into an ImageView. Each one builds a RequestOptions with
 * its own placeholder, error drawable, crop or effect, then starts the request on the given
 * context. Some go through the generated GlideApp entry point and others through Glide directly,
 * but both apply the options the same way. placeholderImage and errorImage are public mutable
 * statics, so assigning them changes the defaults for every later call that reads them. Two
 * methods only fetch or warm the cache, without a view.
 */
package com.brilevik.driver.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brilevik.driver.R;
import com.brilevik.driver.util.glide.GlideApp;
import com.brilevik.driver.util.loadsir.DisplayUtils;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {
    public static int placeholderImage = R.mipmap.placeholder_defult_img;
    public static int errorImage = R.mipmap.placeholder_defult_img;
    /**
     * Default avatar, used as both the placeholder and the error image for circular loads.
     */
    private static int defout_head = R.mipmap.d_mine_default_head;

    public static void loadBannerImage(Context mContext, String url, ImageView iv) {
        // Banner-specific drawable, shown while loading and kept when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_banner_img)
                .error(R.mipmap.default_banner_img);
        GlideApp.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadBlackImage(Context mContext, String url, ImageView iv) {
        // MultiTransformation applies its parts in order: the bitmap is center-cropped to the view
        // first and then turned grayscale.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new GrayscaleTransformation()))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(mContext).load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadBlurImage(Context mContext, String url, ImageView iv, int requestedSize) {
        // requestedSize is handed to BlurTransformation as its radius; the center crop runs before
        // the blur.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                new BlurTransformation(requestedSize)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(mContext).load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadBlurImage(Context mContext, String url, ImageView iv, int requestedSize, int sampling) {
        // sampling is the factor by which the blur scales the bitmap down before blurring, so
        // larger values are faster and coarser.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                new BlurTransformation(requestedSize, sampling)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(mContext).load(url)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * Loads a resource id rather than a URL and sets no placeholder or error image.
     */
    public static void loadBlurImage(Context mContext, @DrawableRes @Nullable @RawRes Integer resId, ImageView iv, int requestedSize, int sampling) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                new BlurTransformation(requestedSize, sampling)));
        Glide.with(mContext).load(resId)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadCarWashBannerImage(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.carwash_details_placeholder_img)
                .error(R.mipmap.carwash_details_placeholder_img);
        GlideApp.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadCarWashImage(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.placeholder_member)
                .error(R.mipmap.placeholder_member);
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadCircleImage(Context mContext, String url, ImageView iv) {
        // circleCrop masks the result into a circle, and HIGH priority moves this request ahead of
        // normal-priority ones in Glide's queue.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(defout_head)
                .error(defout_head)
                .priority(Priority.HIGH);
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadCircleWithBorderImage(Context mContext, String url, ImageView iv, float borderWidth, @ColorInt int borderColor) {
        // borderWidth goes through DisplayUtils.px2dip before it reaches the border
        // transformation; the circle crop runs after the center crop.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                new CropCircleWithBorderTransformation(DisplayUtils.px2dip(mContext, borderWidth), borderColor)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(mContext).load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadCountImage(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.data_default_loading_img)
                .error(R.mipmap.data_default_loading_img);
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * Both listener callbacks return false, so Glide still sets the loaded drawable or the error
     * image on the view as usual.
     */
    private void loadGif(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true here would mark the failure as handled and keep Glide
                        // from showing the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true here would keep Glide from placing the resource into the
                        // ImageView.
                        return false;
                    }
                })
                .into(iv);
    }

    public static void loadImage(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage);
        // The default loader: the shared placeholder and error image, with no transformation.
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadImageSize(Context mContext, String url, ImageView iv, int width, int height) {
        // override decodes at exactly width by height pixels instead of the view's measured size.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .override(width, height)
                .priority(Priority.HIGH);
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadImageSizeKipMemoryCache(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true);
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadMenuImage(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_loading_img)
                .error(R.mipmap.default_loading_img);
        GlideApp.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadRoundCircleImage(Context mContext, String url, ImageView iv, float roundingRadius) {
        // Rounds all four corners with margin 0, after the radius passes through
        // DisplayUtils.px2dip. DiskCacheStrategy.NONE writes neither the source nor the
        // transformed image to disk, so every load fetches again.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.px2dip(mContext, roundingRadius), 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideApp.with(mContext)
                .load(url)
                .placeholder(placeholderImage)
                .error(placeholderImage)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadRoundCircleImage(Context mContext, String url, ImageView iv, float roundingRadius, RoundedCornersTransformation.CornerType cornerType) {
        // Unlike the overload above, this one keeps the default disk caching and lets the caller
        // choose which corners are rounded.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.px2dip(mContext, roundingRadius), 0, cornerType)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(mContext).load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadWeatherImage(Context mContext, String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(mContext).load(url)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * downloadOnly fetches the original source into Glide's disk cache and reports the cached File
     * to requestListener; preload starts the request with no view attached.
     */
    public void downloadImage(Context mContext, String url, RequestListener<File> requestListener) {
        Glide.with(mContext)
                .downloadOnly()
                .load(url)
                .addListener(requestListener)
                .preload();
    }

    /**
     * Starts a load with no target so the image is already cached when it is later shown.
     */
    public static void preloadImage(Context mContext, String url) {
        Glide.with(mContext)
                .load(url)
                .preload();
    }
}
