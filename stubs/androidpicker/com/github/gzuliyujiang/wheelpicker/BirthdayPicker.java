/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.BirthdayPicker (JitPack only, not
 * served): a ModalDialog with year/month/day wheels (field q, the obfuscated name the app reads) from 100
 * years ago to today; ok hands the chosen date to the OnDatePickedListener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

public class BirthdayPicker extends ModalDialog {
    private static final int MAX_AGE = 100;

    /** The wheel layout. */
    protected DateWheelLayout q;
    private OnDatePickedListener onDatePickedListener;

    public BirthdayPicker(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected View createBodyView() {
        q = new DateWheelLayout(e);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        q.setRange(year - MAX_AGE, 1, 1, year, month, day);
        q.setDefaultValue(year, month, day);
        return q;
    }

    /** month 1-12 */
    public void setDefaultValue(int year, int month, int day) {
        q.setDefaultValue(year, month, day);
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public final DateWheelLayout getWheelLayout() {
        return q;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(q.getSelectedYear(), q.getSelectedMonth(), q.getSelectedDay());
        }
    }
}
