/*
 * Stand-in for BannerViewPager 3.x's com.zhpan.bannerview.BannerViewPager (com.github.zhpanvip:bannerviewpager,
 * not served): a RelativeLayout holding a ViewPager2 that pages the adapter's views, an indicator laid over
 * it, looping and auto play (both on unless turned off; a page every 3 s while attached to a window).
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_START = 2;
    private static final int GRAVITY_END = 4;
    private static final int INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final RelativeLayout mIndicatorLayout;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private IIndicator mIndicatorView;
    private boolean isAutoPlay = true;
    private boolean isCanLoop = true;
    private int indicatorGravity = GRAVITY_CENTER;
    private int indicatorVisibility = View.VISIBLE;
    private int[] indicatorMargin;
    private boolean attached;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            handlePosition();
        }
    };

    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mIndicatorView != null && mBannerPagerAdapter != null) {
                mIndicatorView.onPageScrolled(mBannerPagerAdapter.getRealPosition(position), positionOffset,
                        positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mIndicatorView != null && mBannerPagerAdapter != null) {
                mIndicatorView.onPageSelected(mBannerPagerAdapter.getRealPosition(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mIndicatorView != null) {
                mIndicatorView.onPageScrollStateChanged(state);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new RelativeLayout(context);
        addView(mIndicatorLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    /** Shows the pages of the list (the adapter must be set). */
    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        mBannerPagerAdapter.setCanLoop(isCanLoop);
        mBannerPagerAdapter.setData(data);
        mViewPager.setAdapter(mBannerPagerAdapter);
        int size = mBannerPagerAdapter.getListSize();
        if (mBannerPagerAdapter.getItemCount() > size) {
            int middle = mBannerPagerAdapter.getItemCount() / 2;
            mViewPager.setCurrentItem(middle - middle % size, false);
        }
        setupIndicator(size);
        startLoop();
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? null : mBannerPagerAdapter.getData();
    }

    private int getCurrentItem() {
        return mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    private void setupIndicator(int size) {
        if (mIndicatorView == null) {
            return;
        }
        View indicator = (View) mIndicatorView;
        mIndicatorView.setPageSize(size);
        mIndicatorView.onPageSelected(getCurrentItem());
        mIndicatorView.notifyDataChanged();
        mIndicatorLayout.setVisibility(indicatorVisibility);
        if (indicator.getParent() != mIndicatorLayout) {
            if (indicator.getParent() instanceof ViewGroup) {
                ((ViewGroup) indicator.getParent()).removeView(indicator);
            }
            mIndicatorLayout.removeAllViews();
            mIndicatorLayout.addView(indicator);
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        if (indicatorGravity == GRAVITY_START) {
            params.addRule(ALIGN_PARENT_START);
        } else if (indicatorGravity == GRAVITY_END) {
            params.addRule(ALIGN_PARENT_END);
        } else {
            params.addRule(CENTER_HORIZONTAL);
        }
        if (indicatorMargin != null) {
            params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        } else {
            int margin = (int) (10 * getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin);
        }
        indicator.setLayoutParams(params);
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicatorView) {
        if (!(indicatorView instanceof View)) {
            throw new IllegalArgumentException("The indicator must be a View");
        }
        mIndicatorView = indicatorView;
        return this;
    }

    /** Only the normal (0) slide mode is drawn. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        mIndicatorLayout.setVisibility(visibility);
        return this;
    }

    /** 0 centre, 2 start, 4 end; at the bottom. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin = new int[]{left, top, right, bottom};
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
        return this;
    }

    /**
     * Auto play is not paused while the user touches the banner in this stub, unlike the library's
     * BannerViewPager, which stops the loop on touch down and starts it again on release.
     */
    private void startLoop() {
        stopLoop();
        if (isAutoPlay && attached && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
            mHandler.postDelayed(mRunnable, INTERVAL);
        }
    }

    private void stopLoop() {
        mHandler.removeCallbacks(mRunnable);
    }

    private void handlePosition() {
        if (mBannerPagerAdapter == null || mBannerPagerAdapter.getListSize() <= 1) {
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        if (next >= mBannerPagerAdapter.getItemCount()) {
            mViewPager.setCurrentItem(0, false);
        } else {
            mViewPager.setCurrentItem(next, true);
        }
        mHandler.postDelayed(mRunnable, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        stopLoop();
    }
}
