/*
 * Pages through a fixed list of prebuilt views, attaching each to the ViewPager when its page is
 * created and detaching it when the page is destroyed. Each view serves as its own page key.
 */
package com.brilevik.driver.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public GuideViewPagerAdapter (List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so it must be detached before it is added again.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages.
        return (views != null && views.size() > 0) ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
