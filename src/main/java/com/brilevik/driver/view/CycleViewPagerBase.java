/*
 * A ViewPager whose swiping can be switched off through setScrollable, and it starts out enabled.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CycleViewPagerBase extends ViewPager {

	public CycleViewPagerBase(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (scrollable) {
			return super.onInterceptTouchEvent(ev);
		} else {
			// Returning false keeps the pager from taking the gesture, so its children still
			// receive touches.
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollable) {
			return super.onTouchEvent(ev);
		} else {
			// Not consuming the event means the pager never scrolls while disabled.
			return false;
		}
	}

	public CycleViewPagerBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean scrollable = true; // viewpager是否可以滚动

	/**
	 * 设置viewpager是否可以滚动
	 */
	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
}
