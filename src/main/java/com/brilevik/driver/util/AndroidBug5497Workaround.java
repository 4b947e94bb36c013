/*
 * Resizes a content view to the part of the window that stays visible while the soft keyboard is
 * open. assistActivity creates an instance that registers a global-layout listener on the chosen
 * view. On each layout pass the listener compares the bottom of the visible frame with the root
 * view's height. It writes the resulting height into the view's own layout params and then
 * requests a new layout.
 */
package com.brilevik.driver.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 全屏（透明状态栏）页面弹出软键盘时 adjustResize 不生效的修正：
 * 监听可见区域变化，把内容视图的高度调整为可见高度。
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    /**
     * content: android.R.id.content（取其第一个子视图）或页面的根布局
     */
    public static void assistActivity(View content) {
        if (content == null) {
            return;
        }
        // The instance is not stored anywhere; the listener registered by the constructor holds
        // the only reference to it.
        new AndroidBug5497Workaround(content);
    }

    private AndroidBug5497Workaround(View content) {
        if (content.getId() == android.R.id.content && content instanceof ViewGroup
                && ((ViewGroup) content).getChildCount() > 0) {
            mChildOfContent = ((ViewGroup) content).getChildAt(0);
        } else {
            mChildOfContent = content;
        }
        // The layout params object is kept and edited in place, so the height set later belongs to
        // this same object.
        frameLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always enters the branch.
        // Later passes enter it only when the visible bottom has moved.
        if (usableHeightNow != usableHeightPrevious && frameLayoutParams != null) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height is treated as the keyboard. Example:
            // with a root of 2000 px and a visible bottom of 1200 px, the gap is 800 > 500, so the
            // height becomes 1200 px. With a bottom of 1900 px the gap is 100, so the height
            // returns to MATCH_PARENT.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
