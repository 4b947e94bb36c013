/*
 * Customises the wheel library's BirthdayPicker: it restyles the picker's views and wheel, and
 * switches the library's global dialog style to 0 while the picker is open. onInit saves the
 * global style before replacing it, and onDismiss puts it back so that other dialogs keep their
 * style. The two must run as a pair for the restore to work.
 */
package com.brilevik.driver.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;

public class CommonDataDialog extends BirthdayPicker {

    private int lastDialogStyle;

    public CommonDataDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void e() {
        // The base setup runs first, so the views exist before they are restyled.
        super.e();
        setBackgroundColor(0x01, 0x0A, Color.WHITE);
        n.setVisibility(View.GONE);
        h.setText("取消");
        h.setTextSize(16);
        h.setTextColor(0xFF0081FF);
        m.setTextColor(0xFF0081FF);
        m.setText("确定");
        m.setTextSize(16);
        i.setTextColor(0xFF333333);
        i.setTextSize(16);
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        i.setTypeface(typeface);
        q.setAtmosphericEnabled(true);
        q.setCyclicEnabled(false);
        q.setIndicatorEnabled(true);
        q.setIndicatorColor(0xFFDDDDDD);
        // Converts one density-independent pixel to pixels: at a density of 3 this gives 3.
        int indicatorSize = (int) (1 * e.getResources().getDisplayMetrics().density);
        q.setIndicatorSize(indicatorSize);
        q.setTextColor(0xFF999999);
        q.setSelectedTextColor(0xFF333333);
        q.setCurtainEnabled(false);
        q.setCurvedEnabled(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        lastDialogStyle = DialogConfig.getDialogStyle();
        DialogConfig.setDialogStyle(0);
    }
}
