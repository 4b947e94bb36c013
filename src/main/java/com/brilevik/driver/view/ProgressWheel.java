/*
 * Spinner View whose look comes from XML attributes read once in the constructor. onMeasure asks
 * for the circle diameter plus stroke and padding, and onSizeChanged fits the circle bounds into
 * the space actually given. onDraw draws the rim, advances the arc angle by the time since the
 * previous frame, and schedules the next frame while shown. mLastTime links the frames, so the
 * turning speed follows real time, not the frame rate.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.brilevik.driver.R;

/**
 * Indeterminate loading spinner: an arc turning round a circle (rim), drawn on the canvas.
 * Attributes matProg_barColor, matProg_rimColor, matProg_barWidth, matProg_rimWidth,
 * matProg_circleRadius, matProg_fillRadius and matProg_spinSpeed (turns per second).
 */
public class ProgressWheel extends View {

    /**
     * Sweep of the turning arc in degrees; it stays fixed and only its start angle moves.
     */
    private static final float ARC_LENGTH = 270f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();
    private int mCircleRadius;
    private boolean mFillRadius;
    private float mSpinSpeed;
    /**
     * Uptime of the previous frame. A value of 0 means no frame has been drawn yet, so the first
     * frame does not advance the angle.
     */
    private long mLastTime = 0L;
    private float mAngle = 0f;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        mBarPaint.setColor(ta.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xAA000000));
        mBarPaint.setStrokeWidth(ta.getDimension(R.styleable.ProgressWheel_matProg_barWidth, 4 * density));
        mRimPaint.setColor(ta.getColor(R.styleable.ProgressWheel_matProg_rimColor, 0x00FFFFFF));
        mRimPaint.setStrokeWidth(ta.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, 4 * density));
        mCircleRadius = (int) ta.getDimension(R.styleable.ProgressWheel_matProg_circleRadius, 28 * density);
        mFillRadius = ta.getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, false);
        // Turns per second times 360 gives degrees per second; the default 0.64 gives 230.4
        // degrees per second.
        mSpinSpeed = ta.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, 0.64f) * 360f;
        ta.recycle();
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        mRimPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is the diameter plus twice the bar stroke. Example at density 2 with the
        // defaults (28dp radius, 4dp stroke): 112px + 16px = 128px before padding.
        int size = mCircleRadius * 2 + (int) (mBarPaint.getStrokeWidth() * 2);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = mBarPaint.getStrokeWidth();
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        // The stroke is subtracted so the stroke, which is centred on the circle line, stays
        // inside the content area. With fillRadius the circle grows to the shorter side; otherwise
        // it is capped at mCircleRadius.
        float radius = mFillRadius ? Math.min(contentWidth, contentHeight) / 2f - stroke
                : Math.min(mCircleRadius, Math.min(contentWidth, contentHeight) / 2f - stroke);
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        // The circle is centred in the content area, so any extra space is shared evenly around
        // it.
        mCircleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 360-degree sweep draws the rim as a whole circle, so the start angle has no visible
        // effect.
        canvas.drawArc(mCircleBounds, 360, 360, false, mRimPaint);
        long now = SystemClock.uptimeMillis();
        if (mLastTime != 0L) {
            // The angle advances by speed times elapsed seconds: 230.4 deg/s over a 16 ms frame is
            // about 3.7 degrees. The modulo keeps it in the range 0 to 360.
            mAngle = (mAngle + mSpinSpeed * (now - mLastTime) / 1000f) % 360f;
        }
        mLastTime = now;
        // Subtracting 90 puts angle 0 at the top, because Canvas measures arc angles from the 3
        // o'clock position.
        canvas.drawArc(mCircleBounds, mAngle - 90, ARC_LENGTH, false, mBarPaint);
        if (isShown()) {
            // Each frame schedules the next only while the view is shown. A hidden view stops
            // animating and restarts only when something else invalidates it.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Resetting the time on becoming visible stops the arc from jumping by the whole
            // hidden interval on the next frame.
            mLastTime = SystemClock.uptimeMillis();
        }
    }
}
