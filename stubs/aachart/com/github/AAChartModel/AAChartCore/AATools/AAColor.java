/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AATools.AAColor, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): named colours.
 */
package com.github.AAChartModel.AAChartCore.AATools;

/**
 * Only White is defined here, unlike the library's full palette.
 */
public class AAColor {
    public static final String White = "#ffffff";
}
