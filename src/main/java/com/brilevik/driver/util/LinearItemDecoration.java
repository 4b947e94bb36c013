/*
 * Draws a solid divider of fixed thickness below each child of a RecyclerView. A Builder collects
 * the thickness, the side insets, the colour and whether the last item gets a divider. It converts
 * dp values or dimension resources to pixels against its Context. build() passes these to the
 * decoration, which reserves the space in getItemOffsets and paints it in onDraw. Both methods
 * skip the last adapter item the same way, so the reserved gap and the painted band stay in step.
 */
package com.brilevik.driver.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表分割线：线宽、颜色、左右留白，可选是否画最后一条。
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness in pixels, used both as the reserved offset and as the height of the
     * painted band.
     */
    private final int mSpan;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final boolean mShowLastLine;
    private final Paint mPaint;

    private LinearItemDecoration(Builder builder) {
        mSpan = builder.span;
        mLeftPadding = builder.leftPadding;
        mRightPadding = builder.rightPadding;
        mShowLastLine = builder.showLastLine;
        // Anti-aliased fill paint, created once and reused on every draw.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns false when there is no adapter; otherwise compares the child's adapter position with
     * itemCount - 1.
     */
    private boolean isLastItem(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!mShowLastLine && isLastItem(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // With a horizontal LinearLayoutManager the gap goes to the right of each item. In every
        // other case, including other layout managers, it goes below the item.
        if (parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mSpan, 0);
        } else {
            outRect.set(0, 0, 0, mSpan);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The band spans the parent's width minus its padding and the configured insets.
        int left = parent.getPaddingLeft() + mLeftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!mShowLastLine && isLastItem(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting from the child's bottom plus its bottom margin and current translationY
            // keeps the band attached to the item while it animates. Example: a bottom of 300 px,
            // margin 0, translation -20 px and a 3 px span paint rows 280 to 283.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mSpan, mPaint);
        }
    }

    public static class Builder {
        private final Context context;
        private int span;
        private int leftPadding;
        private int rightPadding;
        private int color;
        private boolean showLastLine = true;

        /**
         * Defaults are a 1 dp line in 0xFFEEEEEE, no insets, and the last line shown.
         */
        public Builder(Context context) {
            this.context = context;
            this.span = dp2px(1f);
            this.color = 0xFFEEEEEE;
        }

        private int dp2px(float dp) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
        }

        /**
         * An int is either a dimension resource id or a dp value (the callers pass both).
         */
        private int toPx(int value) {
            // Resource ids carry a nonzero package byte in their top 8 bits, while small dp
            // numbers do not. So 12 is read as 12 dp, and a dimension id is resolved with
            // getDimensionPixelSize.
            if ((value >>> 24) != 0) {
                return context.getResources().getDimensionPixelSize(value);
            }
            return dp2px(value);
        }

        /**
         * 线宽（dp）
         */
        public Builder setSpan(float dp) {
            // The float overload keeps fractions such as 0.5 dp. The int overload below also
            // accepts dimension ids.
            this.span = dp2px(dp);
            return this;
        }

        /**
         * 线宽（dp 或 dimen 资源）
         */
        public Builder setSpan(int value) {
            this.span = toPx(value);
            return this;
        }

        /**
         * The colour is resolved once, here, so later theme changes do not reach a decoration that
         * is already built.
         */
        public Builder setColorResource(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /**
         * 左侧留白（dp）
         */
        public Builder setLeftPadding(float dp) {
            this.leftPadding = dp2px(dp);
            return this;
        }

        /**
         * 左侧留白（dp 或 dimen 资源）
         */
        public Builder setLeftPadding(int value) {
            this.leftPadding = toPx(value);
            return this;
        }

        public Builder setRightPadding(float dp) {
            this.rightPadding = dp2px(dp);
            return this;
        }

        public Builder setRightPadding(int value) {
            this.rightPadding = toPx(value);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        /**
         * Each build creates a new decoration with its own Paint, so the Builder can be reused.
         */
        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }
    }
}
