/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout (JitPack only,
 * not served): a row of WheelViews; the style setters apply to every wheel.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected abstract List<WheelView> provideWheelViews();

    public void setTextColor(int color) {
        for (WheelView view : provideWheelViews()) view.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView view : provideWheelViews()) view.setSelectedTextColor(color);
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView view : provideWheelViews()) view.setIndicatorEnabled(enabled);
    }

    public void setIndicatorColor(int color) {
        for (WheelView view : provideWheelViews()) view.setIndicatorColor(color);
    }

    public void setIndicatorSize(float size) {
        for (WheelView view : provideWheelViews()) view.setIndicatorSize(size);
    }

    public void setAtmosphericEnabled(boolean enabled) {
        for (WheelView view : provideWheelViews()) view.setAtmosphericEnabled(enabled);
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView view : provideWheelViews()) view.setCurtainEnabled(enabled);
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView view : provideWheelViews()) view.setCyclicEnabled(enabled);
    }

    public void setCurvedEnabled(boolean enabled) {
        for (WheelView view : provideWheelViews()) view.setCurvedEnabled(enabled);
    }
}
