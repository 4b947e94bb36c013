/*
 * Draws a dashed line through the middle of the view, across it when orientation is 0 and down it
 * otherwise, with dash, gap, width, color and orientation read once from XML attributes in the
 * two-argument constructor.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brilevik.driver.R;

public class DividerView extends View {
    /**
     * Matched against the integer read from attribute index 4; any value other than
     * ORIENTATION_HORIZONTAL draws vertically.
     */
    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private Paint mPaint;
    private int orientation;

    /**
     * Passes null attrs, so every style value falls back to its default below.
     */
    public DividerView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(orientation==ORIENTATION_HORIZONTAL) {
            float centerY = 0.5f * this.getHeight();
            canvas.drawLine(0, centerY, this.getWidth(), centerY, this.mPaint);
        }
        else{
            float centerX = 0.5f * this.getWidth();
            canvas.drawLine(centerX, 0, centerX, this.getHeight(), this.mPaint);
        }
    }

    public void  setBgColor(int color) {
        // Changes the stroke color of the dashes, not a background, and then redraws.
        this.mPaint.setColor(color);
        invalidate();
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int dash_length;
        int space_length;
        int line_width;
        int line_color;

        // Indexes 0 to 4 follow the order of the DividerView styleable; the defaults are 5 px
        // dashes, 5 px gaps, a 3 px width and opaque black.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            dash_length = typedArray.getDimensionPixelSize(0, 5);
            space_length = typedArray.getDimensionPixelSize(1, 5);
            line_width = typedArray.getDimensionPixelSize(2, 3);
            line_color = typedArray.getColor(3, 0xFF000000);
            orientation = typedArray.getInt(4 , ORIENTATION_HORIZONTAL);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }

        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setColor(line_color);

        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setStrokeWidth(line_width);
        // Intervals {dash, space} with phase 0 start each line with a dash; the defaults give 5 px
        // on, 5 px off.
        DashPathEffect mDPE = new DashPathEffect(new float[] {dash_length, space_length}, 0);
        this.mPaint.setPathEffect(mDPE);
    }
}
