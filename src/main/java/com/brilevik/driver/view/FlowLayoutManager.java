/*
 * Lays out every adapter item in each layout pass, wrapping to a new row when the next item would
 * cross the right padding edge. It scrolls vertically by moving the children already laid out.
 * mVerticalOffset is the scroll amount and mContentHeight is the total height from the last
 * layout; scrollVerticallyBy keeps the offset within the limit these two give.
 */
package com.brilevik.driver.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and starts a new row when the next item no longer fits (tag
 * lists). All items are laid out; the rows scroll vertically when they are taller than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mVerticalOffset = 0;
    private int mContentHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scraps all views so every item is added again, in order, below.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mVerticalOffset = 0;
            mContentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item, so an item wider than the row sits
            // alone on its own row; e.g. right 300, x 250 and w 80 wrap to the next row.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Shifted up by the current scroll offset so a relayout keeps the scroll position.
            layoutDecoratedWithMargins(child, x, y - mVerticalOffset, x + w, y + h - mVerticalOffset);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        mContentHeight = y + rowHeight + getPaddingBottom();
        // When the content has shrunk, this moves the children down and lowers the offset; e.g.
        // content 800, height 600 and offset 300 give a maximum of 200, so the children move 100
        // down.
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        if (mVerticalOffset > maxOffset) {
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // Clamps the offset: offset 150, maximum 200 and dy 100 give a target of 200 and consume
        // 50. The consumed value returned tells RecyclerView where the edge was reached.
        int target = Math.max(0, Math.min(maxOffset, mVerticalOffset + dy));
        int consumed = target - mVerticalOffset;
        mVerticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
