/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.dialog.BaseDialog (JitPack only, not served): a
 * Dialog on an Activity. The constructor runs onInit(null), which builds the content view (createContentView)
 * and then calls e(), the view-init hook subclasses extend (the app overrides this obfuscated name);
 * initData() follows. The field e is the Activity. onShow/onDismiss are its own listeners.
 */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    /** The Activity the dialog belongs to. */
    protected Activity e;
    protected View contentView;

    public BaseDialog(@NonNull Activity activity) {
        super(activity);
        this.e = activity;
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
        onInit(null);
        initData();
    }

    /** Builds the views (createContentView, then e()). */
    public void onInit(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(DialogConfig.getDialogStyle() == 3 ? Gravity.CENTER : Gravity.BOTTOM);
        }
        e();
    }

    @NonNull
    protected abstract View createContentView();

    /** The view-init hook: runs once the content view exists. */
    public void e() {
    }

    protected void initData() {
    }

    /**
     * @param round  1: only the top corners are rounded, otherwise all four
     * @param radius corner radius in dp
     */
    public void setBackgroundColor(int round, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        float r = radius * e.getResources().getDisplayMetrics().density;
        if (round == 1) {
            drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        } else {
            drawable.setCornerRadius(r);
        }
        contentView.setBackground(drawable);
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
