/*
 * Stand-in for com.github.AAChartModel.AAChartCore.AAOptionsModel.AAXAxis, part of the stand-in for
 * AAChartCore (AAChartModel/AAChartCore-Android, not served by any registry; the real one renders with Highcharts in a WebView): the x axis.
 */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAXAxis {

    public String[] categories;
    public String lineColor;
    public Number minRange;
    public AACrosshair crosshair;
    public AALabels labels = new AALabels();

    public AAXAxis lineColor(String prop) {
        lineColor = prop;
        return this;
    }

    public AAXAxis minRange(Number prop) {
        minRange = prop;
        return this;
    }

    public AAXAxis crosshair(AACrosshair prop) {
        crosshair = prop;
        return this;
    }
}
