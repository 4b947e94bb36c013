/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AATools.AALinearGradientDirection, part of the stand-in
 * for AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): which way a gradient runs.
 */
package com.github.AAChartModel.AAChartCore.AATools;

/**
 * Only ToBottom exists here. The library's enum also has the other directions.
 */
public enum AALinearGradientDirection {
    ToBottom
}
