/*
 * A progress dialog that inflates a caller-given layout and shows a message in its
 * tips_loading_msg view. The text is fixed when the dialog is built, and the app's loading string
 * is the default.
 */
package com.brilevik.driver.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.brilevik.driver.R;

/**
 * 加载动画控制
 *
 *
 */

public class LoadingDialog extends AlertDialog {

    private TextView tips_loading_msg;

    private String message = null;
    private int layoutResId;

    public LoadingDialog(Context context, int theme, int resLayout, String message) {
        super(context, theme);
        this.layoutResId = resLayout;
        // Null and empty text both fall back to the loading string, so passing "" shows the same
        // text as passing null.
        if (TextUtils.isEmpty(message)) {
            this.message = context.getResources().getString(R.string.loading);
        } else {
            this.message = message;
        }
    }

        /**
         * Uses the default theme and always shows the loading string.
         */
        public LoadingDialog(Context context,int ResLayout) {
        super(context);
        this.layoutResId=ResLayout;
            message = context.getResources().getString(R.string.loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a view with id tips_loading_msg, because its text is set here
        // without a null check.
        setContentView(layoutResId);
        tips_loading_msg = findViewById(R.id.tips_loading_msg);
        tips_loading_msg.setText(message);
    }

}
