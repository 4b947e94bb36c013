/*
 * Detects the soft keyboard opening and closing by watching the height of an activity window's
 * visible display frame. The constructor records a starting height and registers a global layout
 * listener on the decor view. On each layout pass, that listener compares the new height with the
 * last recorded one. A drop of more than 200 pixels is reported as a show and a rise of more than
 * 200 as a hide, each with the difference as the height. The recorded height then moves to the new
 * value.
 */
package com.brilevik.driver.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软件键盘的高度监听器
 */

public class SoftKeyBoardListener {

    /**
     * Baseline for the next comparison, first taken in the constructor. It changes only when a
     * show or hide is reported, or when it is 0, so shifts of 200 pixels or less never move it.
     */
    public int                          lastHeight;

    private View                        rootView;

    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public interface OnSoftKeyBoardChangeListener {

        /**
         * 软键盘显示时会被调用
         */
        void keyBoardShow(int height);

        /**
         * 软键盘隐藏时会被调用
         */
        void keyBoardHide(int height);

    }

    /**
     * The new instance is not returned to the caller. It stays reachable because the layout
     * listener registered in the constructor refers back to it.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }

    /**
     * The height is measured before the listener is registered, so the first layout pass already
     * has a baseline to compare against.
     */
    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        this.lastHeight = rect.height();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int nowHeight = rect.height();
                System.out.println(nowHeight + "" );
                // A 0 baseline, as when the window had no size at construction, is replaced by the
                // first measured height without firing any callback.
                if (lastHeight == 0) {
                    lastHeight = nowHeight;
                    return;
                }
                if (lastHeight == nowHeight) {
                    return;
                }
                // Example: a baseline of 1920 and a new height of 1100 give 820, which is more
                // than 200, so keyBoardShow(820) runs and the baseline becomes 1100.
                if (lastHeight - nowHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(lastHeight - nowHeight);
                    }
                    lastHeight = nowHeight;
                    return;
                }

                // Example: going from 1100 back to 1920 gives keyBoardHide(820). A change of
                // exactly 200 or less falls through and leaves the baseline unchanged.
                if (nowHeight - lastHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(nowHeight - lastHeight);
                    }
                    lastHeight = nowHeight;
                    return;
                }
            }
        });
    }

    /**
     * The callbacks check for null, so layout changes seen before this is set still update the
     * baseline but report nothing.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener l) {
        this.onSoftKeyBoardChangeListener = l;
    }
}
