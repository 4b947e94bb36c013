/*
 * NestedScrollView subclass that adds only the two standard constructors, for use from code and
 * XML; all scrolling behaviour comes from NestedScrollView.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the car publish forms; scrolls together with the lists nested in it.
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
