/*
 * Stand-in for ImageSelector's com.donkingliang.imageselector.PreviewActivity (com.github.donkingliang:
 * ImageSelector, not served): full-screen pages of the given pictures (loaded with Glide) with "n/total" at
 * the top, opened at a position; a tap on a picture closes it (selection is not offered: selectImages,
 * isSingle and maxSelectCount are accepted and unused). Must be declared in the manifest.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.view.MyViewPager;

import java.util.ArrayList;

public class PreviewActivity extends Activity {
    private static final String KEY_POSITION = "position";
    private static ArrayList<Image> tempImages;

    private ArrayList<Image> mImages;
    private TextView indicatorView;

    /**
     * The preview is opened with startActivity, so the caller gets nothing back; the library
     * starts its preview for a result that carries the changed selection.
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages,
                                    boolean isSingle, int maxSelectCount, int position) {
        tempImages = images;
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra(KEY_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImages = tempImages != null ? new ArrayList<>(tempImages) : new ArrayList<Image>();
        tempImages = null;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        MyViewPager pager = new MyViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new TextView(this);
        indicatorView.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicatorView.setPadding(pad, pad, pad, pad);
        root.addView(indicatorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Image image = mImages.get(position);
                Glide.with(imageView)
                        .load(image.getUri() != null ? image.getUri() : image.getPath())
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), mImages.size() - 1));
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        indicatorView.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }
}
