/*
 * Draws a page counter such as "3/5" in white text, centred over a tinted bar whose left corners
 * are rounded and whose right corners are square. Nothing is drawn unless there is more than one
 * page. The view always sizes itself to three radii wide and two radii tall, whatever the layout
 * asks for.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.BaseIndicatorView;

import org.jetbrains.annotations.Nullable;

public class FigureIndicatorView extends BaseIndicatorView {

    private int radius = BannerUtils.dp2px(20.0F);
    private int backgroundColor = Color.parseColor("#88FF5252");
    private Paint mPaint;
    private int textColor = Color.WHITE;
    private int textSize = BannerUtils.dp2px(13.0F);
    private Path path = new Path();

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FigureIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getPageSize() > 1) {
            mPaint.setColor(backgroundColor);
            // Corner radii go in x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the two left corners are rounded.
            float[] radii = {radius, radius, 0, 0, 0, 0, radius, radius};
            float left = getPaddingLeft();
            float top = getPaddingTop();
            float right = getWidth() - getPaddingRight();
            float bottom = getHeight() - getPaddingBottom();
            path.reset();
            path.addRoundRect(new RectF(left, top, right, bottom), radii, Path.Direction.CW);
            canvas.drawPath(path, mPaint);

            mPaint.setColor(textColor);
            mPaint.setTextSize(textSize);
            // The current position starts at 0, so position 2 of 5 pages reads "3/5".
            String indexText = (getCurrentPosition() + 1) + "/" + getPageSize();
            int width = (int) mPaint.measureText(indexText);
            Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
            // Centres the text vertically: with a height of 80, fontMetrics.top -30 and bottom 8,
            // the baseline is (80-8-30)/2+30 = 51, so the glyphs span 21 to 59 around the middle
            // at 40.
            int baselineY = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(indexText, (getWidth() - width) / 2f, baselineY, mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces whatever size the parent measured; with the default 20dp radius the view
        // is 60dp by 40dp.
        setMeasuredDimension(radius * 3, radius * 2);
    }

    /**
     * Only stores the colour used to fill the bar; the view's own background is left as it is.
     */
    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Nothing here invalidates or re-lays out the view, so this and the setters below take effect
     * on the next measure or draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
