/*
 * Computes per-item offsets so a RecyclerView grid of spanCount equal columns gets equal gaps. The
 * dp spacing is turned into pixels once, in the constructor. Each cell's left and right share
 * comes from its column, taken as position modulo spanCount, so every item is assumed to fill
 * exactly one span.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns. spacing is in dp. With includeEdge
 * the outer edges get the same gap too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                context.getResources().getDisplayMetrics());
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position is NO_POSITION (-1) for a view that has no adapter position, for example one
        // being removed; such a view gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30px: the columns get left/right 30/10, 20/20
            // and 10/30. Each inner gap (10+20, 20+10) and each outer edge is then 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top gap, while every row gets a bottom gap, so rows are
            // one spacing apart and the grid is framed.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0, so inner gaps are still
            // 30 and outer edges are 0. Integer division can leave a pixel of difference when
            // spacing is not a multiple of spanCount.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row but the first gets a top gap, which separates the rows; nothing is added
            // above the first row or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
