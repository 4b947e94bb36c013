/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAOptionsModel.AAStyle, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): a text style.
 */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAStyle {

    public String color;
    public Number fontSize;

    public AAStyle color(String prop) {
        color = prop;
        return this;
    }

    public AAStyle fontSize(Number prop) {
        fontSize = prop;
        return this;
    }
}
