/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.dialog.ModalDialog (JitPack only, not served): a
 * panel with a header (cancel h, title i, ok m), a top line n and a body from createBodyView(). The field
 * names are the obfuscated ones the app reads. Ok calls onOk() and closes; cancel calls onCancel() and closes.
 */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ModalDialog extends BaseDialog {
    /** Cancel button. */
    protected TextView h;
    /** Title. */
    protected TextView i;
    /** Ok button. */
    protected TextView m;
    /** Line under the header. */
    protected View n;
    protected View bodyView;

    public ModalDialog(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected View createContentView() {
        float density = e.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(e);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(e);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * density);
        header.setPadding(pad, 0, pad, 0);
        h = headerText("取消");
        i = headerText("");
        i.setGravity(Gravity.CENTER);
        m = headerText("确定");
        header.addView(h, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (50 * density)));
        header.addView(i, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        header.addView(m, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (50 * density)));
        root.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        n = new View(e);
        n.setBackgroundColor(0xFFDDDDDD);
        root.addView(n, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        bodyView = createBodyView();
        root.addView(bodyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
                dismiss();
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
                dismiss();
            }
        });
        return root;
    }

    private TextView headerText(String text) {
        TextView view = new TextView(e);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF333333);
        return view;
    }

    @NonNull
    protected abstract View createBodyView();

    @Override
    public void setTitle(CharSequence title) {
        if (i != null) {
            i.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    protected void onCancel() {
    }

    protected abstract void onOk();
}
