/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.widget.WheelView (JitPack only, not
 * served): a vertical wheel of items (five rows shown, the middle one selected). Drag to scroll, tap a row to
 * select it; only these user choices reach the OnWheelChangedListener. Items are shown by formatItem (their
 * toString()). The style setters the app uses are kept: colours, the indicator lines around the selected row,
 * fading of far rows (atmospheric), a band behind the selected row (curtain), cyclic scrolling; curved
 * drawing is accepted and drawn flat.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEM_COUNT = 5;

    /** Told when the user has chosen a row. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<Object> data = new ArrayList<>();
    private int currentPosition;
    private float offsetY;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private float textSize;
    private boolean indicatorEnabled = true;
    private int indicatorColor = 0xFFC9C9C9;
    private float indicatorSize;
    private boolean atmosphericEnabled;
    private boolean curtainEnabled;
    private final int curtainColor = 0x88FFFFFF;
    private boolean cyclicEnabled;
    private boolean curvedEnabled;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        indicatorSize = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> newData) {
        data = new ArrayList<>();
        if (newData != null) {
            data.addAll(newData);
        }
        currentPosition = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public <T> T getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        @SuppressWarnings("unchecked") T item = (T) data.get(position);
        return item;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public <T> T getCurrentItem() {
        return getItem(currentPosition);
    }

    /** The text shown for the item at the position ("" outside the data). */
    public String formatItem(int position) {
        return formatItem(getItem(position));
    }

    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        offsetY = 0;
        invalidate();
    }

    /** Selects the item equal to the value (or shown with the same text). */
    public void setDefaultValue(Object value) {
        int index = findPosition(value);
        if (index >= 0) {
            setDefaultPosition(index);
        }
    }

    private int findPosition(Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || formatItem(item).equals(formatItem(value))) {
                return i;
            }
        }
        return -1;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        invalidate();
    }

    public void setAtmosphericEnabled(boolean enabled) {
        atmosphericEnabled = enabled;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCyclicEnabled(boolean enabled) {
        cyclicEnabled = enabled;
        invalidate();
    }

    public void setCurvedEnabled(boolean enabled) {
        curvedEnabled = enabled;
        invalidate();
    }

    private int itemHeight() {
        return (int) (textSize * 2.4f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float maxWidth = 0;
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, paint.measureText(formatItem(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + (int) textSize * 2;
        int height = itemHeight() * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, top, getWidth(), bottom, paint);
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, top - indicatorSize, getWidth(), top, paint);
            canvas.drawRect(0, bottom, getWidth(), bottom + indicatorSize, paint);
        }
        if (data.isEmpty()) {
            return;
        }
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = currentPosition + i;
            if (cyclicEnabled) {
                position = ((position % data.size()) + data.size()) % data.size();
            } else if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            boolean selected = i == 0;
            paint.setColor(selected ? selectedTextColor : textColor);
            if (atmosphericEnabled) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half + 0.5f)));
                paint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            }
            canvas.drawText(formatItem(data.get(position)), centerX, y + baselineShift, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offsetY += event.getY() - lastY;
                    lastY = event.getY();
                    while (offsetY > itemHeight / 2f && canMove(-1)) {
                        currentPosition = wrap(currentPosition - 1);
                        offsetY -= itemHeight;
                    }
                    while (offsetY < -itemHeight / 2f && canMove(1)) {
                        currentPosition = wrap(currentPosition + 1);
                        offsetY += itemHeight;
                    }
                    offsetY = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offsetY));
                    invalidate();
                }
                return true;
            // Lifting the finger settles on the row then at the centre, with no fling, unlike the
            // library's WheelView, which keeps scrolling with the release speed before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = currentPosition;
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int delta = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    for (int i = 0; i < Math.abs(delta) && canMove(Integer.signum(delta)); i++) {
                        target = wrap(target + Integer.signum(delta));
                    }
                    performClick();
                }
                offsetY = 0;
                currentPosition = target;
                invalidate();
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelSelected(this, currentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean canMove(int direction) {
        if (cyclicEnabled) {
            return data.size() > 1;
        }
        int next = currentPosition + direction;
        return next >= 0 && next < data.size();
    }

    private int wrap(int position) {
        int size = data.size();
        return ((position % size) + size) % size;
    }
}
