/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView). A chart renderer is outside this project: this is a plain view that keeps the options it was
 * given to draw.
 */
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;

/**
 * The kept options are never drawn, because onDraw is not overridden. The library's view instead
 * loads them into its web page.
 */
public class AAChartView extends View {

    private AAOptions mOptions;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        mOptions = options;
        invalidate();
    }
}
