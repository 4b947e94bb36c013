/*
 * Stand-in for FlyJingFish's com.flyjingfish.highlightviewlib.HighlightTextView (HighlightView, not served
 * by any registry). The app only places and finds this text view (none of its highlight effect's members are
 * used), so it is a plain text view.
 */
package com.flyjingfish.highlightviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HighlightTextView extends AppCompatTextView {

    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
