/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (JitPack only,
 * not served): year, month and day wheels (labels 年 月 日) inside a date range; the months and days offered
 * follow the chosen year and month. With resetWhenLinkage a year/month change moves the lower wheels back
 * to their first entry, otherwise they keep their value (clamped into range).
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private WheelView yearWheelView;
    private WheelView monthWheelView;
    private WheelView dayWheelView;
    private int[] start;
    private int[] end;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private boolean resetWhenLinkage;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheelView = addWheel(context, "年");
        monthWheelView = addWheel(context, "月");
        dayWheelView = addWheel(context, "日");
        resetWhenLinkage = true;
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR);
        start = new int[]{y, 1, 1};
        end = new int[]{y + 10, 12, 31};
        selectedYear = y;
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        yearWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                Integer year = view.getItem(position);
                if (year == null) return;
                selectedYear = year;
                if (resetWhenLinkage) {
                    selectedMonth = 0;
                    selectedDay = 0;
                }
                refillMonths();
            }
        });
        monthWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                Integer month = view.getItem(position);
                if (month == null) return;
                selectedMonth = month;
                if (resetWhenLinkage) {
                    selectedDay = 0;
                }
                refillDays();
            }
        });
        dayWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                Integer day = view.getItem(position);
                if (day != null) selectedDay = day;
            }
        });
        refillYears();
    }

    private WheelView addWheel(Context context, String label) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setGravity(Gravity.CENTER);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView);
    }

    /** The range as {year, month, day} pairs (month 1-12). */
    public void setRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        start = new int[]{startYear, startMonth, startDay};
        end = new int[]{endYear, endMonth, endDay};
        refillYears();
    }

    public void setDefaultValue(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        refillYears();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    private void refillYears() {
        List<Integer> years = new ArrayList<>();
        for (int y = start[0]; y <= end[0]; y++) years.add(y);
        selectedYear = clamp(selectedYear, start[0], end[0]);
        yearWheelView.setData(years);
        yearWheelView.setDefaultPosition(years.indexOf(selectedYear));
        refillMonths();
    }

    private void refillMonths() {
        int min = selectedYear == start[0] ? start[1] : 1;
        int max = selectedYear == end[0] ? end[1] : 12;
        List<Integer> months = new ArrayList<>();
        for (int m = min; m <= max; m++) months.add(m);
        selectedMonth = clamp(selectedMonth, min, max);
        monthWheelView.setData(months);
        monthWheelView.setDefaultPosition(months.indexOf(selectedMonth));
        refillDays();
    }

    private void refillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = selectedYear == start[0] && selectedMonth == start[1] ? start[2] : 1;
        int max = selectedYear == end[0] && selectedMonth == end[1] ? Math.min(end[2], maxDays) : maxDays;
        List<Integer> days = new ArrayList<>();
        for (int d = min; d <= max; d++) days.add(d);
        selectedDay = clamp(selectedDay, min, max);
        dayWheelView.setData(days);
        dayWheelView.setDefaultPosition(days.indexOf(selectedDay));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
