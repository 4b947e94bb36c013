/*
 * Extends the library's OptionPicker to restyle inherited views after the parent's e() has run,
 * and to switch DialogConfig's global dialog style to 0 for this picker. onInit saves the current
 * global style before changing it, and onDismiss writes the saved value back, so the two must run
 * in that order; otherwise lastDialogStyle is still its default of 0.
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
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

/**
 * Describe : 通用底部弹窗
 */
public class CommonBottomDialog extends OptionPicker  {
    /**
     * Global dialog style read in onInit and restored in onDismiss.
     */
    private int lastDialogStyle;
    public CommonBottomDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void e() {
        // The parent's e() runs first so that the settings below override anything it set.
        super.e();
        setBackgroundColor(1, 10, Color.WHITE);
        this.n.setVisibility(View.GONE);
        this.h.setText("取消");
        this.h.setTextSize(16);
        this.h.setTextColor(0xFF0081FF);

        this.m.setTextColor(0xFF0081FF);
        this.m.setText("确定");
        this.m.setTextSize(16);

        this.i.setTextColor(0xFF333333);
        this.i.setTextSize(16);
        Typeface font = Typeface.defaultFromStyle(Typeface.BOLD);
        this.i.setTypeface(font);
        this.q.setAtmosphericEnabled(true);
        this.q.setCyclicEnabled(false);
        this.q.setIndicatorEnabled(true);
        this.q.setIndicatorColor(0xFFDDDDDD);
        // The cast truncates density times 1.0: a density of 2.75 gives 2 pixels, and a density
        // below 1 gives 0.
        this.q.setIndicatorSize((int) (this.e.getResources().getDisplayMetrics().density * 1.0f));
        this.q.setTextColor(0xFF999999);
        this.q.setSelectedTextColor(0xFF333333);
        this.q.setCurtainEnabled(false);
        this.q.setCurvedEnabled(false);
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
