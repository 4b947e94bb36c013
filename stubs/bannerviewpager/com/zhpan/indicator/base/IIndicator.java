/*
 * Stand-in for ViewPagerIndicator's com.zhpan.indicator.base.IIndicator (com.github.zhpanvip:viewpagerindicator,
 * not served): an indicator view told the page count and the paging events of a BannerViewPager.
 */
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

public interface IIndicator extends ViewPager.OnPageChangeListener {

    void setPageSize(int pageSize);

    void notifyDataChanged();
}
