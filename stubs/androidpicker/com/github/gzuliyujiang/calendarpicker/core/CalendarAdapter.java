/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter (JitPack only,
 * not served): one item per month of range(...), each a grid of day cells. Days outside valid(...) are grey
 * and cannot be picked. Single mode: a tap picks a day (onSingleSelected). Range mode: the first tap picks
 * the start, the second the end (onRangeSelected); the interval notes are shown under start and end,
 * otherwise the festival text. With notify(true) each setter refreshes the list at once.
 */
package com.github.gzuliyujiang.calendarpicker.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    private final List<Date> months = new ArrayList<>();
    private boolean notify = true;
    private boolean single = true;
    private FestivalProvider festivalProvider;
    private ColorScheme colorScheme = new ColorScheme();
    private Date validStart;
    private Date validEnd;
    private Date selectStart;
    private Date selectEnd;
    private String startNote = "";
    private String endNote = "";
    private OnDateSelectedListener onDateSelectedListener;

    public CalendarAdapter notify(boolean notify) {
        this.notify = notify;
        return this;
    }

    public CalendarAdapter single(boolean single) {
        this.single = single;
        autoRefresh();
        return this;
    }

    public CalendarAdapter festivalProvider(FestivalProvider provider) {
        this.festivalProvider = provider;
        autoRefresh();
        return this;
    }

    CalendarAdapter colorScheme(ColorScheme scheme) {
        if (scheme != null) {
            this.colorScheme = scheme;
        }
        autoRefresh();
        return this;
    }

    /** The days that may be picked (either order). */
    public CalendarAdapter valid(Date start, Date end) {
        Date a = DateUtils.dayStart(start);
        Date b = DateUtils.dayStart(end);
        validStart = a.before(b) ? a : b;
        validEnd = a.before(b) ? b : a;
        autoRefresh();
        return this;
    }

    /** Texts shown under the start and the end of a range. */
    public CalendarAdapter intervalNotes(String startNote, String endNote) {
        this.startNote = startNote == null ? "" : startNote;
        this.endNote = endNote == null ? "" : endNote;
        autoRefresh();
        return this;
    }

    /** Highlights the days of the two times (single mode: the first). */
    public CalendarAdapter select(long start, long end) {
        selectStart = DateUtils.dayStart(new Date(start));
        selectEnd = single ? null : DateUtils.dayStart(new Date(end));
        if (selectEnd != null && selectEnd.before(selectStart)) {
            Date swap = selectStart;
            selectStart = selectEnd;
            selectEnd = swap;
        }
        autoRefresh();
        return this;
    }

    /** The months shown: from the month of one date to the month of the other (either order). */
    public CalendarAdapter range(Date start, Date end) {
        Date a = DateUtils.monthStart(start);
        Date b = DateUtils.monthStart(end);
        Date from = a.before(b) ? a : b;
        Date to = a.before(b) ? b : a;
        months.clear();
        Calendar calendar = DateUtils.calendar(from);
        while (!calendar.getTime().after(to)) {
            months.add(calendar.getTime());
            calendar.add(Calendar.MONTH, 1);
        }
        autoRefresh();
        return this;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        notifyDataSetChanged();
    }

    private void autoRefresh() {
        if (notify) {
            refresh();
        }
    }

    public void setOnCalendarSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    /** The index of the month holding the date, or -1. */
    public int getDatePosition(Date date) {
        Date month = DateUtils.monthStart(date);
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).equals(month)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthHolder(new MonthView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        ((MonthView) holder.itemView).bind(months.get(position));
    }

    private boolean isValid(Date day) {
        return (validStart == null || !day.before(validStart)) && (validEnd == null || !day.after(validEnd));
    }

    private void onDayClicked(Date day) {
        if (!isValid(day)) {
            return;
        }
        if (single) {
            selectStart = day;
            selectEnd = null;
            refresh();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onSingleSelected(day);
            }
            return;
        }
        if (selectStart == null || selectEnd != null || day.before(selectStart)) {
            selectStart = day;
            selectEnd = null;
            refresh();
            return;
        }
        selectEnd = day;
        refresh();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onRangeSelected(selectStart, selectEnd);
        }
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** A month: its title and six rows of seven day cells (Sunday first). */
    private class MonthView extends LinearLayout {
        private final TextView titleView;
        private final TextView[] cells = new TextView[42];

        MonthView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            float density = getResources().getDisplayMetrics().density;
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            int pad = (int) (10 * density);
            titleView.setPadding(0, pad, 0, pad);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int row = 0; row < 6; row++) {
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(HORIZONTAL);
                for (int col = 0; col < 7; col++) {
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    cell.setMinHeight((int) (48 * density));
                    cells[row * 7 + col] = cell;
                    line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        void bind(Date month) {
            Calendar calendar = DateUtils.calendar(month);
            titleView.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
            int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < cells.length; i++) {
                TextView cell = cells[i];
                int dayOfMonth = i - offset + 1;
                if (i % 7 == 0) {
                    ((View) cell.getParent()).setVisibility(dayOfMonth <= days ? VISIBLE : GONE);
                }
                if (dayOfMonth < 1 || dayOfMonth > days) {
                    cell.setText("");
                    cell.setBackground(null);
                    cell.setOnClickListener(null);
                    cell.setClickable(false);
                    continue;
                }
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final Date day = calendar.getTime();
                bindDay(cell, day, dayOfMonth);
            }
        }

        private void bindDay(TextView cell, final Date day, int dayOfMonth) {
            boolean valid = isValid(day);
            boolean isStart = selectStart != null && selectStart.equals(day);
            boolean isEnd = selectEnd != null && selectEnd.equals(day);
            boolean inside = selectStart != null && selectEnd != null && day.after(selectStart) && day.before(selectEnd);
            String note = "";
            if (!single && isStart) {
                note = startNote;
            } else if (!single && isEnd) {
                note = endNote;
            } else if (festivalProvider != null) {
                String text = festivalProvider.provideText(day);
                note = text == null ? "" : text;
            }
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(dayOfMonth));
            if (!TextUtils.isEmpty(note)) {
                int start = text.length();
                text.append('\n').append(note);
                text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            if (isStart || isEnd) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(colorScheme.daySelectBackgroundColor());
                background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
                cell.setBackground(background);
                cell.setTextColor(colorScheme.daySelectTextColor());
            } else if (inside) {
                GradientDrawable background = new GradientDrawable();
                background.setColor((colorScheme.daySelectBackgroundColor() & 0x00FFFFFF) | 0x33000000);
                cell.setBackground(background);
                cell.setTextColor(colorScheme.dayNormalTextColor());
            } else {
                cell.setBackground(null);
                if (!valid) {
                    cell.setTextColor(colorScheme.dayInvalidTextColor());
                } else if (!TextUtils.isEmpty(note)) {
                    cell.setTextColor(colorScheme.dayStressTextColor());
                } else {
                    cell.setTextColor(colorScheme.dayNormalTextColor());
                }
            }
            cell.setClickable(valid);
            cell.setOnClickListener(valid ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClicked(day);
                }
            } : null);
        }
    }
}
