/*
 * Feeds a ViewPager with full-screen image pages. For each position it builds a fresh ImageView,
 * loads the Image's path into it with Glide, and attaches a click callback that reports the
 * position and the Image. Pages are created when the pager asks for them and removed when it drops
 * them, so only the pages the pager keeps alive exist at once.
 */
package com.brilevik.driver.activity.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览的分页适配器，点击图片回调 OnItemClickListener
 */
public class ImagePreviewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Image> mImgList;
    private OnItemClickListener mListener;

    public ImagePreviewPagerAdapter(Context context, ArrayList<Image> imgList) {
        this.mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A given
        // list is kept by reference, so changing it later needs notifyDataSetChanged.
        this.mImgList = imgList == null ? new ArrayList<>() : imgList;
    }

    @Override
    public int getCount() {
        return mImgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the ImageView itself, so an identity
        // comparison matches a view to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Image image = mImgList.get(position);
        Glide.with(mContext).load(image.getPath()).into(imageView);
        // mListener is read when the click happens, so a listener set after the pages exist still
        // receives clicks.
        imageView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position, image);
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Image image);
    }
}
