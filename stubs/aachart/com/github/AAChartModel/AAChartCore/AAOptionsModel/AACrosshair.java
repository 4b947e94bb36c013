/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAOptionsModel.AACrosshair, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): the line drawn at the pointed value.
 */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AACrosshair {

    public String dashStyle;
    public String color;
    public Number width;

    public AACrosshair dashStyle(String prop) {
        dashStyle = prop;
        return this;
    }

    public AACrosshair color(String prop) {
        color = prop;
        return this;
    }

    public AACrosshair width(Number prop) {
        width = prop;
        return this;
    }
}
