/*
 * Drags the view in onTouchEvent. At ACTION_DOWN it records the raw touch point and the view
 * position, and once the raw movement passes the scaled touch slop it moves the view by that
 * movement. Move events during a drag and the up that ends it are consumed, so the base class
 * never fires a click for them; shorter touches go through normal click handling.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image button that the user can drag within its parent. A touch that does not move
 * past the touch slop is a normal click.
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they do not shift as the view itself moves,
                // unlike the event's getX.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Clears the pressed state so the button does not look pressed while it is
                    // being moved.
                    setPressed(false);
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    // Clamps to the parent's bounds; e.g. parent width 1080, view width 150, start
                    // 900 and dx 200 give min(1100, 930) = 930.
                    float x = Math.max(0, Math.min(mStartX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(mStartY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Consuming the up after a drag stops the superclass from performing a click.
                if (mDragging) {
                    mDragging = false;
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
