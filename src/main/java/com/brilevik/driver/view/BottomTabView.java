/*
 * Builds a horizontal tab bar from TabItemView instances made by the caller, and tracks which
 * index is selected. setTabItemViews rebuilds the children, attaches click handlers that compare
 * the tapped index with mCurrentPosition, and selects index 0. The bar never switches by itself,
 * so the host must call updatePosition after handling onTabItemSelect. TabItemView swaps the icon
 * and title colour between two resource sets through setStatus.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brilevik.driver.databinding.ViewTabItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one TabItemView per page, side by side with equal widths, and an optional view
 * in the middle. A tap on another tab is only reported; the listener decides whether to switch
 * (updatePosition). A tap on the tab already selected goes to OnSecondSelectListener instead.
 */
public class BottomTabView extends LinearLayout {

    /**
     * Tabs in order. Indexes here are the positions given to listeners, not child indexes, because
     * the centre view is not in this list.
     */
    private final List<TabItemView> mTabItemViews = new ArrayList<>();
    /**
     * -1 means no tab is selected; setTabItemViews resets to it before its first updatePosition.
     */
    private int mCurrentPosition = -1;
    private OnTabItemSelectListener mOnTabItemSelectListener;
    private OnSecondSelectListener mOnSecondSelectListener;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        setTabItemViews(tabItemViews, null);
    }

    /**
     * center, when not null, is placed after the first half of the tabs and is not a tab itself.
     */
    public void setTabItemViews(List<TabItemView> tabItemViews, View center) {
        // Clears old children and tabs so repeated calls neither stack views nor keep old indexes.
        removeAllViews();
        mTabItemViews.clear();
        mTabItemViews.addAll(tabItemViews);
        for (int i = 0; i < mTabItemViews.size(); i++) {
            // The centre view goes before tab size/2: with 4 tabs it sits between tabs 1 and 2,
            // with 5 tabs also between 1 and 2 since 5/2 is 2, and with one tab 1/2 is 0 so it
            // comes first.
            if (center != null && i == mTabItemViews.size() / 2) {
                addView(center);
            }
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            TabItemView tabItemView = mTabItemViews.get(i);
            // Zero width with weight 1 gives every tab an equal share of the width left after the
            // centre view.
            addView(tabItemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mCurrentPosition) {
                        if (mOnSecondSelectListener != null) {
                            mOnSecondSelectListener.onSecondSelect(position);
                        }
                    } else if (mOnTabItemSelectListener != null) {
                        mOnTabItemSelectListener.onTabItemSelect(position);
                    }
                }
            });
        }
        // Reset so the call below always applies. With an empty list, updatePosition returns early
        // and the position stays -1.
        mCurrentPosition = -1;
        updatePosition(0);
    }

    /**
     * Marks the tab at position as selected and all others as normal.
     */
    public void updatePosition(int position) {
        // Positions out of range are ignored and the current selection stays as it is.
        if (position < 0 || position >= mTabItemViews.size()) {
            return;
        }
        for (int i = 0; i < mTabItemViews.size(); i++) {
            mTabItemViews.get(i).setStatus(i == position);
        }
        mCurrentPosition = position;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.mOnTabItemSelectListener = listener;
    }

    public void setOnSecondSelectListener(OnSecondSelectListener listener) {
        this.mOnSecondSelectListener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    public interface OnSecondSelectListener {
        void onSecondSelect(int position);
    }

    /**
     * One tab: icon over title (layout view_tab_item). Colours and icons are resource ids for the
     * normal and the selected state.
     */
    public static class TabItemView extends LinearLayout {

        private final ViewTabItemBinding binding;
        private final int mColorRes;
        private final int mColorSelRes;
        private final int mIconRes;
        private final int mIconSelRes;

        public TabItemView(Context context, String title, int colorRes, int colorSelRes, int iconRes, int iconSelRes) {
            super(context);
            this.mColorRes = colorRes;
            this.mColorSelRes = colorSelRes;
            this.mIconRes = iconRes;
            this.mIconSelRes = iconSelRes;
            setGravity(Gravity.CENTER);
            binding = ViewTabItemBinding.inflate(LayoutInflater.from(context), this, true);
            binding.tvTitle.setText(title);
            // Starts unselected; the bar marks the selected tab later through updatePosition.
            setStatus(false);
        }

        /**
         * Uses the resource ids captured in the constructor; the colour id is resolved through
         * ContextCompat on each call.
         */
        public void setStatus(boolean selected) {
            binding.ivIcon.setImageResource(selected ? mIconSelRes : mIconRes);
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? mColorSelRes : mColorRes));
        }
    }
}
