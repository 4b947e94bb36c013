/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.calendarpicker.core.CalendarView (JitPack only, not
 * served): a week header over a RecyclerView of months (CalendarAdapter).
 */
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final RecyclerView bodyView;
    private final LinearLayoutManager layoutManager;
    private final CalendarAdapter adapter;
    private boolean snapEnabled;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (String day : WEEK) {
            TextView view = new TextView(context);
            view.setText(day);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, pad, 0, pad);
            header.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bodyView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        bodyView.setLayoutManager(layoutManager);
        adapter = new CalendarAdapter();
        bodyView.setAdapter(adapter);
        addView(bodyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** Scrolling stops month by month. */
    public void enablePagerSnap() {
        if (!snapEnabled) {
            snapEnabled = true;
            new PagerSnapHelper().attachToRecyclerView(bodyView);
        }
    }

    public void setColorScheme(ColorScheme colorScheme) {
        adapter.colorScheme(colorScheme);
    }
}
