/*
 * Custom View that draws a list of HoBarEntity rows straight onto the canvas. setHoBarData copies
 * the entries and triggers both a new measure and a redraw. onMeasure asks for one fixed row
 * height per entry. onDraw first scans every entry for the widest name, the widest total text and
 * the largest total, then lays out all rows in shared columns, so every bar starts at the same x
 * and is scaled against the same maximum.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilevik.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar chart: one row per entry with its name on the left, a bar whose length is the
 * entry's total relative to the largest total, and the total after the bar.
 */
public class HorizontalBarView extends View {

    private final List<HoBarEntity> mEntities = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();
    private final float mRowHeight;
    private final float mBarHeight;
    private final float mGap;

    public HorizontalBarView(Context context) {
        this(context, null);
    }

    public HorizontalBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = dp(40);
        mBarHeight = dp(14);
        mGap = dp(8);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_grey_15));
        mBarPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * The entries are copied into mEntities, so later changes to the caller's list do not show
     * until this is called again; null clears the chart.
     */
    public void setHoBarData(ArrayList<HoBarEntity> entities) {
        mEntities.clear();
        if (entities != null) {
            mEntities.addAll(entities);
        }
        // requestLayout is needed because the height depends on the entry count; invalidate
        // redraws with the new values.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is rows times mRowHeight plus vertical padding; resolveSize then caps
        // it to an AT_MOST limit or replaces it with an EXACTLY size. The width is whatever the
        // parent offers.
        int height = (int) (mEntities.size() * mRowHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mEntities.isEmpty()) {
            return;
        }
        float nameWidth = 0;
        float valueWidth = 0;
        float max = 0;
        // This first pass sizes the name and value columns to their widest texts and finds the
        // largest total for scaling.
        for (HoBarEntity entity : mEntities) {
            nameWidth = Math.max(nameWidth, mTextPaint.measureText(entity.name == null ? "" : entity.name));
            valueWidth = Math.max(valueWidth, mTextPaint.measureText(entity.getTotalText()));
            max = Math.max(max, entity.total);
        }
        float left = getPaddingLeft();
        float barStart = left + nameWidth + mGap;
        // This is the room left for the longest bar after the name column, a gap, the widest value
        // text and another gap. It can go negative on a narrow view; the bar width calculation
        // clamps it to 0.
        float barMaxWidth = getWidth() - getPaddingRight() - valueWidth - mGap - barStart;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < mEntities.size(); i++) {
            HoBarEntity entity = mEntities.get(i);
            float centerY = getPaddingTop() + mRowHeight * i + mRowHeight / 2f;
            // Shifting the baseline by half of ascent plus descent puts the text's visual middle
            // on the row centre.
            float baseline = centerY - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(entity.name == null ? "" : entity.name, left, baseline, mTextPaint);
            // Example: with max 200 and barMaxWidth 300px, an entry of 50 gets a 75px bar. When
            // every total is 0 or less, max stays 0 and all bars get zero width instead of
            // dividing by zero.
            float barWidth = max <= 0 ? 0 : Math.max(0, barMaxWidth) * entity.total / max;
            mBarRect.set(barStart, centerY - mBarHeight / 2f, barStart + barWidth, centerY + mBarHeight / 2f);
            canvas.drawRoundRect(mBarRect, mBarHeight / 2f, mBarHeight / 2f, mBarPaint);
            // The total is drawn one gap after the bar's own end, so a shorter bar has its value
            // closer to the names.
            canvas.drawText(entity.getTotalText(), barStart + barWidth + mGap, baseline, mTextPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One bar: a name (e.g. a province) and its total.
     */
    public static class HoBarEntity {
        public String name;
        public float total;

        public HoBarEntity(String name, float total) {
            this.name = name;
            this.total = total;
        }

        String getTotalText() {
            // Whole numbers print without a decimal part: 12.0 gives "12" and 12.5 gives "12.5".
            return total == (long) total ? String.valueOf((long) total) : String.valueOf(total);
        }
    }
}
