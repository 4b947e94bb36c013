/*
 * Runs the first-launch walkthrough. initView inflates three page layouts into mViews, builds one
 * indicator dot per page, attaches a pager adapter that hands out those same prebuilt views, and
 * keeps the dots in step with the current page. The button on the third page records that the
 * guide was seen and opens the tabbed main screen, finishing this one so that back does not return
 * to it. mViews must be filled before initPoints runs, because the number of dots comes from its
 * size.
 */
package com.brilevik.driver.activity.welcome;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilevik.driver.R;
import com.brilevik.driver.base.BaseWelcomeActivity;
import com.brilevik.driver.bottomtab.TestBottomTabBaseActivity;
import com.brilevik.driver.databinding.ActGuideImgFirstLayoutBinding;
import com.brilevik.driver.databinding.ActGuideImgSecondLayoutBinding;
import com.brilevik.driver.databinding.ActGuideImgThirdLayoutBinding;
import com.brilevik.driver.databinding.ActivityGuideBinding;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动引导页：三页图片，底部圆点指示，最后一页"立即体验"进入首页，之后不再显示。
 */
public class GuideActivity extends BaseWelcomeActivity {
    private ActivityGuideBinding binding;
    /**
     * Built once in initView and never rebuilt, so the adapter returns the same View object each
     * time a page is instantiated.
     */
    private final List<View> mViews = new ArrayList<>();
    private final List<ImageView> mPoints = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        mViews.add(ActGuideImgFirstLayoutBinding.inflate(getLayoutInflater()).getRoot());
        mViews.add(ActGuideImgSecondLayoutBinding.inflate(getLayoutInflater()).getRoot());
        ActGuideImgThirdLayoutBinding thirdBinding = ActGuideImgThirdLayoutBinding.inflate(getLayoutInflater());
        mViews.add(thirdBinding.getRoot());
        thirdBinding.openAppTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                openApp();
            }
        });
        initPoints();
        // The adapter is set after initPoints, so the dots exist before any page change can call
        // selectPoint.
        binding.guideViewPager.setAdapter(new GuidePagerAdapter());
        binding.guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
        // The page listener fires only when the page changes, so the first dot is highlighted
        // directly for the page shown at start.
        selectPoint(0);
    }

    @Override
    public void initData() throws Exception {

    }

    private void initPoints() {
        // Clearing both the layout and the list keeps dots and views one-to-one if this runs
        // again.
        binding.llNaviPoint.removeAllViews();
        mPoints.clear();
        // 8dp converted to pixels. For example, a density of 3.0 gives 24px dots with 12px margins
        // on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mViews.size(); i++) {
            ImageView point = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            point.setLayoutParams(params);
            binding.llNaviPoint.addView(point);
            mPoints.add(point);
        }
    }

    private void selectPoint(int position) {
        for (int i = 0; i < mPoints.size(); i++) {
            // Exactly one dot gets the focus drawable. A position outside 0 to size-1 leaves every
            // dot in the normal drawable.
            mPoints.get(i).setImageResource(i == position ? R.drawable.banner_indicator_focus : R.drawable.banner_indicator_nornal);
        }
    }

    /**
     * 记录已看过引导，进入首页
     */
    private void openApp() {
        SpUtil.getInstance().putBoolean("guide", false);
        startActivity(new Intent(GuideActivity.this, TestBottomTabBaseActivity.class));
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews.get(position);
            // Adds the prebuilt page. Because the same view is reused, destroyItem must have
            // detached it before it can be added a second time.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
