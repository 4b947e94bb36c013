/*
 * Stand-in for BannerViewPager's com.zhpan.bannerview.indicator.DrawableIndicator (not served): a row of
 * drawables, the checked one for the current page, the normal one for the others.
 */
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class DrawableIndicator extends BaseIndicatorView {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int normalWidth;
    private int normalHeight;
    private int checkedWidth;
    private int checkedHeight;
    private int indicatorGap;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawableRes, int checkedDrawableRes) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawableRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
        if (normalWidth == 0 && normalDrawable != null) {
            normalWidth = Math.max(normalDrawable.getIntrinsicWidth(), 0);
            normalHeight = Math.max(normalDrawable.getIntrinsicHeight(), 0);
        }
        if (checkedWidth == 0 && checkedDrawable != null) {
            checkedWidth = Math.max(checkedDrawable.getIntrinsicWidth(), 0);
            checkedHeight = Math.max(checkedDrawable.getIntrinsicHeight(), 0);
        }
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        indicatorGap = gap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = getPageSize();
        int width = 0;
        if (pages > 0) {
            width = (pages - 1) * (normalWidth + indicatorGap) + checkedWidth;
        }
        int height = Math.max(normalHeight, checkedHeight);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int pages = getPageSize();
        if (pages <= 1) {
            return;
        }
        int maxHeight = Math.max(normalHeight, checkedHeight);
        int left = getPaddingLeft();
        for (int i = 0; i < pages; i++) {
            boolean checked = i == getCurrentPosition();
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int w = checked ? checkedWidth : normalWidth;
            int h = checked ? checkedHeight : normalHeight;
            if (drawable != null) {
                int top = getPaddingTop() + (maxHeight - h) / 2;
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
            }
            left += w + indicatorGap;
        }
    }
}
