/*
 * Draws a fixed-width horizontal scrollbar over a RecyclerView's items, centered along its bottom
 * edge. It paints a rounded track first, then a thumb whose position and length follow the list's
 * horizontal scroll offset, extent and range.
 */
package com.brilevik.driver.util;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalScrollbarDecoration extends RecyclerView.ItemDecoration {
    private int scrollbarHeight;
    private int scrollbarColor;
    private int scrollbarWidth;
    private int trackColor;
    private Paint paint;
    private float cornerRadius;

    public HorizontalScrollbarDecoration(int scrollbarHeight, int scrollbarWidth, int scrollbarColor, int trackColor, float cornerRadius) {
        this.scrollbarHeight = scrollbarHeight;
        this.scrollbarWidth = scrollbarWidth;
        this.scrollbarColor = scrollbarColor;
        this.trackColor = trackColor;
        this.cornerRadius = cornerRadius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int recyclerViewWidth = parent.getWidth();
        int recyclerViewHeight = parent.getHeight();

        // The bar fills the last scrollbarHeight pixels of the view's height.
        int scrollbarY = recyclerViewHeight - scrollbarHeight;

        // 计算水平滚动条的起始位置
        int scrollbarStart = (recyclerViewWidth - scrollbarWidth) / 2;

        paint.setColor(trackColor);
        float left = scrollbarStart;
        float top = scrollbarY;
        float right = scrollbarStart + scrollbarWidth;
        float bottom = recyclerViewHeight;
        c.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);

        // Draw the scrollbar thumb
        int horizontalScrollOffset = parent.computeHorizontalScrollOffset();
        int thumbLength = parent.computeHorizontalScrollExtent();
        int totalLength = parent.computeHorizontalScrollRange();

        // The thumb is drawn only when the content is wider than the visible part; otherwise only
        // the track shows.
        if (totalLength > thumbLength) {
            // Example: a width of 1080 and scrollbarWidth 200 put the track at 440. Offset 500,
            // extent 1000 and range 4000 then give a thumb that starts at 465 and is 50 wide.
            float thumbStart = left + (scrollbarWidth * (float) horizontalScrollOffset / totalLength);
            float thumbWidth = scrollbarWidth * (float) thumbLength / totalLength;
            paint.setColor(scrollbarColor);
            c.drawRoundRect(thumbStart, top, thumbStart + thumbWidth, bottom, cornerRadius, cornerRadius, paint);
        }
    }
}
