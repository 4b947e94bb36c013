/*
 * Sets the left and right offsets of each child in a horizontal RecyclerView. Only the first item
 * can get a left gap, and every item except the last gets a right gap, so neighbours are separated
 * by exactly one gap.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space dp between the items of a horizontal list. With includeEdge the first item also
 * gets the gap on its left and the last one on its right.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;

    public HorizontalItemDecoration(int space, Context context, boolean includeEdge) {
        this.space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space,
                context.getResources().getDisplayMetrics());
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // The count comes from the layout state, so the last item is judged against the current
        // item count.
        int count = state.getItemCount();
        if (position == 0) {
            outRect.left = includeEdge ? space : 0;
        }
        // Example with 3 items and no edges: items 0 and 1 get right gaps and item 2 gets none.
        // With includeEdge all three get one, and item 0 also gets a left gap.
        outRect.right = (position < count - 1 || includeEdge) ? space : 0;
    }
}
